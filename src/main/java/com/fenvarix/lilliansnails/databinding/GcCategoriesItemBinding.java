/*
 * Base binding for one gift-card category row of gc_categories_item; it gives callers the row's
 * ImageView and title TextView as final fields. The static methods fall back to DataBindingUtil's
 * default component. They then call inflateInternal or bind with R.layout.gc_categories_item,
 * which returns the concrete binding already typed as this class.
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
 * One gift-card category row: its picture and name.
 */
public abstract class GcCategoriesItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  protected GcCategoriesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static GcCategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params, and the returned root is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GcCategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GcCategoriesItemBinding>inflateInternal(inflater, R.layout.gc_categories_item, root, attachToRoot, component);
  }

  @NonNull
  public static GcCategoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GcCategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so layout params on the row's root are not resolved against a
    // container.
    return ViewDataBinding.<GcCategoriesItemBinding>inflateInternal(inflater, R.layout.gc_categories_item, null, false, component);
  }

  public static GcCategoriesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GcCategoriesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a row view that is already inflated; the layout id tells the binding lookup which
    // implementation to build.
    return (GcCategoriesItemBinding)bind(component, view, R.layout.gc_categories_item);
  }
}
