/*
 * Typed view binding for the activity_grallery_view layout. The inflate and bind factories hand
 * that layout id to ViewDataBinding, which inflates or wraps the views and builds the generated
 * subclass. That subclass passes the back and image views it located into the constructor, so
 * callers reach them as final fields. Overloads without a component use DataBindingUtil's default
 * component, which makes each one equal to its deprecated twin called with that default.
 */
package com.fenvarix.lilliansnails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.lilliansnails.R;

/**
 * GralleryView: the back button and the full-size image.
 */
public abstract class ActivityGralleryViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView image;

  /**
   * Only the generated subclass calls this, with views already found in the layout.
   * _localFieldCount is the number of observed fields, and that subclass passes 0.
   */
  protected ActivityGralleryViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.image = image;
  }

  @NonNull
  public static ActivityGralleryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGralleryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGralleryViewBinding>inflateInternal(inflater, R.layout.activity_grallery_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGralleryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGralleryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root
    // view, for example by passing getRoot() to setContentView.
    return ViewDataBinding.<ActivityGralleryViewBinding>inflateInternal(inflater, R.layout.activity_grallery_view, null, false, component);
  }

  public static ActivityGralleryViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGralleryViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a root view that was already inflated from activity_grallery_view without a binding.
    return (ActivityGralleryViewBinding)bind(component, view, R.layout.activity_grallery_view);
  }
}
