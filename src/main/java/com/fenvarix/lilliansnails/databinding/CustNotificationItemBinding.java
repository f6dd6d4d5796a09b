/*
 * Declares the view holder for a notification item layout, exposing its single TextView and static
 * factories that inflate R.layout.cust_notification_item or wrap a view already inflated from it.
 * It has no bindable variables, so the binding itself never sets the notification text.
 */
package com.fenvarix.lilliansnails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.lilliansnails.R;

public abstract class CustNotificationItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView notification;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no objects.
   */
  protected CustNotificationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView notification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notification = notification;
  }

  /**
   * Uses the default binding component; with attachToRoot true the layout is added to root, and
   * root supplies the layout parameters either way.
   */
  @NonNull
  public static CustNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustNotificationItemBinding>inflateInternal(inflater, R.layout.cust_notification_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no parent layout parameters.
   */
  @NonNull
  public static CustNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustNotificationItemBinding>inflateInternal(inflater, R.layout.cust_notification_item, null, false, component);
  }

  /**
   * Wraps an already inflated view; the cast in the overload below assumes it came from
   * R.layout.cust_notification_item.
   */
  public static CustNotificationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustNotificationItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustNotificationItemBinding)bind(component, view, R.layout.cust_notification_item);
  }
}
