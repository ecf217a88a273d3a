// Stand-in for the XPopup library: listener of a list choice.
package com.lxj.xpopup.d;

public interface g {

    void a(int position, String text);
}
