/*
 * Holds typed references to the views of the activity_tb_home layout and offers static factories
 * that inflate or bind that layout. Overloads without a component fill in DataBindingUtil's
 * default component and forward. The remaining overloads hand the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The object returned is the subclass
 * that locates the views and passes them into the protected constructor.
 */
package com.fenvarix.lilliansnails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.lilliansnails.R;

/**
 * Abstract so a subclass can supply the rebinding logic; each view field is final and is set once
 * in the constructor.
 */
public abstract class ActivityTbHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appts;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView drawerOpen;

  @NonNull
  public final ImageView home;

  @NonNull
  public final LinearLayout prntLyt;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final ImageView saved;

  @NonNull
  public final ImageView search;

  /**
   * Views arrive already located and cast by the subclass, and _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ActivityTbHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appts, FrameLayout container, ImageView drawerOpen, ImageView home,
      LinearLayout prntLyt, ImageView profile, ImageView saved, ImageView search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appts = appts;
    this.container = container;
    this.drawerOpen = drawerOpen;
    this.home = home;
    this.prntLyt = prntLyt;
    this.profile = profile;
    this.saved = saved;
    this.search = search;
  }

  @NonNull
  public static ActivityTbHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTbHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTbHomeBinding>inflateInternal(inflater, R.layout.activity_tb_home, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root view is detached and
   * the caller must add it to a hierarchy.
   */
  @NonNull
  public static ActivityTbHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTbHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTbHomeBinding>inflateInternal(inflater, R.layout.activity_tb_home, null, false, component);
  }

  public static ActivityTbHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_tb_home.
   */
  @Deprecated
  public static ActivityTbHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTbHomeBinding)bind(component, view, R.layout.activity_tb_home);
  }
}
