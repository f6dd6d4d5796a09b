/*
 * Holds the views of the book_login layout together with a BookLogin object whose methods the
 * layout's click handlers call. The views are three ImageButtons, two EditTexts, two TextViews, a
 * RelativeLayout register and a Header. The BookLogin is stored in mBookLogin through the abstract
 * setter, which the subclass implements to also flag a rebind and notify observers. The static
 * overloads inflate or bind the layout through ViewDataBinding, using DataBindingUtil's default
 * component when none is given.
 */
package com.fenvarix.lilliansnails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.lilliansnails.R;
import com.fenvarix.lilliansnails.header.Header;
import com.fenvarix.lilliansnails.integration.BookLogin;

public abstract class BookLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton email;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final TextView forgotText;

  @NonNull
  public final ImageButton google;

  /**
   * Typed as the app's Header view. The subclass performs the cast, so the layout element must be
   * that class.
   */
  @NonNull
  public final Header header;

  @NonNull
  public final TextView newuserText;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final RelativeLayout register;

  @NonNull
  public final ImageButton twitter;

  @Bindable
  protected BookLogin mBookLogin;

  /**
   * BookLogin is not a constructor argument and stays null until setBookLogin is called.
   */
  protected BookLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton email, EditText emailEt, TextView forgotText, ImageButton google, Header header,
      TextView newuserText, EditText passwordEt, RelativeLayout register, ImageButton twitter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.emailEt = emailEt;
    this.forgotText = forgotText;
    this.google = google;
    this.header = header;
    this.newuserText = newuserText;
    this.passwordEt = passwordEt;
    this.register = register;
    this.twitter = twitter;
  }

  /**
   * Abstract so the subclass can pair the write with its dirty-flag and notification work. Writing
   * mBookLogin directly would skip that work.
   */
  public abstract void setBookLogin(@Nullable BookLogin bookLogin);

  /**
   * Returns null before setBookLogin has run.
   */
  @Nullable
  public BookLogin getBookLogin() {
    return mBookLogin;
  }

  @NonNull
  public static BookLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookLoginBinding>inflateInternal(inflater, R.layout.book_login, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false.
   */
  @NonNull
  public static BookLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookLoginBinding>inflateInternal(inflater, R.layout.book_login, null, false, component);
  }

  public static BookLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from book_login.
   */
  @Deprecated
  public static BookLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (BookLoginBinding)bind(component, view, R.layout.book_login);
  }
}
