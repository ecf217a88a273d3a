// Stand-in for the EasyPhotos library: result callback of a pick.
package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public interface SelectCallback {

    /** The pick was cancelled or returned nothing usable. */
    void onCancel();

    void onResult(ArrayList<Photo> photos, boolean isOriginal);
}
