/*
 * Declares the typed view handles for the tb_activity_account_settings layout and the static entry
 * points that produce them. The protected constructor sets every field once, with views that a
 * subclass has already located in the inflated tree. The inflate overloads build a new tree from
 * the layout, and bind wraps a root view that already exists. The overloads that take no component
 * pass DataBindingUtil.getDefaultComponent() to the overload that does, so the inflate paths end
 * at inflateInternal and the bind paths end at the library bind call, all with this layout's id.
 */
package com.fenvarix.lilliansnails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.lilliansnails.R;

/**
 * The client's telebeauty settings, editable: the same views as the settings part of
 * tb_fragment_profile, the back button and a save button.
 */
public abstract class TbActivityAccountSettingsBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned only in the constructor. Its type must match the cast
   * the subclass applies, so if a view changes class in the layout, the field type here has to
   * change with it.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText container1;

  @NonNull
  public final TextView female;

  @NonNull
  public final ImageView hair1;

  @NonNull
  public final ImageView hair2;

  @NonNull
  public final ImageView hair3;

  @NonNull
  public final ImageView hair4;

  @NonNull
  public final ImageView hair5;

  @NonNull
  public final ImageView hair6;

  @NonNull
  public final TextView male;

  @NonNull
  public final TextView other;

  @NonNull
  public final TextView save;

  @NonNull
  public final SeekBar seek1;

  @NonNull
  public final SeekBar seek2;

  @NonNull
  public final SeekBar seek3;

  @NonNull
  public final SeekBar seek4;

  @NonNull
  public final SeekBar seek5;

  @NonNull
  public final SeekBar seek6;

  @NonNull
  public final SeekBar seek7;

  @NonNull
  public final SeekBar seek8;

  /**
   * Parameters arrive in alphabetical order by field name, not in the order the views appear in
   * the layout, and each one is stored unchanged. _localFieldCount is handed to the parent as the
   * number of observed fields.
   */
  protected TbActivityAccountSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, EditText container1, TextView female, ImageView hair1, ImageView hair2,
      ImageView hair3, ImageView hair4, ImageView hair5, ImageView hair6, TextView male,
      TextView other, TextView save, SeekBar seek1, SeekBar seek2, SeekBar seek3, SeekBar seek4,
      SeekBar seek5, SeekBar seek6, SeekBar seek7, SeekBar seek8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.container1 = container1;
    this.female = female;
    this.hair1 = hair1;
    this.hair2 = hair2;
    this.hair3 = hair3;
    this.hair4 = hair4;
    this.hair5 = hair5;
    this.hair6 = hair6;
    this.male = male;
    this.other = other;
    this.save = save;
    this.seek1 = seek1;
    this.seek2 = seek2;
    this.seek3 = seek3;
    this.seek4 = seek4;
    this.seek5 = seek5;
    this.seek6 = seek6;
    this.seek7 = seek7;
    this.seek8 = seek8;
  }

  @NonNull
  public static TbActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. As with LayoutInflater, root only supplies layout parameters
    // unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TbActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TbActivityAccountSettingsBinding>inflateInternal(inflater, R.layout.tb_activity_account_settings, root, attachToRoot, component);
  }

  @NonNull
  public static TbActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TbActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and false, so the returned tree has no parent and no parent layout
    // parameters; the caller must add it to a container or set it as content.
    return ViewDataBinding.<TbActivityAccountSettingsBinding>inflateInternal(inflater, R.layout.tb_activity_account_settings, null, false, component);
  }

  public static TbActivityAccountSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TbActivityAccountSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only if the view's tree came from tb_activity_account_settings, because the
    // binding the library builds for that layout id is this type.
    return (TbActivityAccountSettingsBinding)bind(component, view, R.layout.tb_activity_account_settings);
  }
}
