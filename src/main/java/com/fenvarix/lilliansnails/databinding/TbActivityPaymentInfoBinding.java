/*
 * Holds the views of the tb_activity_payment_info layout and the static ways to obtain them: a
 * back image, five text inputs, an indications text and a next text. The protected constructor
 * stores each view once, after a subclass has found them in the tree. The inflate overloads build
 * a new tree, and bind wraps an existing root. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one, so all of them use this
 * layout's id.
 */
package com.fenvarix.lilliansnails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.lilliansnails.R;

/**
 * PaymentInfo: the card form, the optional indications text and the back and next buttons.
 */
public abstract class TbActivityPaymentInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * The five inputs, cardNo, cvv, exp, fullName and zipcode, are plain EditText fields typed to
   * match the subclass's casts.
   */
  @NonNull
  public final EditText cardNo;

  @NonNull
  public final EditText cvv;

  @NonNull
  public final EditText exp;

  @NonNull
  public final EditText fullName;

  @NonNull
  public final TextView indications;

  @NonNull
  public final TextView next;

  @NonNull
  public final EditText zipcode;

  /**
   * Parameters follow alphabetical field order, from back to zipcode, which is not the order the
   * views appear in the layout. Each parameter is stored as given.
   */
  protected TbActivityPaymentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, EditText cardNo, EditText cvv, EditText exp, EditText fullName,
      TextView indications, TextView next, EditText zipcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cardNo = cardNo;
    this.cvv = cvv;
    this.exp = exp;
    this.fullName = fullName;
    this.indications = indications;
    this.next = next;
    this.zipcode = zipcode;
  }

  @NonNull
  public static TbActivityPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. The tree is attached to root only when attachToRoot is true;
    // otherwise root just supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TbActivityPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TbActivityPaymentInfoBinding>inflateInternal(inflater, R.layout.tb_activity_payment_info, root, attachToRoot, component);
  }

  @NonNull
  public static TbActivityPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TbActivityPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the returned tree has no parent and must be attached by the
    // caller.
    return ViewDataBinding.<TbActivityPaymentInfoBinding>inflateInternal(inflater, R.layout.tb_activity_payment_info, null, false, component);
  }

  public static TbActivityPaymentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TbActivityPaymentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view's tree came from tb_activity_payment_info.
    return (TbActivityPaymentInfoBinding)bind(component, view, R.layout.tb_activity_payment_info);
  }
}
