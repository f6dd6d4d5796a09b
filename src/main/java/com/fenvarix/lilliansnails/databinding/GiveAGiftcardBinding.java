/*
 * Base binding for the give_a_giftcard layout, which exposes only its title TextView. The inflate
 * overloads and bind reach the concrete binding through DataBindingUtil.getDefaultComponent() and
 * ViewDataBinding with R.layout.give_a_giftcard. Each returns the binding already typed as
 * GiveAGiftcardBinding.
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
 * The give-a-gift-card step: its title.
 */
public abstract class GiveAGiftcardBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * The title is set once here and never changes. The implementation passes 0 for _localFieldCount
   * because nothing is observed.
   */
  protected GiveAGiftcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static GiveAGiftcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, so an earlier
    // DataBindingUtil.setDefaultComponent call applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiveAGiftcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GiveAGiftcardBinding>inflateInternal(inflater, R.layout.give_a_giftcard, root, attachToRoot, component);
  }

  @NonNull
  public static GiveAGiftcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiveAGiftcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GiveAGiftcardBinding>inflateInternal(inflater, R.layout.give_a_giftcard, null, false, component);
  }

  public static GiveAGiftcardBinding bind(@NonNull View view) {
    // Binds a view already inflated from give_a_giftcard by other means.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiveAGiftcardBinding bind(@NonNull View view, @Nullable Object component) {
    return (GiveAGiftcardBinding)bind(component, view, R.layout.give_a_giftcard);
  }
}
