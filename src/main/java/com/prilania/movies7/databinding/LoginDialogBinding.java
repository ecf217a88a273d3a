/*
 * Gives typed access to eight views of the login_dialog layout: the con1 constraint layout, the
 * firstPwd edit text, the icClose and icSure image views, and the text views textview1 to
 * textview3 and wjPwd. The constructor stores each once as a final field. The layout declares no
 * variables, so there are no setters, and callers obtain instances through the static inflate and
 * bind methods.
 */
package com.prilania.movies7.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jylx.tkystp.R;

/** Binding for the login_dialog layout; each field is the view with the matching id. */
public abstract class LoginDialogBinding extends ViewDataBinding {
    public final ConstraintLayout con1;
    /**
     * The binding never copies text in or out of this field; callers read and write it directly.
     */
    public final EditText firstPwd;
    /**
     * The binding sets no listener on icClose or icSure; handlers are attached by the code using
     * it.
     */
    public final ImageView icClose;
    public final ImageView icSure;
    public final TextView textview1;
    public final TextView textview2;
    public final TextView textview3;
    public final TextView wjPwd;

    /**
     * Parameters come in alphabetical order of field name, not layout order, and the subclass
     * passes its slots to match.
     */
    protected LoginDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout con1, EditText firstPwd, ImageView icClose, ImageView icSure,
            TextView textview1, TextView textview2, TextView textview3, TextView wjPwd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.con1 = con1;
        this.firstPwd = firstPwd;
        this.icClose = icClose;
        this.icSure = icSure;
        this.textview1 = textview1;
        this.textview2 = textview2;
        this.textview3 = textview3;
        this.wjPwd = wjPwd;
    }

    @NonNull
    public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters and the dialog's root view
        // stays detached.
        return ViewDataBinding.<LoginDialogBinding>inflateInternal(inflater, R.layout.login_dialog,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached, with no parent layout parameters.
        return inflate(inflater, null, false);
    }

    public static LoginDialogBinding bind(@NonNull View view) {
        // Expects the root of a login_dialog inflation.
        return (LoginDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.login_dialog);
    }
}
