/*
 * Exposes the two text views of tb_recycler_chat_item, chat and heading, as public final fields
 * set by the protected constructor. The static inflate and bind methods forward the default
 * component, or one supplied by the caller, to ViewDataBinding along with this layout id, and
 * ViewDataBinding builds the concrete subclass.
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

public abstract class TbRecyclerChatItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView chat;

  @NonNull
  public final TextView heading;

  /**
   * The subclass passes chat before heading. Both are TextView, so swapping them would compile but
   * bind each field to the other view.
   */
  protected TbRecyclerChatItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chat, TextView heading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chat = chat;
    this.heading = heading;
  }

  @NonNull
  public static TbRecyclerChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the overload that performs inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TbRecyclerChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TbRecyclerChatItemBinding>inflateInternal(inflater, R.layout.tb_recycler_chat_item, root, attachToRoot, component);
  }

  @NonNull
  public static TbRecyclerChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TbRecyclerChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<TbRecyclerChatItemBinding>inflateInternal(inflater, R.layout.tb_recycler_chat_item, null, false, component);
  }

  public static TbRecyclerChatItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TbRecyclerChatItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view. The cast holds only for a view inflated from
    // tb_recycler_chat_item.
    return (TbRecyclerChatItemBinding)bind(component, view, R.layout.tb_recycler_chat_item);
  }
}
