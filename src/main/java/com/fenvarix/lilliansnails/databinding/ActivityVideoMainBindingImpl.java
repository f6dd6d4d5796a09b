/*
 * Builds the ActivityVideoMainBinding from a view tree by asking mapBindings for three slots: the
 * root FrameLayout in 0, subscriber_container in 1 and publisher_container in 2. The private
 * constructor hands slots 2 and 1 to the base fields, keeps the root in mboundView0, then marks
 * the binding dirty. With no variables or expressions, executeBindings only resets the flag.
 */
package com.fenvarix.lilliansnails.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.lilliansnails.R;

public class ActivityVideoMainBindingImpl extends ActivityVideoMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values are slot indices in the array that mapBindings returns, not view ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subscriber_container, 1);
        sViewsWithIds.put(R.id.publisher_container, 2);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityVideoMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three is the root plus the two ids above, which covers slot 2, the highest index read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityVideoMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The publisher container is passed first even though its slot is 2, because the base
        // constructor lists publisherContainer before subscriberContainer.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's layout tag before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x1 replaces the all-ones initial value when the constructor calls this.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the lock its writers use, so the answer matches the latest
        // invalidate or rebind.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here; any id is answered true and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, and hasPendingBindings reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, matching the local field count of 0 given to the base
        // constructor.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
