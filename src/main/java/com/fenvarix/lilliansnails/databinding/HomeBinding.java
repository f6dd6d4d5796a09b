/*
 * Base binding for R.layout.home; it holds the layout's 21 views as final fields and the SpaHome
 * handler as a bindable property. setHandler is abstract and left to the implementation.
 * getHandler returns mHandler, which is null until something assigns it. Callers get an instance
 * through the static inflate and bind methods. The plain overloads use
 * DataBindingUtil.getDefaultComponent(), and the component overloads go through ViewDataBinding
 * with the home layout id.
 */
package com.fenvarix.lilliansnails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.lilliansnails.R;
import com.fenvarix.lilliansnails.SpaHome;
import com.fenvarix.lilliansnails.footer.HomeFooter;

/**
 * Base binding for R.layout.home: the home screen's tiles, top buttons, badge and footer, and the
 * SpaHome handler that HomeBindingImpl sends the taps to.
 */
public abstract class HomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton beforeafter;

  @NonNull
  public final ImageButton finish;

  @NonNull
  public final LinearLayout homeLayout;

  /**
   * ic1 and ic2 are plain ImageViews, unlike the ImageButton tiles ic3 to ic12.
   */
  @NonNull
  public final ImageView ic1;

  @NonNull
  public final ImageButton ic10;

  @NonNull
  public final ImageButton ic11;

  @NonNull
  public final ImageButton ic12;

  @NonNull
  public final ImageView ic2;

  @NonNull
  public final ImageButton ic3;

  @NonNull
  public final ImageButton ic4;

  @NonNull
  public final ImageButton ic5;

  @NonNull
  public final ImageButton ic6;

  @NonNull
  public final ImageButton ic7;

  @NonNull
  public final ImageButton ic8;

  @NonNull
  public final ImageButton ic9;

  /**
   * The footer is a HomeFooter view and is referenced as one view.
   */
  @NonNull
  public final HomeFooter layoutFooter;

  @NonNull
  public final ImageButton messages;

  @NonNull
  public final ImageButton myaccount;

  @NonNull
  public final TextView notiCount;

  @NonNull
  public final LinearLayout reqConst;

  @NonNull
  public final ImageButton salonName;

  @Bindable
  protected SpaHome mHandler;

  /**
   * The 21 views arrive in alphabetical field order, for example ic1, ic10, ic11, ic12 and then
   * ic2. A subclass must pass each view in the matching position, or the wrong view lands in a
   * field of the same type.
   */
  protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton beforeafter, ImageButton finish, LinearLayout homeLayout, ImageView ic1,
      ImageButton ic10, ImageButton ic11, ImageButton ic12, ImageView ic2, ImageButton ic3,
      ImageButton ic4, ImageButton ic5, ImageButton ic6, ImageButton ic7, ImageButton ic8,
      ImageButton ic9, HomeFooter layoutFooter, ImageButton messages, ImageButton myaccount,
      TextView notiCount, LinearLayout reqConst, ImageButton salonName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beforeafter = beforeafter;
    this.finish = finish;
    this.homeLayout = homeLayout;
    this.ic1 = ic1;
    this.ic10 = ic10;
    this.ic11 = ic11;
    this.ic12 = ic12;
    this.ic2 = ic2;
    this.ic3 = ic3;
    this.ic4 = ic4;
    this.ic5 = ic5;
    this.ic6 = ic6;
    this.ic7 = ic7;
    this.ic8 = ic8;
    this.ic9 = ic9;
    this.layoutFooter = layoutFooter;
    this.messages = messages;
    this.myaccount = myaccount;
    this.notiCount = notiCount;
    this.reqConst = reqConst;
    this.salonName = salonName;
  }

  public abstract void setHandler(@Nullable SpaHome handler);

  @Nullable
  public SpaHome getHandler() {
    // Null until a handler is set.
    return mHandler;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or at the parentless overload, and both are keyed by
    // R.layout.home.
    return ViewDataBinding.<HomeBinding>inflateInternal(inflater, R.layout.home, root, attachToRoot, component);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeBinding>inflateInternal(inflater, R.layout.home, null, false, component);
  }

  public static HomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated home layout for the cast to hold.
    return (HomeBinding)bind(component, view, R.layout.home);
  }
}
