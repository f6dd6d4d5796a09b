/*
 * Declares the view holder for the footer layout: the call, directions and mail icons inside a
 * RelativeLayout that is also the root, plus a bindable Footer handler. Its setter is abstract, so
 * every instance comes from a subclass that implements it. Static factories inflate
 * R.layout.footer or wrap a view already inflated from it.
 */
package com.fenvarix.lilliansnails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.lilliansnails.R;
import com.fenvarix.lilliansnails.footer.Footer;

public abstract class FooterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView footerCall;

  @NonNull
  public final ImageView footerDirections;

  @NonNull
  public final ImageView footerMail;

  @NonNull
  public final RelativeLayout linearLayout1;

  /**
   * Receives the clicks on the three icons in the subclass; while it is null, those clicks do
   * nothing.
   */
  @Bindable
  protected Footer mHandler;

  /**
   * The subclass passes 0 for _localFieldCount because the handler is a plain reference, not an
   * observed object.
   */
  protected FooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView footerCall, ImageView footerDirections, ImageView footerMail,
      RelativeLayout linearLayout1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerCall = footerCall;
    this.footerDirections = footerDirections;
    this.footerMail = footerMail;
    this.linearLayout1 = linearLayout1;
  }

  public abstract void setHandler(@Nullable Footer handler);

  @Nullable
  public Footer getHandler() {
    return mHandler;
  }

  /**
   * Uses the default binding component; with attachToRoot true the layout is added to root, and
   * root supplies the layout parameters either way.
   */
  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FooterBinding>inflateInternal(inflater, R.layout.footer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no parent layout parameters.
   */
  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FooterBinding>inflateInternal(inflater, R.layout.footer, null, false, component);
  }

  /**
   * Wraps an already inflated view; the cast in the overload below assumes it came from
   * R.layout.footer.
   */
  public static FooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FooterBinding)bind(component, view, R.layout.footer);
  }
}
