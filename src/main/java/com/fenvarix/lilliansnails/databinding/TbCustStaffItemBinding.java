/*
 * Gives typed access to the ten views of the tb_cust_staff_item layout. These are a round profile
 * picture from the CircleImageView library, two title TextViews, five ImageViews icr1 to icr5, and
 * the profile and hours TextViews. A binding comes from inflating the layout or from binding an
 * existing view. The component-free overloads use DataBindingUtil's default component and call the
 * deprecated overloads, which give ViewDataBinding this layout's resource id. The Impl subclass
 * sets every field once through the protected constructor.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One stylist row of TbFragmentAdapter. TbFragmentList tells the profile and hours taps apart by
 * their ids.
 */
public abstract class TbCustStaffItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView hours;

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

  @NonNull
  public final CircleImageView proPic;

  @NonNull
  public final TextView profile;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  /**
   * The ten view parameters are in alphabetical order of field name, not layout order, and a
   * subclass must pass them that way. The local field count goes unchanged to ViewDataBinding.
   */
  protected TbCustStaffItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hours, ImageView icr1, ImageView icr2, ImageView icr3, ImageView icr4,
      ImageView icr5, CircleImageView proPic, TextView profile, TextView title1, TextView title2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hours = hours;
    this.icr1 = icr1;
    this.icr2 = icr2;
    this.icr3 = icr3;
    this.icr4 = icr4;
    this.icr5 = icr5;
    this.proPic = proPic;
    this.profile = profile;
    this.title1 = title1;
    this.title2 = title2;
  }

  @NonNull
  public static TbCustStaffItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TbCustStaffItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only gives the row its layout parameters and may be null.
    return ViewDataBinding.<TbCustStaffItemBinding>inflateInternal(inflater, R.layout.tb_cust_staff_item, root, attachToRoot, component);
  }

  @NonNull
  public static TbCustStaffItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TbCustStaffItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned row has no parent until the caller adds it.
    return ViewDataBinding.<TbCustStaffItemBinding>inflateInternal(inflater, R.layout.tb_cust_staff_item, null, false, component);
  }

  public static TbCustStaffItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TbCustStaffItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the library finds this layout's binding for the view, that is, when
    // the view was inflated from tb_cust_staff_item.
    return (TbCustStaffItemBinding)bind(component, view, R.layout.tb_cust_staff_item);
  }
}
