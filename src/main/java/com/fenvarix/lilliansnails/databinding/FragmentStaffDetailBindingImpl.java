/*
 * Holds the views of the staff detail screen so a fragment can use them directly. The public
 * constructor has mapBindings find the 15 id'd views and the root in one pass over the layout. The
 * private constructor then casts each slot and hands the views to FragmentStaffDetailBinding. The
 * layout binds no data, so the dirty-flag methods only schedule a pass and clear its flag.
 * invalidateAll runs at the end of construction, so hasPendingBindings reports true until the
 * first executeBindings.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenvarix.lilliansnails.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * fragment_staff_detail has no variables, so a binding pass only clears the dirty flag.
 */
public class FragmentStaffDetailBindingImpl extends FragmentStaffDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // numbering starts at 1, and the highest slot, 15, sets the array size of 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.bookmark, 2);
        sViewsWithIds.put(R.id.pro_pic, 3);
        sViewsWithIds.put(R.id.title1, 4);
        sViewsWithIds.put(R.id.title2, 5);
        sViewsWithIds.put(R.id.icr1, 6);
        sViewsWithIds.put(R.id.icr2, 7);
        sViewsWithIds.put(R.id.icr3, 8);
        sViewsWithIds.put(R.id.icr4, 9);
        sViewsWithIds.put(R.id.icr5, 10);
        sViewsWithIds.put(R.id.desc, 11);
        sViewsWithIds.put(R.id.hours, 12);
        sViewsWithIds.put(R.id.req_consult, 13);
        sViewsWithIds.put(R.id.gallery_review_btn, 14);
        sViewsWithIds.put(R.id.recycler_list, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentStaffDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus the 15 views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentStaffDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so each cast
        // must name the slot its id was given above. For example, the first ImageView is slot 1
        // (back) and the RecyclerView is slot 15.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (CircleImageView) bindings[3]
            , (RecyclerView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapping used to recognise the root, which leaves the view's tag free
        // for other use.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 is defined, and any non-zero value means a pass is due.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are bound.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
