/*
 * Holds direct references to the 31 id-bearing views of the tb_fragment_profile layout as public
 * final fields, so callers can reach them without lookups. The static inflate and bind factories
 * are the entry points. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward it to the deprecated overloads. Those
 * overloads hand the layout id to ViewDataBinding, which builds the concrete subclass. Each field
 * is assigned once, in the protected constructor, and never changes afterwards.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenvarix.lilliansnails.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract on purpose: only a subclass can supply the views, which it pulls out of the inflated
 * hierarchy and passes to the protected constructor.
 */
public abstract class TbFragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final EditText container1;

  @NonNull
  public final ImageView editProfile;

  @NonNull
  public final TextView female;

  @NonNull
  public final ImageView hair1;

  @NonNull
  public final TextView hair1Txt;

  @NonNull
  public final ImageView hair2;

  @NonNull
  public final TextView hair2Txt;

  @NonNull
  public final ImageView hair3;

  @NonNull
  public final TextView hair3Txt;

  @NonNull
  public final ImageView hair4;

  @NonNull
  public final TextView hair4Txt;

  @NonNull
  public final ImageView hair5;

  @NonNull
  public final TextView hair5Txt;

  @NonNull
  public final ImageView hair6;

  @NonNull
  public final TextView hair6Txt;

  @NonNull
  public final TextView male;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView other;

  @NonNull
  public final CircleImageView proPic;

  @NonNull
  public final RecyclerView recycler;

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

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView upcomingLoading;

  /**
   * Views are matched to fields purely by parameter position, so any subclass must pass them in
   * exactly this order. The order is alphabetical by field name, not by position in the layout.
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observed-field tracking
   * from it.
   */
  protected TbFragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText container1, ImageView editProfile, TextView female, ImageView hair1,
      TextView hair1Txt, ImageView hair2, TextView hair2Txt, ImageView hair3, TextView hair3Txt,
      ImageView hair4, TextView hair4Txt, ImageView hair5, TextView hair5Txt, ImageView hair6,
      TextView hair6Txt, TextView male, TextView next, TextView other, CircleImageView proPic,
      RecyclerView recycler, SeekBar seek1, SeekBar seek2, SeekBar seek3, SeekBar seek4,
      SeekBar seek5, SeekBar seek6, SeekBar seek7, SeekBar seek8, TextView title1, TextView title2,
      TextView upcomingLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container1 = container1;
    this.editProfile = editProfile;
    this.female = female;
    this.hair1 = hair1;
    this.hair1Txt = hair1Txt;
    this.hair2 = hair2;
    this.hair2Txt = hair2Txt;
    this.hair3 = hair3;
    this.hair3Txt = hair3Txt;
    this.hair4 = hair4;
    this.hair4Txt = hair4Txt;
    this.hair5 = hair5;
    this.hair5Txt = hair5Txt;
    this.hair6 = hair6;
    this.hair6Txt = hair6Txt;
    this.male = male;
    this.next = next;
    this.other = other;
    this.proPic = proPic;
    this.recycler = recycler;
    this.seek1 = seek1;
    this.seek2 = seek2;
    this.seek3 = seek3;
    this.seek4 = seek4;
    this.seek5 = seek5;
    this.seek6 = seek6;
    this.seek7 = seek7;
    this.seek8 = seek8;
    this.title1 = title1;
    this.title2 = title2;
    this.upcomingLoading = upcomingLoading;
  }

  @NonNull
  public static TbFragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the process-wide default component; that
    // overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TbFragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated hierarchy is added to root, as with LayoutInflater.
    // When it is false, root only supplies layout parameters.
    return ViewDataBinding.<TbFragmentProfileBinding>inflateInternal(inflater, R.layout.tb_fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static TbFragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TbFragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the root view gets no layout parameters
    // from a container until the caller adds it somewhere.
    return ViewDataBinding.<TbFragmentProfileBinding>inflateInternal(inflater, R.layout.tb_fragment_profile, null, false, component);
  }

  public static TbFragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TbFragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view that is already inflated rather than creating one. The cast holds only if the
    // view was inflated from tb_fragment_profile.
    return (TbFragmentProfileBinding)bind(component, view, R.layout.tb_fragment_profile);
  }
}
