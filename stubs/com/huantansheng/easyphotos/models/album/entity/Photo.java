// Stand-in for the EasyPhotos library: one picked photo.
package com.huantansheng.easyphotos.models.album.entity;

public class Photo {

    /** File name. */
    public String b;
    /** Absolute file path. */
    public String c;

    public Photo(String name, String path) {
        b = name;
        c = path;
    }
}
