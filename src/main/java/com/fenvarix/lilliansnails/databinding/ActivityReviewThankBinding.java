/*
 * Typed view binding for activity_review_thank, holding its next and title views as public final
 * fields. The inflate overloads pass the layout id to ViewDataBinding.inflateInternal, and the
 * bind overloads wrap an already inflated root. The library then builds the generated subclass,
 * which finds both views and calls the constructor here. Overloads without a component use
 * DataBindingUtil's default component.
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

/**
 * The thank-you step after a review: its title and a next button.
 */
public abstract class ActivityReviewThankBinding extends ViewDataBinding {
  @NonNull
  public final TextView next;

  @NonNull
  public final TextView title;

  /**
   * Both parameters are TextViews, so the order next first and title second is the only thing that
   * keeps them apart. Only the generated subclass calls this.
   */
  protected ActivityReviewThankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView next, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.next = next;
    this.title = title;
  }

  @NonNull
  public static ActivityReviewThankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewThankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReviewThankBinding>inflateInternal(inflater, R.layout.activity_review_thank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReviewThankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewThankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must place the returned root itself.
    return ViewDataBinding.<ActivityReviewThankBinding>inflateInternal(inflater, R.layout.activity_review_thank, null, false, component);
  }

  public static ActivityReviewThankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReviewThankBinding bind(@NonNull View view, @Nullable Object component) {
    // For a root already inflated from activity_review_thank. The result is cast to this type.
    return (ActivityReviewThankBinding)bind(component, view, R.layout.activity_review_thank);
  }
}
