/*
 * Gives typed access to the 13 id-bearing views of the tb_fragment_tb_list layout through public
 * final fields. Callers obtain an instance from the static inflate or bind factories. These pass
 * the default component, or one they are given, to ViewDataBinding along with the layout id, and
 * ViewDataBinding builds the concrete subclass. The fields are set once by the protected
 * constructor.
 */
package com.fenvarix.lilliansnails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvarix.lilliansnails.R;

/**
 * view is typed only as View, so callers needing a more specific widget must cast it themselves.
 */
public abstract class TbFragmentTbListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView filterBtn;

  @NonNull
  public final LinearLayout filterLyt;

  @NonNull
  public final RelativeLayout frame;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView heading2;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recylerLyt;

  @NonNull
  public final EditText seachText;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final ImageView searchBtn2;

  @NonNull
  public final LinearLayout searchLyt;

  @NonNull
  public final View view;

  /**
   * The subclass supplies views in this exact positional order, which is alphabetical by field
   * name. Swapping two arguments of the same type would compile but bind the wrong views.
   */
  protected TbFragmentTbListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView filterBtn, LinearLayout filterLyt, RelativeLayout frame,
      TextView heading, TextView heading2, ImageView image, RecyclerView recylerLyt,
      EditText seachText, ImageView searchBtn, ImageView searchBtn2, LinearLayout searchLyt,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.filterBtn = filterBtn;
    this.filterLyt = filterLyt;
    this.frame = frame;
    this.heading = heading;
    this.heading2 = heading2;
    this.image = image;
    this.recylerLyt = recylerLyt;
    this.seachText = seachText;
    this.searchBtn = searchBtn;
    this.searchBtn2 = searchBtn2;
    this.searchLyt = searchLyt;
    this.view = view;
  }

  @NonNull
  public static TbFragmentTbListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TbFragmentTbListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. If attachToRoot is true, the result's root view is already added to root
    // when this returns.
    return ViewDataBinding.<TbFragmentTbListBinding>inflateInternal(inflater, R.layout.tb_fragment_tb_list, root, attachToRoot, component);
  }

  @NonNull
  public static TbFragmentTbListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TbFragmentTbListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, leaving the caller responsible for adding the view and
    // giving it layout parameters.
    return ViewDataBinding.<TbFragmentTbListBinding>inflateInternal(inflater, R.layout.tb_fragment_tb_list, null, false, component);
  }

  public static TbFragmentTbListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TbFragmentTbListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating. The cast assumes the view was inflated from
    // tb_fragment_tb_list.
    return (TbFragmentTbListBinding)bind(component, view, R.layout.tb_fragment_tb_list);
  }
}
