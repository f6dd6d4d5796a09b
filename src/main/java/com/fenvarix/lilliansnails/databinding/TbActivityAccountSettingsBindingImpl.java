/*
 * Locates the twenty id-carrying views of tb_activity_account_settings in a single pass over the
 * tree and hands them to the parent constructor. sViewsWithIds assigns each view id a slot in the
 * array that mapBindings fills, with slot 0 reserved for the root LinearLayout. The private
 * constructor then reads those slots back by index and casts each one. The layout binds no
 * variables and observes nothing, so invalidateAll, hasPendingBindings and executeBindings only
 * set, test and clear one bit in mDirtyFlags.
 */
package com.fenvarix.lilliansnails.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.lilliansnails.R;

/**
 * tb_activity_account_settings has no variables, so a binding pass only clears the dirty flag.
 */
public class TbActivityAccountSettingsBindingImpl extends TbActivityAccountSettingsBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so
        // these slots run from 1 to 20. A new view needs a slot that no other view uses, and the
        // count of 21 passed to mapBindings must grow to match.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.male, 2);
        sViewsWithIds.put(R.id.female, 3);
        sViewsWithIds.put(R.id.other, 4);
        sViewsWithIds.put(R.id.seek_1, 5);
        sViewsWithIds.put(R.id.seek_2, 6);
        sViewsWithIds.put(R.id.seek_3, 7);
        sViewsWithIds.put(R.id.seek_4, 8);
        sViewsWithIds.put(R.id.hair_1, 9);
        sViewsWithIds.put(R.id.hair_2, 10);
        sViewsWithIds.put(R.id.hair_3, 11);
        sViewsWithIds.put(R.id.hair_4, 12);
        sViewsWithIds.put(R.id.hair_5, 13);
        sViewsWithIds.put(R.id.hair_6, 14);
        sViewsWithIds.put(R.id.seek_5, 15);
        sViewsWithIds.put(R.id.seek_6, 16);
        sViewsWithIds.put(R.id.seek_7, 17);
        sViewsWithIds.put(R.id.seek_8, 18);
        sViewsWithIds.put(R.id.container_1, 19);
        sViewsWithIds.put(R.id.save, 20);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public TbActivityAccountSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root plus the 20 views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Reads the slots by number and passes them in the parent's parameter order, which differs
     * from slot order. For example, container_1 in slot 19 becomes the second argument,
     * container1, and save in slot 20 follows other from slot 4. The 0 tells the parent that no
     * observable fields are tracked.
     */
    private TbActivityAccountSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (EditText) bindings[19]
            , (TextView) bindings[3]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[20]
            , (SeekBar) bindings[5]
            , (SeekBar) bindings[6]
            , (SeekBar) bindings[7]
            , (SeekBar) bindings[8]
            , (SeekBar) bindings[15]
            , (SeekBar) bindings[16]
            , (SeekBar) bindings[17]
            , (SeekBar) bindings[18]
            );
        // Slot 0 holds the root and is cast to LinearLayout, so the layout's top element must
        // remain a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-bits-set starting value of mDirtyFlags with the single bit 0x1 and asks
        // for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is used, since there is nothing else in the layout that could become
            // dirty.
            mDirtyFlags = 0x1L;
        }
        // The flag is set before requestRebind schedules executeBindings, so hasPendingBindings
        // reports true in the gap between the two.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true after construction or invalidateAll, and stays true until
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is discarded and true is returned for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, because there are no expressions to
            // evaluate. The lock matches the ones in invalidateAll and hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
