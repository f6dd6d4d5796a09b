/*
 * Declares the typed view holder for the change-password layout. It exposes the save button, the
 * header and the current, new and confirm password fields, and holds a bindable value object and
 * click handler whose setters are abstract, so every instance comes from a subclass that
 * implements them. Static factories either inflate R.layout.changepwd or attach to a view already
 * inflated from it; the two-argument inflate and one-argument bind pass DataBindingUtil's default
 * component to the deprecated overloads.
 */
package com.fenvarix.lilliansnails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.lilliansnails.R;
import com.fenvarix.lilliansnails.header.Header;
import com.fenvarix.wacclientlib.handlers.ChangePasswordHandler;
import com.fenvarix.wacclientlib.pojos.ChangePasswordVo;

public abstract class ChangepwdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final Header header;

  @NonNull
  public final EditText txtConfirmNewPassword;

  @NonNull
  public final EditText txtCurrentPassword;

  @NonNull
  public final EditText txtNewPassword;

  /**
   * Backing field for the value object whose old, new and confirm passwords fill the three fields
   * and receive their edits; only the subclass setter assigns it, and it may be null.
   */
  @Bindable
  protected ChangePasswordVo mChangePasswordVo;

  /**
   * Read when the save button is clicked; while it is null the click does nothing.
   */
  @Bindable
  protected ChangePasswordHandler mChangePasswordHandler;

  /**
   * Receives views already located in the inflated hierarchy; _localFieldCount is how many
   * observable objects the subclass tracks, passed as 1 for the value object.
   */
  protected ChangepwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, Header header, EditText txtConfirmNewPassword, EditText txtCurrentPassword,
      EditText txtNewPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.header = header;
    this.txtConfirmNewPassword = txtConfirmNewPassword;
    this.txtCurrentPassword = txtCurrentPassword;
    this.txtNewPassword = txtNewPassword;
  }

  public abstract void setChangePasswordVo(@Nullable ChangePasswordVo changePasswordVo);

  @Nullable
  public ChangePasswordVo getChangePasswordVo() {
    return mChangePasswordVo;
  }

  public abstract void setChangePasswordHandler(@Nullable ChangePasswordHandler changePasswordHandler);

  @Nullable
  public ChangePasswordHandler getChangePasswordHandler() {
    return mChangePasswordHandler;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; either way root supplies the
   * layout parameters.
   */
  @NonNull
  public static ChangepwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangepwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangepwdBinding>inflateInternal(inflater, R.layout.changepwd, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static ChangepwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangepwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChangepwdBinding>inflateInternal(inflater, R.layout.changepwd, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the cast in the overload
   * below assumes the view came from R.layout.changepwd.
   */
  public static ChangepwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangepwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChangepwdBinding)bind(component, view, R.layout.changepwd);
  }
}
