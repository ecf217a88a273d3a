// Stand-in for the easy image compress library: compression listener (called on the main thread).
package com.zs.easy.imgcompress.listener;

import java.io.File;

public interface OnCompressSinglePicListener {

    void onStart();

    void onError(String msg);

    /** The compressed file. */
    void onSuccess(File file);
}
