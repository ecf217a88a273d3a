/*
 * Gives typed access to seventeen views of more_dialog: four constraint layouts con1 to con4,
 * three edit texts daan, firstPwd and screenPwd, the image views icClose, icSure and ivArrow, and
 * seven text views textview1 to textview6 and tvQuestion. The constructor stores each once as a
 * final field. No variables are declared, so reading input and attaching handlers is left to the
 * code using the binding. That code obtains instances from the static inflate and bind methods.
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

/** Binding for the more_dialog layout; each field is the view with the matching id. */
public abstract class MoreDialogBinding extends ViewDataBinding {
    /**
     * con1 to con4 sit at slots 3, 6, 9 and 13 of the lookup, each following one of the text
     * views.
     */
    public final ConstraintLayout con1;
    public final ConstraintLayout con2;
    public final ConstraintLayout con3;
    public final ConstraintLayout con4;
    public final EditText daan;
    public final EditText firstPwd;
    public final ImageView icClose;
    public final ImageView icSure;
    public final ImageView ivArrow;
    /**
     * The binding never reads or fills the three edit texts; their contents are handled entirely
     * by the caller.
     */
    public final EditText screenPwd;
    public final TextView textview1;
    public final TextView textview2;
    public final TextView textview3;
    public final TextView textview4;
    public final TextView textview5;
    public final TextView textview6;
    public final TextView tvQuestion;

    /**
     * Parameters are in alphabetical order of field name, and the subclass passes its slots in
     * this order rather than in layout order.
     */
    protected MoreDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout con1, ConstraintLayout con2, ConstraintLayout con3, ConstraintLayout con4,
            EditText daan, EditText firstPwd, ImageView icClose, ImageView icSure, ImageView ivArrow,
            EditText screenPwd, TextView textview1, TextView textview2, TextView textview3,
            TextView textview4, TextView textview5, TextView textview6, TextView tvQuestion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.con1 = con1;
        this.con2 = con2;
        this.con3 = con3;
        this.con4 = con4;
        this.daan = daan;
        this.firstPwd = firstPwd;
        this.icClose = icClose;
        this.icSure = icSure;
        this.ivArrow = ivArrow;
        this.screenPwd = screenPwd;
        this.textview1 = textview1;
        this.textview2 = textview2;
        this.textview3 = textview3;
        this.textview4 = textview4;
        this.textview5 = textview5;
        this.textview6 = textview6;
        this.tvQuestion = tvQuestion;
    }

    @NonNull
    public static MoreDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inflates more_dialog; root, when given, supplies layout parameters, and attachToRoot
        // decides whether the new view is added to it.
        return ViewDataBinding.<MoreDialogBinding>inflateInternal(inflater, R.layout.more_dialog,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached, and without layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    public static MoreDialogBinding bind(@NonNull View view) {
        // Expects the root view of a more_dialog inflation.
        return (MoreDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.more_dialog);
    }
}
