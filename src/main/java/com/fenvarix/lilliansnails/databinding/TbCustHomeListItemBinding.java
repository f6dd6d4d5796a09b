/*
 * Gives typed access to the picture and two TextViews of the tb_cust_home_list_item layout. A
 * binding is obtained by inflating the layout or by attaching to an existing view. The
 * component-free inflate and bind overloads supply the default component and delegate to
 * deprecated overloads, which give ViewDataBinding this layout's resource id. The Impl subclass
 * assigns the three final fields once, through the protected constructor, whose parameters run
 * alphabetically.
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
 * One service row of fragment_tb_home: its picture, name and duration.
 */
public abstract class TbCustHomeListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * Subclass-only constructor. The field count is forwarded as is, and the Impl passes 0.
   */
  protected TbCustHomeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView duration, ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.duration = duration;
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static TbCustHomeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TbCustHomeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false it only lends layout parameters to the row.
    return ViewDataBinding.<TbCustHomeListItemBinding>inflateInternal(inflater, R.layout.tb_cust_home_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static TbCustHomeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TbCustHomeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row comes back detached and must be added to a parent by the caller.
    return ViewDataBinding.<TbCustHomeListItemBinding>inflateInternal(inflater, R.layout.tb_cust_home_list_item, null, false, component);
  }

  public static TbCustHomeListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TbCustHomeListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class by this layout id, so the view must come from
    // tb_cust_home_list_item for the cast to succeed.
    return (TbCustHomeListItemBinding)bind(component, view, R.layout.tb_cust_home_list_item);
  }
}
