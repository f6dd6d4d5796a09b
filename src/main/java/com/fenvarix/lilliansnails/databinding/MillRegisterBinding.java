/*
 * Holds the registration form's views, a Header view and the MillRegister object for the
 * mill_register layout, and creates or attaches such a binding. The constructor only stores the
 * views it is given. A subclass decides where each view comes from and implements setMillRegister.
 * The inflate overloads build R.layout.mill_register through the library's inflateInternal, and
 * bind wraps an existing view of that layout. The forms without a component argument use
 * DataBindingUtil's default component.
 */
package com.fenvarix.lilliansnails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.lilliansnails.R;
import com.fenvarix.lilliansnails.header.Header;
import com.fenvarix.lilliansnails.integration.MillRegister;

public abstract class MillRegisterBinding extends ViewDataBinding {
  /**
   * The view fields are public and final: they are set once in the constructor and never replaced.
   */
  @NonNull
  public final CheckBox acceptPrivacyPolicyCheckBox;

  @NonNull
  public final TextView acceptPrivacyPolicyTextView;

  @NonNull
  public final EditText birthday;

  @NonNull
  public final CheckBox callMe;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final EditText email;

  @NonNull
  public final CheckBox emailMe;

  @NonNull
  public final RadioButton female;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final RadioGroup gender;

  @NonNull
  public final Header header;

  @NonNull
  public final EditText home;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final RadioButton male;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final EditText password;

  @NonNull
  public final LinearLayout privacyPolicyLyt;

  @NonNull
  public final Button register;

  @NonNull
  public final CheckBox special;

  @NonNull
  public final CheckBox textMsg;

  @Bindable
  protected MillRegister mMillRegister;

  /**
   * The third argument goes straight to ViewDataBinding as its count of observed local fields. The
   * remaining arguments are assigned to the fields of the same names.
   */
  protected MillRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox acceptPrivacyPolicyCheckBox, TextView acceptPrivacyPolicyTextView,
      EditText birthday, CheckBox callMe, EditText confirmPassword, EditText email,
      CheckBox emailMe, RadioButton female, EditText firstName, RadioGroup gender, Header header,
      EditText home, EditText lastName, RadioButton male, EditText mobile, EditText password,
      LinearLayout privacyPolicyLyt, Button register, CheckBox special, CheckBox textMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptPrivacyPolicyCheckBox = acceptPrivacyPolicyCheckBox;
    this.acceptPrivacyPolicyTextView = acceptPrivacyPolicyTextView;
    this.birthday = birthday;
    this.callMe = callMe;
    this.confirmPassword = confirmPassword;
    this.email = email;
    this.emailMe = emailMe;
    this.female = female;
    this.firstName = firstName;
    this.gender = gender;
    this.header = header;
    this.home = home;
    this.lastName = lastName;
    this.male = male;
    this.mobile = mobile;
    this.password = password;
    this.privacyPolicyLyt = privacyPolicyLyt;
    this.register = register;
    this.special = special;
    this.textMsg = textMsg;
  }

  /**
   * Abstract: each concrete binding defines how a new MillRegister is applied.
   */
  public abstract void setMillRegister(@Nullable MillRegister millRegister);

  @Nullable
  public MillRegister getMillRegister() {
    return mMillRegister;
  }

  /**
   * Inflates mill_register under root, attaching it only when attachToRoot is true, and uses the
   * default component.
   */
  @NonNull
  public static MillRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component through unchanged. The overloads without it supply DataBindingUtil's
   * default.
   */
  @NonNull
  @Deprecated
  public static MillRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MillRegisterBinding>inflateInternal(inflater, R.layout.mill_register, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no parent layout params.
   */
  @NonNull
  public static MillRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MillRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MillRegisterBinding>inflateInternal(inflater, R.layout.mill_register, null, false, component);
  }

  /**
   * For a view already inflated from mill_register, so nothing new is inflated.
   */
  public static MillRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MillRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast to MillRegisterBinding before it is returned.
    return (MillRegisterBinding)bind(component, view, R.layout.mill_register);
  }
}
