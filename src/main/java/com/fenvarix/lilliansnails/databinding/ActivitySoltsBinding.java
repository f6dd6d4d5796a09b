/*
 * Typed view binding for activity_solts, holding nine views as public final fields. The inflate
 * overloads pass R.layout.activity_solts to ViewDataBinding.inflateInternal, and the bind
 * overloads hand an existing root to ViewDataBinding's bind. In both cases the library builds the
 * generated subclass, which locates the views and passes them to the constructor here. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(), so each behaves like its
 * deprecated twin called with that default.
 */
package com.fenvarix.lilliansnails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvarix.lilliansnails.R;

/**
 * The free times of a stylist: the day with its previous/next buttons, the list of times, an
 * empty-day note, a message and the book button.
 */
public abstract class ActivitySoltsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView book;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView empty;

  @NonNull
  public final EditText message;

  @NonNull
  public final ImageView nextDay;

  @NonNull
  public final ImageView prevDay;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order. There are
   * three ImageViews and four TextViews, so passing two of the same type swapped would compile and
   * silently cross the fields.
   */
  protected ActivitySoltsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView book, TextView date, TextView empty, EditText message,
      ImageView nextDay, ImageView prevDay, RecyclerView recycler, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.book = book;
    this.date = date;
    this.empty = empty;
    this.message = message;
    this.nextDay = nextDay;
    this.prevDay = prevDay;
    this.recycler = recycler;
    this.title = title;
  }

  @NonNull
  public static ActivitySoltsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySoltsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySoltsBinding>inflateInternal(inflater, R.layout.activity_solts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySoltsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySoltsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller places the root, for example
    // by passing getRoot() to setContentView.
    return ViewDataBinding.<ActivitySoltsBinding>inflateInternal(inflater, R.layout.activity_solts, null, false, component);
  }

  public static ActivitySoltsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySoltsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a root that was already inflated from activity_solts without a binding, and casts the
    // result to this type.
    return (ActivitySoltsBinding)bind(component, view, R.layout.activity_solts);
  }
}
