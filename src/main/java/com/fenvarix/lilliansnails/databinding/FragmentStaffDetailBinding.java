/*
 * Typed view binding for fragment_staff_detail, exposing fifteen views as public final fields for
 * a fragment or other caller. The inflate overloads give the layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a root view that already exists.
 * The library then builds the generated subclass, which finds each view and passes them all to the
 * constructor here. Overloads without a component fill in DataBindingUtil.getDefaultComponent();
 * the deprecated overloads take it directly.
 */
package com.fenvarix.lilliansnails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvarix.lilliansnails.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * StaffDetail: a stylist's picture, name, salon, rating and description, the booking buttons,
 * the bookmark and one list that shows either the work gallery or the reviews.
 */
public abstract class FragmentStaffDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bookmark;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView galleryReviewBtn;

  @NonNull
  public final TextView hours;

  /**
   * icr1 to icr5 are five separate fields with no array or list behind them, so code that updates
   * them must touch each one.
   */
  @NonNull
  public final ImageView icr1;

  @NonNull
  public final ImageView icr2;

  @NonNull
  public final ImageView icr3;

  @NonNull
  public final ImageView icr4;

  @NonNull
  public final ImageView icr5;

  /**
   * CircleImageView extends ImageView, so the usual ImageView calls for setting an image work on
   * it.
   */
  @NonNull
  public final CircleImageView proPic;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView reqConsult;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  /**
   * Only the generated subclass calls this constructor. Parameters follow the alphabetical order
   * of the field names, and icr1 to icr5 come in numeric order. Seven ImageViews and five
   * TextViews share types, so a swapped argument would compile and silently attach a view to the
   * wrong field.
   */
  protected FragmentStaffDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView bookmark, TextView desc, TextView galleryReviewBtn, TextView hours,
      ImageView icr1, ImageView icr2, ImageView icr3, ImageView icr4, ImageView icr5,
      CircleImageView proPic, RecyclerView recyclerList, TextView reqConsult, TextView title1,
      TextView title2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bookmark = bookmark;
    this.desc = desc;
    this.galleryReviewBtn = galleryReviewBtn;
    this.hours = hours;
    this.icr1 = icr1;
    this.icr2 = icr2;
    this.icr3 = icr3;
    this.icr4 = icr4;
    this.icr5 = icr5;
    this.proPic = proPic;
    this.recyclerList = recyclerList;
    this.reqConsult = reqConsult;
    this.title1 = title1;
    this.title2 = title2;
  }

  @NonNull
  public static FragmentStaffDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a fragment, the usual call passes the container as root with attachToRoot false, because
    // the fragment manager adds the returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStaffDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStaffDetailBinding>inflateInternal(inflater, R.layout.fragment_staff_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStaffDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStaffDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters from the root element are not applied against
    // any container.
    return ViewDataBinding.<FragmentStaffDetailBinding>inflateInternal(inflater, R.layout.fragment_staff_detail, null, false, component);
  }

  public static FragmentStaffDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStaffDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a root already inflated from fragment_staff_detail, and casts the result to this type.
    return (FragmentStaffDetailBinding)bind(component, view, R.layout.fragment_staff_detail);
  }
}
