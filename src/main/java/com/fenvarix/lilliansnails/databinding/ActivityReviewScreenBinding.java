/*
 * Typed view binding for activity_review_screen, exposing the rating bar, the review text box, the
 * submit view and the title. The inflate overloads give R.layout.activity_review_screen to
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that was inflated earlier.
 * Either way the library builds the generated subclass, which finds the four views and passes them
 * to the constructor here. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.fenvarix.lilliansnails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.lilliansnails.R;

/**
 * The review of a consultation: a rating, the review text and the submit button.
 */
public abstract class ActivityReviewScreenBinding extends ViewDataBinding {
  @NonNull
  public final RatingBar rating;

  @NonNull
  public final EditText review;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow the alphabetical order of the field names: rating, review, submit, title.
   * submit and title are both TextViews, so passing them swapped would still compile and silently
   * mix up the two fields.
   */
  protected ActivityReviewScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatingBar rating, EditText review, TextView submit, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rating = rating;
    this.review = review;
    this.submit = submit;
    this.title = title;
  }

  @NonNull
  public static ActivityReviewScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReviewScreenBinding>inflateInternal(inflater, R.layout.activity_review_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReviewScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not yet in any view
    // hierarchy.
    return ViewDataBinding.<ActivityReviewScreenBinding>inflateInternal(inflater, R.layout.activity_review_screen, null, false, component);
  }

  public static ActivityReviewScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReviewScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing root inflated from activity_review_screen, and casts the result to this
    // type.
    return (ActivityReviewScreenBinding)bind(component, view, R.layout.activity_review_screen);
  }
}
