/*
 * Typed handle on the tb_fragment_appt_dispaly_screen layout, which holds three RecyclerViews, a
 * title above each one, and a count line. inflate builds the tree through
 * ViewDataBinding.inflateInternal, and bind wraps an existing tree. The views reach the public
 * final fields through the protected constructor that TbFragmentApptDispalyScreenBindingImpl
 * calls. This class sets no text and attaches no adapter or layout manager.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenvarix.lilliansnails.R;

/**
 * ApptDispalyScreen: the count of upcoming consultations and the pending, upcoming and
 * completed lists under their titles.
 */
public abstract class TbFragmentApptDispalyScreenBinding extends ViewDataBinding {
  /**
   * recycler, recycler2 and recycler3 follow titleP, titleU and titleC respectively in the layout
   * (slots 3, 5 and 7 after titles in 2, 4 and 6).
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final RecyclerView recycler3;

  @NonNull
  public final TextView titleC;

  @NonNull
  public final TextView titleP;

  @NonNull
  public final TextView titleU;

  /**
   * upcomingText is slot 1, the first view below the root, ahead of every title and list.
   */
  @NonNull
  public final TextView upcomingText;

  /**
   * The arguments follow field order (the three lists, then titles C, P and U, then upcomingText),
   * not slot order, and the Impl casts each slot into its matching position.
   */
  protected TbFragmentApptDispalyScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, RecyclerView recycler2, RecyclerView recycler3, TextView titleC,
      TextView titleP, TextView titleU, TextView upcomingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.recycler2 = recycler2;
    this.recycler3 = recycler3;
    this.titleC = titleC;
    this.titleP = titleP;
    this.titleU = titleU;
    this.upcomingText = upcomingText;
  }

  @NonNull
  public static TbFragmentApptDispalyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TbFragmentApptDispalyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the returned binding's root is not added to root, which only lends
    // layout params.
    return ViewDataBinding.<TbFragmentApptDispalyScreenBinding>inflateInternal(inflater, R.layout.tb_fragment_appt_dispaly_screen, root, attachToRoot, component);
  }

  @NonNull
  public static TbFragmentApptDispalyScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TbFragmentApptDispalyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container until it is added
    // to one.
    return ViewDataBinding.<TbFragmentApptDispalyScreenBinding>inflateInternal(inflater, R.layout.tb_fragment_appt_dispaly_screen, null, false, component);
  }

  public static TbFragmentApptDispalyScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TbFragmentApptDispalyScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout's tree for the cast to this binding type to hold.
    return (TbFragmentApptDispalyScreenBinding)bind(component, view, R.layout.tb_fragment_appt_dispaly_screen);
  }
}
