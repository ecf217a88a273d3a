// Stand-in for the EasyPhotos library: result callback of a pick.
package com.huantansheng.easyphotos.c;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public interface b_2 {

    /** The pick was cancelled or returned nothing usable. */
    void a();

    void b(ArrayList<Photo> photos, boolean isOriginal);
}
