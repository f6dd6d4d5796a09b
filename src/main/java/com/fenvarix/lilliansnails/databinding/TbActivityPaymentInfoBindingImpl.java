/*
 * Locates the eight id-carrying views of tb_activity_payment_info in a single pass over the tree
 * and hands them to the parent constructor. sViewsWithIds places the views in slots 1 to 8, in
 * layout order from back to next, and slot 0 holds the root LinearLayout. The private constructor
 * reads the slots back by index and casts each one. Nothing is bound or observed, so the only
 * state is one dirty bit.
 */
package com.fenvarix.lilliansnails.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.lilliansnails.R;

/**
 * tb_activity_payment_info has no variables, so a binding pass only clears the dirty flag.
 */
public class TbActivityPaymentInfoBindingImpl extends TbActivityPaymentInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots must be unique and stay within 1 to 8, because mapBindings is given a count of 9
        // with slot 0 reserved for the root.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.indications, 2);
        sViewsWithIds.put(R.id.full_name, 3);
        sViewsWithIds.put(R.id.card_no, 4);
        sViewsWithIds.put(R.id.exp, 5);
        sViewsWithIds.put(R.id.cvv, 6);
        sViewsWithIds.put(R.id.zipcode, 7);
        sViewsWithIds.put(R.id.next, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public TbActivityPaymentInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the 8 views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TbActivityPaymentInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots into the parent's alphabetical parameter order. For example, card_no in
        // slot 4 is passed second as cardNo, cvv in slot 6 third, exp in slot 5 fourth, and
        // zipcode in slot 7 last. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (EditText) bindings[4]
            , (EditText) bindings[6]
            , (EditText) bindings[5]
            , (EditText) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (EditText) bindings[7]
            );
        // The root from slot 0 is cast to LinearLayout, so the layout's top element must stay a
        // LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tag just before this lets setRootTag associate this binding with the root
        // view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the bit 0x1 and requests the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so true is returned for any id and the value is
        // dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the whole pass. The
            // lock matches the one in invalidateAll.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never marks the binding dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
