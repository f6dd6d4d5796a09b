/*
 * Fills the view fields of ActivityTbHomeBinding from an inflated view tree and tracks a single
 * dirty flag, because the layout has no variables or expressions. The public constructor asks
 * mapBindings for eight slots: index 0 is the root, and 1 to 7 are the ids listed in
 * sViewsWithIds. The private constructor casts each slot into the matching field and then calls
 * invalidateAll. A rebind only clears the flag, since no view values are computed.
 */
package com.fenvarix.lilliansnails.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.lilliansnails.R;

public class ActivityTbHomeBindingImpl extends ActivityTbHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values are slot indices in the array that mapBindings returns, not view ids. Adding
        // an id means raising the count passed to mapBindings and extending the cast list
        // together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawer_open, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.home, 3);
        sViewsWithIds.put(R.id.search, 4);
        sViewsWithIds.put(R.id.saved, 5);
        sViewsWithIds.put(R.id.appts, 6);
        sViewsWithIds.put(R.id.profile, 7);
    }

    public ActivityTbHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the root plus the seven ids above, so it covers slot 7, the highest one used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTbHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slot order. For example, appts
        // comes from slot 6, and the root LinearLayout in slot 0 becomes prntLyt.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            );
        // Clears the tag the layout put on the root view before setRootTag attaches this binding
        // to it.
        this.prntLyt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so the constructor's call replaces the all-ones starting
            // value of mDirtyFlags with 0x1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock its writers use. It stays true from construction
        // until executeBindings runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is answered true and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view is written.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
