// Stand-in for the EasyPhotos library: invisible activity that hands the pick on to the system picker.
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;

/**
 * Opens ACTION_GET_CONTENT for images, turns the returned Uris into file paths and reports them to the
 * pending callback (one request at a time).
 */
public class PickerProxyActivity extends Activity {

    private static SelectCallback pending;
    private static int max;

    static void start(Context context, int max, SelectCallback callback) {
        pending = callback;
        PickerProxyActivity.max = max;
        Intent intent = new Intent(context, PickerProxyActivity.class);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        // The system picker stands in for the EasyPhotos album screen, so there is no camera tile
        // and no count limit on screen, and the user may pick more than max.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(pick, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<Photo> photos = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int k = 0; k < clip.getItemCount(); k++) add(photos, clip.getItemAt(k).getUri());
            } else if (data.getData() != null) {
                add(photos, data.getData());
            }
        }
        SelectCallback callback = pending;
        pending = null;
        finish();
        if (callback == null) return;
        if (photos.isEmpty()) callback.onCancel();
        else callback.onResult(photos, false);
    }

    private void add(ArrayList<Photo> photos, Uri uri) {
        // Picks past max are dropped here without notice, whereas EasyPhotos itself stops
        // selection once the count is reached.
        if (photos.size() >= max) return;
        String path = path(uri);
        if (path != null) photos.add(new Photo(new File(path).getName(), path));
    }

    /** file: as is; content: the MediaStore DATA column, null when the provider has none. */
    private String path(Uri uri) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        try (Cursor c = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (c == null || !c.moveToFirst()) return null;
            int i = c.getColumnIndex(MediaStore.MediaColumns.DATA);
            return i < 0 ? null : c.getString(i);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
