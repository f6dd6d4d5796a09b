/*
 * Declares the footer layout's views and its HomeFooter handler, and creates or attaches a binding
 * for the main_footer layout. Every inflate and bind overload ends in the library's
 * inflateInternal or bind call with R.layout.main_footer. The overloads without a component
 * argument pass DataBindingUtil's default component. A subclass supplies setHandler, while
 * getHandler just returns the stored field.
 */
package com.fenvarix.lilliansnails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.lilliansnails.R;
import com.fenvarix.lilliansnails.footer.HomeFooter;

public abstract class MainFooterBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imageButton1;

  @NonNull
  public final ImageButton imageButton2;

  @NonNull
  public final ImageButton imageButton3;

  @NonNull
  public final ImageButton imageButton4;

  @NonNull
  public final ImageButton imageButton5;

  @NonNull
  public final LinearLayout linearLayout1;

  @Bindable
  protected HomeFooter mHandler;

  /**
   * Stores the views exactly as passed. The caller decides which layout view fills each parameter.
   */
  protected MainFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imageButton1, ImageButton imageButton2, ImageButton imageButton3,
      ImageButton imageButton4, ImageButton imageButton5, LinearLayout linearLayout1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButton1 = imageButton1;
    this.imageButton2 = imageButton2;
    this.imageButton3 = imageButton3;
    this.imageButton4 = imageButton4;
    this.imageButton5 = imageButton5;
    this.linearLayout1 = linearLayout1;
  }

  public abstract void setHandler(@Nullable HomeFooter handler);

  @Nullable
  public HomeFooter getHandler() {
    return mHandler;
  }

  @NonNull
  public static MainFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFooterBinding>inflateInternal(inflater, R.layout.main_footer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached to anything and gets no parent
   * layout params.
   */
  @NonNull
  public static MainFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainFooterBinding>inflateInternal(inflater, R.layout.main_footer, null, false, component);
  }

  /**
   * Wraps a view already inflated from main_footer instead of inflating a new one.
   */
  public static MainFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainFooterBinding)bind(component, view, R.layout.main_footer);
  }
}
