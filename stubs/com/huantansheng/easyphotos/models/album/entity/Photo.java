// Stand-in for the EasyPhotos library: one picked photo.
package com.huantansheng.easyphotos.models.album.entity;

public class Photo {

    /** File name. */
    public String name;
    /** Absolute file path. */
    public String path;

    public Photo(String name, String path) {
        this.name = name;
        this.path = path;
    }
}
