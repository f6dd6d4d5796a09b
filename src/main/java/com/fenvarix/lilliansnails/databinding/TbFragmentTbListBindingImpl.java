/*
 * Concrete binding for tb_fragment_tb_list. mapBindings fills a 14-slot array from the view tree,
 * guided by the id-to-slot table, and the private constructor casts each slot into the matching
 * parent field. Slot 0 is the root RelativeLayout. With no variables and no observed fields,
 * mDirtyFlags only records whether a rebind is queued, and executeBindings simply clears it.
 */
package com.fenvarix.lilliansnails.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvarix.lilliansnails.R;

@SuppressWarnings({"unchecked", "deprecation"})
public class TbFragmentTbListBindingImpl extends TbFragmentTbListBinding {

    // No included layouts, so nothing extra is mapped.
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 because slot 0 is the root. The 13 entries plus the root give the 14
        // slots requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.heading, 4);
        sViewsWithIds.put(R.id.heading2, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.filter_lyt, 7);
        sViewsWithIds.put(R.id.filter_btn, 8);
        sViewsWithIds.put(R.id.search_btn, 9);
        sViewsWithIds.put(R.id.search_lyt, 10);
        sViewsWithIds.put(R.id.seach_text, 11);
        sViewsWithIds.put(R.id.search_btn_2, 12);
        sViewsWithIds.put(R.id.recyler_lyt, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TbFragmentTbListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the highest slot index (13), which is required so every mapped view
        // fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TbFragmentTbListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast indices follow the parent's parameter order. For example, back comes first and
        // takes slot 6 (R.id.back), while frame takes slot 1, a RelativeLayout separate from the
        // root at slot 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[3]
            );
        // Slot 0 is the root view itself, kept privately since it has no id-based field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, marking one pending rebind that executeBindings later clears.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start value, means a rebind is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and ignores the value, since nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag reset happens; no view is updated during a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
