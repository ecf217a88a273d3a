// Stand-in for the easy image compress library: compression listener (called on the main thread).
package com.zs.easy.imgcompress.b;

import java.io.File;

public interface a_2 {

    void onStart();

    void onError(String msg);

    /** The compressed file. */
    void a(File file);
}
