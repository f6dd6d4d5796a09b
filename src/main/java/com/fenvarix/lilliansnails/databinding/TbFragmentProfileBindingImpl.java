/*
 * Concrete binding for tb_fragment_profile, built in two steps. First, mapBindings walks the root
 * view and fills a 32-slot array, using sViewsWithIds to decide which slot each view id lands in.
 * Then the private constructor casts those slots into the parent's public fields. Slot 0 is the
 * root LinearLayout. There are no variables or observed fields, so a rebind only clears
 * mDirtyFlags and touches no view.
 */
package com.fenvarix.lilliansnails.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvarix.lilliansnails.R;

@SuppressWarnings({"unchecked", "deprecation"})
public class TbFragmentProfileBindingImpl extends TbFragmentProfileBinding {

    // Null because the layout pulls in no included layouts, so mapBindings has none to resolve.
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, starting at 1 because slot 0 holds
        // the root. The 31 entries plus the root account for the 32 slots requested in the public
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pro_pic, 1);
        sViewsWithIds.put(R.id.edit_profile, 2);
        sViewsWithIds.put(R.id.title1, 3);
        sViewsWithIds.put(R.id.title2, 4);
        sViewsWithIds.put(R.id.recycler, 5);
        sViewsWithIds.put(R.id.upcoming_loading, 6);
        sViewsWithIds.put(R.id.male, 7);
        sViewsWithIds.put(R.id.female, 8);
        sViewsWithIds.put(R.id.other, 9);
        sViewsWithIds.put(R.id.seek_1, 10);
        sViewsWithIds.put(R.id.seek_2, 11);
        sViewsWithIds.put(R.id.seek_3, 12);
        sViewsWithIds.put(R.id.seek_4, 13);
        sViewsWithIds.put(R.id.hair_1, 14);
        sViewsWithIds.put(R.id.hair_1_txt, 15);
        sViewsWithIds.put(R.id.hair_2, 16);
        sViewsWithIds.put(R.id.hair_2_txt, 17);
        sViewsWithIds.put(R.id.hair_3, 18);
        sViewsWithIds.put(R.id.hair_3_txt, 19);
        sViewsWithIds.put(R.id.hair_4, 20);
        sViewsWithIds.put(R.id.hair_4_txt, 21);
        sViewsWithIds.put(R.id.hair_5, 22);
        sViewsWithIds.put(R.id.hair_5_txt, 23);
        sViewsWithIds.put(R.id.hair_6, 24);
        sViewsWithIds.put(R.id.hair_6_txt, 25);
        sViewsWithIds.put(R.id.seek_5, 26);
        sViewsWithIds.put(R.id.seek_6, 27);
        sViewsWithIds.put(R.id.seek_7, 28);
        sViewsWithIds.put(R.id.seek_8, 29);
        sViewsWithIds.put(R.id.container_1, 30);
        sViewsWithIds.put(R.id.next, 31);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TbFragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 32 must cover every slot index used in sViewsWithIds (highest is 31) plus slot 0. A
        // smaller count would leave views without a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private TbFragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked. Each cast
        // index must match the parent's parameter order. For example, container1 comes first and
        // takes slot 30, which sViewsWithIds assigns to R.id.container_1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[30]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.SeekBar) bindings[12]
            , (android.widget.SeekBar) bindings[13]
            , (android.widget.SeekBar) bindings[26]
            , (android.widget.SeekBar) bindings[27]
            , (android.widget.SeekBar) bindings[28]
            , (android.widget.SeekBar) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the layout's root LinearLayout. Clearing its tag removes the marker used
        // during mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag runs before invalidateAll, so the binding can be found from the root view
        // before the first rebind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit with just bit 0, so hasPendingBindings reports true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. Bit 0 after invalidateAll is the only value the shown
            // code sets besides zero and the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything; this class has no variable fields to
        // assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever observed, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags under the same lock as invalidateAll is all a rebind does; there
            // are no expressions to evaluate or views to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
