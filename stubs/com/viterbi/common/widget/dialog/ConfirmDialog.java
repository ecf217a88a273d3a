// Stand-in for the maker's base library (com.viterbi.common): confirm dialog's listener type.
package com.viterbi.common.widget.dialog;

/** Holds the listener of the dialog that {@link DialogHelper#showConfirmDialog} shows. */
public final class ConfirmDialog {

    private ConfirmDialog() {
    }

    public interface OnDialogClickListener {
        void onConfirm();

        void cancel();
    }
}
