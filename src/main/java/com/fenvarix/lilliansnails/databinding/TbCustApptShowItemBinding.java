/*
 * Gives typed access to the four views of the tb_cust_appt_show_item layout. Inflation or bind
 * yields an instance whose fields point at those views. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass this
 * layout's resource id to ViewDataBinding. The generated Impl fills the fields once through the
 * protected constructor. line is a plain View, and lyt is a LinearLayout distinct from the
 * binding's root.
 */
package com.fenvarix.lilliansnails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.lilliansnails.R;

/**
 * One consultation row of AdapterApptDisplay: the description, the cancel button and the divider,
 * inside lyt.
 */
public abstract class TbCustApptShowItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView apptDesc;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout lyt;

  /**
   * Subclass-only constructor. The field count goes to ViewDataBinding unchanged, and the Impl
   * passes 0 because nothing is observed.
   */
  protected TbCustApptShowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView apptDesc, TextView cancel, View line, LinearLayout lyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apptDesc = apptDesc;
    this.cancel = cancel;
    this.line = line;
    this.lyt = lyt;
  }

  @NonNull
  public static TbCustApptShowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TbCustApptShowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A list adapter would typically pass its parent as root with attachToRoot false, so the row
    // takes its layout parameters without being added yet.
    return ViewDataBinding.<TbCustApptShowItemBinding>inflateInternal(inflater, R.layout.tb_cust_appt_show_item, root, attachToRoot, component);
  }

  @NonNull
  public static TbCustApptShowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TbCustApptShowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller must place getRoot() in a container.
    return ViewDataBinding.<TbCustApptShowItemBinding>inflateInternal(inflater, R.layout.tb_cust_appt_show_item, null, false, component);
  }

  public static TbCustApptShowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TbCustApptShowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by this layout's id, so the view given should have been inflated
    // from tb_cust_app_show_item for the cast to hold.
    return (TbCustApptShowItemBinding)bind(component, view, R.layout.tb_cust_appt_show_item);
  }
}
