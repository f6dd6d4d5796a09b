/*
 * Wires a registration form to a MillRegister handler. The constructor maps 21 views, clears the
 * binding tags on the root, birthday and register, and builds two click callbacks.
 * setMillRegister, or setVariable with id 2, stores the handler and marks bit 0x1, while
 * invalidateAll marks bit 0x2. executeBindings attaches the callbacks only when 0x2 is set. A tap
 * reaches _internalCallbackOnClick with its source id, which reads the current handler at that
 * moment. That is why the handler can be set or replaced after the listeners are attached.
 */
package com.fenvarix.lilliansnails.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.lilliansnails.R;
import com.fenvarix.lilliansnails.header.Header;
import com.fenvarix.lilliansnails.integration.MillRegister;

/**
 * A tap on birthday calls MillRegister.showDialogNew() (source id 1), a tap on register calls
 * MillRegister.register() (source id 2).
 */
public class MillRegisterBindingImpl extends MillRegisterBinding implements com.fenvarix.lilliansnails.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are birthday and register, found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.firstName, 4);
        sViewsWithIds.put(R.id.lastName, 5);
        sViewsWithIds.put(R.id.email, 6);
        sViewsWithIds.put(R.id.mobile, 7);
        sViewsWithIds.put(R.id.home, 8);
        sViewsWithIds.put(R.id.password, 9);
        sViewsWithIds.put(R.id.confirmPassword, 10);
        sViewsWithIds.put(R.id.gender, 11);
        sViewsWithIds.put(R.id.male, 12);
        sViewsWithIds.put(R.id.female, 13);
        sViewsWithIds.put(R.id.callMe, 14);
        sViewsWithIds.put(R.id.emailMe, 15);
        sViewsWithIds.put(R.id.textMsg, 16);
        sViewsWithIds.put(R.id.special, 17);
        sViewsWithIds.put(R.id.privacyPolicyLyt, 18);
        sViewsWithIds.put(R.id.acceptPrivacyPolicyCheckBox, 19);
        sViewsWithIds.put(R.id.acceptPrivacyPolicyTextView, 20);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback20;
    /**
     * Each callback holds this binding and a source id, and a click calls back into
     * _internalCallbackOnClick with that id.
     */
    private final View.OnClickListener mCallback21;

    public MillRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root, the two clickable views and the 18 id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private MillRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. Slot 19 comes first,
        // birthday (slot 1) is third, and register (slot 2) is near the end.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[19]
            , (TextView) bindings[20]
            , (EditText) bindings[1]
            , (CheckBox) bindings[14]
            , (EditText) bindings[10]
            , (EditText) bindings[6]
            , (CheckBox) bindings[15]
            , (RadioButton) bindings[13]
            , (EditText) bindings[4]
            , (RadioGroup) bindings[11]
            , (Header) bindings[3]
            , (EditText) bindings[8]
            , (EditText) bindings[5]
            , (RadioButton) bindings[12]
            , (EditText) bindings[7]
            , (EditText) bindings[9]
            , (LinearLayout) bindings[18]
            , (Button) bindings[2]
            , (CheckBox) bindings[17]
            , (CheckBox) bindings[16]
            );
        // birthday and register were found by binding tags rather than ids, so those tags are
        // cleared once mapping is done.
        this.birthday.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.register.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.fenvarix.lilliansnails.generated.callback.OnClickListener(this, 1);
        mCallback21 = new com.fenvarix.lilliansnails.generated.callback.OnClickListener(this, 2);
        // Must come after the callbacks exist, because the first executeBindings attaches
        // mCallback20 and mCallback21.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x2 and drops a pending 0x1. Nothing is lost, because executeBindings acts
            // on 0x2 alone.
            mDirtyFlags = 0x2L;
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
        // Only id 2 is recognised. Any other id leaves the handler unchanged and returns false, so
        // the caller knows it was not set here.
        boolean variableSet = true;
        // 2: MillRegister
        if (2 == variableId) {
            setMillRegister((MillRegister) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMillRegister(@Nullable MillRegister MillRegister) {
        this.mMillRegister = MillRegister;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(2) reports the handler change to property-change callbacks.
        // requestRebind then schedules a pass, which clears 0x1 without touching the listeners.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change that arrives during the
            // pass sets a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MillRegister millRegister = mMillRegister;
        // Listeners read mMillRegister at click time, so they are attached on the first pass only.
        if ((dirtyFlags & 0x2L) != 0) {
            this.birthday.setOnClickListener(mCallback20);
            this.register.setOnClickListener(mCallback21);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, because the handler is a plain variable, not an observed
        // field.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        MillRegister millRegister = mMillRegister;
        boolean millRegisterJavaLangObjectNull = false;
        // A source id other than 1 or 2 falls through both branches and does nothing.
        if (sourceId == 1) {
            // The flag is true when a handler is set, so a tap with no handler is ignored rather
            // than throwing.
            millRegisterJavaLangObjectNull = (millRegister) != (null);
            if (millRegisterJavaLangObjectNull) {
                millRegister.showDialogNew();
            }
        }
        else if (sourceId == 2) {
            millRegisterJavaLangObjectNull = (millRegister) != (null);
            if (millRegisterJavaLangObjectNull) {
                // The handler is read once into a local at the top, so a concurrent
                // setMillRegister cannot make it null between the check and this call.
                millRegister.register();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MillRegister
        flag 1 (0x2L): null
    flag mapping end*/
}
