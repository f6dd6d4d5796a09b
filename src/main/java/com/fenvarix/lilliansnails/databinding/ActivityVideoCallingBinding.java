/*
 * Offers static factories that inflate or bind the activity_video_calling layout. The binding
 * exposes no view fields, so callers reach the views only through getRoot(). Overloads without a
 * component forward with DataBindingUtil's default component. The rest pass the layout id to
 * ViewDataBinding.
 */
package com.fenvarix.lilliansnails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.lilliansnails.R;

public abstract class ActivityVideoCallingBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, because this type stores no view references.
   */
  protected ActivityVideoCallingBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityVideoCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoCallingBinding>inflateInternal(inflater, R.layout.activity_video_calling, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned tree is not attached anywhere.
   */
  @NonNull
  public static ActivityVideoCallingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoCallingBinding>inflateInternal(inflater, R.layout.activity_video_calling, null, false, component);
  }

  public static ActivityVideoCallingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from activity_video_calling.
   */
  @Deprecated
  public static ActivityVideoCallingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoCallingBinding)bind(component, view, R.layout.activity_video_calling);
  }
}
