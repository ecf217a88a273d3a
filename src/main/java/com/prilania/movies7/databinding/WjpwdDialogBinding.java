/*
 * Binding for the wjpwd_dialog layout that holds typed references to its sixteen views: four
 * ConstraintLayouts, three EditTexts, two ImageViews and seven TextViews. The static inflate and
 * bind factories pass the layout id to ViewDataBinding, which builds the concrete binding and
 * fills every field through the protected constructor. The fields are final, so each view
 * reference is set once per binding and never changes afterwards.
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

public abstract class WjpwdDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final ConstraintLayout con3;

  @NonNull
  public final ConstraintLayout con4;

  @NonNull
  public final EditText daan;

  @NonNull
  public final EditText firstPwd;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView icSure;

  @NonNull
  public final EditText screenPwd;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final TextView textview2;

  @NonNull
  public final TextView textview3;

  @NonNull
  public final TextView textview4;

  @NonNull
  public final TextView textview5;

  @NonNull
  public final TextView textview6;

  @NonNull
  public final TextView tvQuestion;

  /**
   * The subclass's super call must pass views in exactly this parameter order, since the fields
   * are filled by position. A mismatch compiles only while the types agree, and otherwise fails on
   * the casts.
   */
  protected WjpwdDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout con1, ConstraintLayout con2, ConstraintLayout con3, ConstraintLayout con4,
      EditText daan, EditText firstPwd, ImageView icClose, ImageView icSure, EditText screenPwd,
      TextView textview1, TextView textview2, TextView textview3, TextView textview4,
      TextView textview5, TextView textview6, TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con1 = con1;
    this.con2 = con2;
    this.con3 = con3;
    this.con4 = con4;
    this.daan = daan;
    this.firstPwd = firstPwd;
    this.icClose = icClose;
    this.icSure = icSure;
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
  public static WjpwdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WjpwdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent, so the view is inflated detached and must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WjpwdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding ViewDataBinding builds; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<WjpwdDialogBinding>inflateInternal(inflater, R.layout.wjpwd_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WjpwdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so no parent layout params are applied to the inflated view.
    return ViewDataBinding.<WjpwdDialogBinding>inflateInternal(inflater, R.layout.wjpwd_dialog, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from wjpwd_dialog instead of inflating a new one.
   */
  public static WjpwdDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WjpwdDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from wjpwd_dialog, since the layout id selects the
    // binding class.
    return (WjpwdDialogBinding)bind(component, view, R.layout.wjpwd_dialog);
  }
}
