/*
 * Typed handle on the inflated tb_cust_staff_review layout. The inflate overloads build a new view
 * tree through ViewDataBinding.inflateInternal, and bind wraps a tree that already exists; either
 * way the layout's seven views with ids end up in the public final fields. This abstract class
 * only declares those fields, while TbCustStaffReviewBindingImpl finds the views and passes them
 * to the protected constructor.
 */
package com.fenvarix.lilliansnails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.lilliansnails.R;

/**
 * One review row of ReviewsAdpater: the client's name, the stars and the review.
 */
public abstract class TbCustStaffReviewBinding extends ViewDataBinding {
  /**
   * icr1 to icr5 are the five star images, which the Impl fills from binding slots 2 to 6 in that
   * order.
   */
  @NonNull
  public final ImageView icr1;

  @NonNull
  public final ImageView icr2;

  @NonNull
  public final ImageView icr3;

  @NonNull
  public final ImageView icr4;

  @NonNull
  public final ImageView icr5;

  /**
   * title1 comes from slot 1, ahead of the stars in the layout, and title2 comes from slot 7,
   * after them.
   */
  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  /**
   * The views arrive in field order, not slot order, so a new view must go in at the same position
   * here and in the Impl's super call.
   */
  protected TbCustStaffReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icr1, ImageView icr2, ImageView icr3, ImageView icr4, ImageView icr5,
      TextView title1, TextView title2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icr1 = icr1;
    this.icr2 = icr2;
    this.icr3 = icr3;
    this.icr4 = icr4;
    this.icr5 = icr5;
    this.title1 = title1;
    this.title2 = title2;
  }

  @NonNull
  public static TbCustStaffReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root only supplies layout params unless attachToRoot is true, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TbCustStaffReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TbCustStaffReviewBinding>inflateInternal(inflater, R.layout.tb_cust_staff_review, root, attachToRoot, component);
  }

  @NonNull
  public static TbCustStaffReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TbCustStaffReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container until it is added
    // to one.
    return ViewDataBinding.<TbCustStaffReviewBinding>inflateInternal(inflater, R.layout.tb_cust_staff_review, null, false, component);
  }

  public static TbCustStaffReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TbCustStaffReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here is what lets the result be cast to this binding type.
    return (TbCustStaffReviewBinding)bind(component, view, R.layout.tb_cust_staff_review);
  }
}
