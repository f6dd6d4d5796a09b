/*
 * Constructs the ActivityVideocallBinding by mapping seven slots: the root LinearLayout in 0, then
 * container, chat_view, message, send, callend and rotate_camera in 1 to 6. The private
 * constructor casts each slot to its view type for the base constructor, keeps the root privately
 * and marks the binding dirty. executeBindings then clears that flag without writing to any view,
 * since the layout declares no variables.
 */
package com.fenvarix.lilliansnails.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvarix.lilliansnails.R;

public class ActivityVideocallBindingImpl extends ActivityVideocallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The values are slot indices into the mapBindings result. The constructor's casts rely on
        // each id landing at the index given here.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.chat_view, 2);
        sViewsWithIds.put(R.id.message, 3);
        sViewsWithIds.put(R.id.send, 4);
        sViewsWithIds.put(R.id.callend, 5);
        sViewsWithIds.put(R.id.rotate_camera, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityVideocallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the root plus the six ids, covering slot 6 for rotate_camera.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityVideocallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types in the layout. A wrong type at any slot throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (RecyclerView) bindings[2]
            , (FrameLayout) bindings[1]
            , (EditText) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag ties this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x1 replaces the all-ones initial value once the constructor calls this.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Remains true from construction until executeBindings resets the flag under the same
        // lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set and the value is
        // discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all the rebind does; the views keep whatever state the
            // activity gives them.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, matching the local field count of 0.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
