/*
 * Gives typed access to the single ImageView of the tb_cust_gallery_grid_list layout. An instance
 * is created by inflating that layout or by binding a view that is already inflated. The overloads
 * without a component use DataBindingUtil's default component and pass this layout's resource id
 * to ViewDataBinding through the deprecated overloads. The Impl subclass sets image once, through
 * the protected constructor.
 */
package com.fenvarix.lilliansnails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.lilliansnails.R;

/**
 * One work image of GalleryAdpater's grid.
 */
public abstract class TbCustGalleryGridListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * Only subclasses construct this. The local field count is handed to ViewDataBinding, and the
   * Impl passes 0.
   */
  protected TbCustGalleryGridListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static TbCustGalleryGridListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TbCustGalleryGridListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root still gives the grid cell its layout parameters
    // without adding it.
    return ViewDataBinding.<TbCustGalleryGridListBinding>inflateInternal(inflater, R.layout.tb_cust_gallery_grid_list, root, attachToRoot, component);
  }

  @NonNull
  public static TbCustGalleryGridListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TbCustGalleryGridListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root has no layout parameters from a container until the
    // caller adds it.
    return ViewDataBinding.<TbCustGalleryGridListBinding>inflateInternal(inflater, R.layout.tb_cust_gallery_grid_list, null, false, component);
  }

  public static TbCustGalleryGridListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TbCustGalleryGridListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library finding this layout's binding class, so the view should come
    // from tb_cust_gallery_grid_list.
    return (TbCustGalleryGridListBinding)bind(component, view, R.layout.tb_cust_gallery_grid_list);
  }
}
