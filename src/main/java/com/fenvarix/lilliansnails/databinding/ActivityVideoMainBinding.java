/*
 * Holds the publisher and subscriber FrameLayout containers of the activity_video_main layout and
 * provides static factories to inflate or bind it. Every overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. When no component is
 * given, DataBindingUtil's default component is filled in. The resulting subclass supplies both
 * containers to the protected constructor.
 */
package com.fenvarix.lilliansnails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.lilliansnails.R;

public abstract class ActivityVideoMainBinding extends ViewDataBinding {
  /**
   * Taken from the view with id publisher_container and final, so the reference never changes for
   * this binding.
   */
  @NonNull
  public final FrameLayout publisherContainer;

  @NonNull
  public final FrameLayout subscriberContainer;

  /**
   * The subclass passes publisherContainer from slot 2 and subscriberContainer from slot 1, so
   * this parameter order must match its argument list.
   */
  protected ActivityVideoMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout publisherContainer, FrameLayout subscriberContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.publisherContainer = publisherContainer;
    this.subscriberContainer = subscriberContainer;
  }

  @NonNull
  public static ActivityVideoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoMainBinding>inflateInternal(inflater, R.layout.activity_video_main, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false.
   */
  @NonNull
  public static ActivityVideoMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoMainBinding>inflateInternal(inflater, R.layout.activity_video_main, null, false, component);
  }

  public static ActivityVideoMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_video_main.
   */
  @Deprecated
  public static ActivityVideoMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoMainBinding)bind(component, view, R.layout.activity_video_main);
  }
}
