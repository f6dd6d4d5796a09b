/*
 * Base binding for gc_services_item, one gift-card service row; it exposes the row's image, price
 * and title views as final fields set once by the constructor. The static inflate and bind methods
 * are the entry points. The plain overloads supply DataBindingUtil.getDefaultComponent(), and the
 * component overloads build the concrete binding for R.layout.gc_services_item.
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
 * One gift-card service row: its picture, name and price.
 */
public abstract class GcServicesItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  /**
   * The parameter order is image, price, title, so the implementation passes slots 1, 3 and 2 to
   * match.
   */
  protected GcServicesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView price, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.price = price;
    this.title = title;
  }

  @NonNull
  public static GcServicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GcServicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; the new root is attached to
    // root only when attachToRoot is true.
    return ViewDataBinding.<GcServicesItemBinding>inflateInternal(inflater, R.layout.gc_services_item, root, attachToRoot, component);
  }

  @NonNull
  public static GcServicesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GcServicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GcServicesItemBinding>inflateInternal(inflater, R.layout.gc_services_item, null, false, component);
  }

  public static GcServicesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GcServicesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of gc_services_item.
    return (GcServicesItemBinding)bind(component, view, R.layout.gc_services_item);
  }
}
