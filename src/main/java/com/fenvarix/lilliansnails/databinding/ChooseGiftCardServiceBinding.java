/*
 * Declares the view holder for the gift-card service layout, exposing its header and the
 * RecyclerView of categories, with static factories that inflate R.layout.choose_gift_card_service
 * or wrap a view already inflated from it. It has no bindable variables, so nothing in the binding
 * fills the list or header; callers work with the views directly.
 */
package com.fenvarix.lilliansnails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvarix.lilliansnails.R;
import com.fenvarix.lilliansnails.header.Header;

public abstract class ChooseGiftCardServiceBinding extends ViewDataBinding {
  @NonNull
  public final Header header;

  @NonNull
  public final RecyclerView rvCategories;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no objects.
   */
  protected ChooseGiftCardServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Header header, RecyclerView rvCategories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.rvCategories = rvCategories;
  }

  /**
   * Uses the default binding component; with attachToRoot true the layout is added to root, and
   * root supplies the layout parameters either way.
   */
  @NonNull
  public static ChooseGiftCardServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseGiftCardServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChooseGiftCardServiceBinding>inflateInternal(inflater, R.layout.choose_gift_card_service, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no parent layout parameters.
   */
  @NonNull
  public static ChooseGiftCardServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseGiftCardServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChooseGiftCardServiceBinding>inflateInternal(inflater, R.layout.choose_gift_card_service, null, false, component);
  }

  /**
   * Wraps an already inflated view rather than inflating; the cast in the overload below assumes
   * it came from R.layout.choose_gift_card_service.
   */
  public static ChooseGiftCardServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseGiftCardServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChooseGiftCardServiceBinding)bind(component, view, R.layout.choose_gift_card_service);
  }
}
