/*
 * Concrete binding for tb_cust_staff_item. The public constructor has mapBindings fill eleven
 * slots in one walk of the row: the root in slot 0 and the ten child views in slots 1 to 10, by
 * sViewsWithIds. The private constructor reorders those slots into the base constructor's
 * alphabetical parameter list. The only mutable state is one dirty flag under synchronized(this).
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package com.fenvarix.lilliansnails.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.lilliansnails.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * tb_cust_staff_item has no variables, so a binding pass only clears the dirty flag.
 */
public class TbCustStaffItemBindingImpl extends TbCustStaffItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order: picture 1, titles 2 and 3, the five icr images 4 to 8,
        // profile 9, hours 10.
        sViewsWithIds.put(R.id.pro_pic, 1);
        sViewsWithIds.put(R.id.title1, 2);
        sViewsWithIds.put(R.id.title2, 3);
        sViewsWithIds.put(R.id.icr1, 4);
        sViewsWithIds.put(R.id.icr2, 5);
        sViewsWithIds.put(R.id.icr3, 6);
        sViewsWithIds.put(R.id.icr4, 7);
        sViewsWithIds.put(R.id.icr5, 8);
        sViewsWithIds.put(R.id.profile, 9);
        sViewsWithIds.put(R.id.hours, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public TbCustStaffItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the 10 views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TbCustStaffItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read as 10, 4 to 8, 1, 9, 2, 3 to match the parameters hours, icr1 to
        // icr5, proPic, profile, title1, title2. For example, hours is first in the list but slot
        // 10 in the map.
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (CircleImageView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's mapping tag, and setRootTag then attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding starts dirty, and requestRebind schedules the pass that clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag this class defines.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and keeps nothing, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views get values here; zeroing the flag ends the pass and makes
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can request a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
