/*
 * Holds the views of the activity_videocall layout: the ImageViews callend, rotateCamera and send,
 * the FrameLayout container, the RecyclerView chatView and the EditText message. The static
 * inflate and bind overloads reach ViewDataBinding with the layout id, using DataBindingUtil's
 * default component when none is supplied. The returned subclass locates the six views and hands
 * them to the protected constructor.
 */
package com.fenvarix.lilliansnails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvarix.lilliansnails.R;

public abstract class ActivityVideocallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView callend;

  /**
   * Taken from the view with id chat_view. No adapter or layout manager is set on it in the
   * binding, so the code using it must attach them.
   */
  @NonNull
  public final RecyclerView chatView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText message;

  @NonNull
  public final ImageView rotateCamera;

  @NonNull
  public final ImageView send;

  /**
   * Parameters follow alphabetical field order, which differs from the slot order the subclass
   * reads them in. For example, callend is first here but sits in slot 5.
   */
  protected ActivityVideocallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView callend, RecyclerView chatView, FrameLayout container, EditText message,
      ImageView rotateCamera, ImageView send) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callend = callend;
    this.chatView = chatView;
    this.container = container;
    this.message = message;
    this.rotateCamera = rotateCamera;
    this.send = send;
  }

  @NonNull
  public static ActivityVideocallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideocallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideocallBinding>inflateInternal(inflater, R.layout.activity_videocall, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and attachToRoot false, so the inflated tree is detached.
   */
  @NonNull
  public static ActivityVideocallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideocallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideocallBinding>inflateInternal(inflater, R.layout.activity_videocall, null, false, component);
  }

  public static ActivityVideocallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_videocall.
   */
  @Deprecated
  public static ActivityVideocallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideocallBinding)bind(component, view, R.layout.activity_videocall);
  }
}
