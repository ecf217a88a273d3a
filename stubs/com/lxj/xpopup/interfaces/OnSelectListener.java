// Stand-in for the XPopup library: listener of a list choice.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {

    void onSelect(int position, String text);
}
