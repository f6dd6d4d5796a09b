/*
 * Holds the title and next views of the tb_activity_good_to_go layout and the static ways to reach
 * them. The protected constructor assigns both fields once, using views that a subclass has
 * located. The inflate overloads create a new tree from the layout, and bind wraps an existing
 * root. The overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * delegate.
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
 * The telebeauty good-to-go step: its title and a next button.
 */
public abstract class TbActivityGoodToGoBinding extends ViewDataBinding {
  @NonNull
  public final TextView next;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow alphabetical field order, next then title, not the order the views appear in
   * the layout.
   */
  protected TbActivityGoodToGoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView next, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.next = next;
    this.title = title;
  }

  @NonNull
  public static TbActivityGoodToGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the tree is attached to root only when attachToRoot is true,
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TbActivityGoodToGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TbActivityGoodToGoBinding>inflateInternal(inflater, R.layout.tb_activity_good_to_go, root, attachToRoot, component);
  }

  @NonNull
  public static TbActivityGoodToGoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TbActivityGoodToGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false produce a detached tree, which the caller must then add to a parent.
    return ViewDataBinding.<TbActivityGoodToGoBinding>inflateInternal(inflater, R.layout.tb_activity_good_to_go, null, false, component);
  }

  public static TbActivityGoodToGoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TbActivityGoodToGoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from tb_activity_good_to_go.
    return (TbActivityGoodToGoBinding)bind(component, view, R.layout.tb_activity_good_to_go);
  }
}
