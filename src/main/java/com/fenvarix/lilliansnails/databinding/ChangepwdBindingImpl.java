/*
 * Implements the change-password binding with two-way text binding between three EditText fields
 * and the ChangePasswordVo, plus a save-button click routed to ChangePasswordHandler. Setters and
 * property-change callbacks set bits in mDirtyFlags and request a rebind; executeBindings takes
 * and clears those bits under the lock, reads only the dirty properties and pushes them into the
 * fields. Edits flow back through three InverseBindingListener objects that write each field's
 * text into the matching setter on the value object. Text watchers and the click listener are
 * installed only on the full pass started by invalidateAll, which the constructor calls.
 */
package com.fenvarix.lilliansnails.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvarix.lilliansnails.R;
import com.fenvarix.lilliansnails.generated.callback.OnClickListener;

public class ChangepwdBindingImpl extends ChangepwdBinding implements com.fenvarix.lilliansnails.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Places R.id.header at index 5 of the array that mapBindings fills; the constructor reads
        // the header from that slot.
        sViewsWithIds.put(R.id.header, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback32;
    // Inverse Binding Event Handlers
    private InverseBindingListener txtConfirmNewPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the confirm field's text into the value object; with no value object set the edit
        // is not stored, and a later setChangePasswordVo overwrites the field with the object's
        // value.
        @Override
        public void onChange() {
            // Inverse of changePasswordVo.confirmPassword
            //         is changePasswordVo.setConfirmPassword((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(txtConfirmNewPassword);
            // changePasswordVo != null
            boolean changePasswordVoJavaLangObjectNull = false;
            // changePasswordVo
            com.fenvarix.wacclientlib.pojos.ChangePasswordVo changePasswordVo = null;

            changePasswordVoJavaLangObjectNull = (mChangePasswordVo) != (null);
            if (changePasswordVoJavaLangObjectNull) {

                changePasswordVo = mChangePasswordVo;

                changePasswordVo.setConfirmPassword(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener txtCurrentPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Same write-back as above for the current-password field into setOldPassword.
        @Override
        public void onChange() {
            // Inverse of changePasswordVo.oldPassword
            //         is changePasswordVo.setOldPassword((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(txtCurrentPassword);
            // changePasswordVo != null
            boolean changePasswordVoJavaLangObjectNull = false;
            // changePasswordVo
            com.fenvarix.wacclientlib.pojos.ChangePasswordVo changePasswordVo = null;

            changePasswordVoJavaLangObjectNull = (mChangePasswordVo) != (null);
            if (changePasswordVoJavaLangObjectNull) {

                changePasswordVo = mChangePasswordVo;

                changePasswordVo.setOldPassword(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener txtNewPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Same write-back as above for the new-password field into setNewPassword.
        @Override
        public void onChange() {
            // Inverse of changePasswordVo.newPassword
            //         is changePasswordVo.setNewPassword((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(txtNewPassword);
            // changePasswordVo != null
            boolean changePasswordVoJavaLangObjectNull = false;
            // changePasswordVo
            com.fenvarix.wacclientlib.pojos.ChangePasswordVo changePasswordVo = null;

            changePasswordVoJavaLangObjectNull = (mChangePasswordVo) != (null);
            if (changePasswordVoJavaLangObjectNull) {

                changePasswordVo = mChangePasswordVo;

                changePasswordVo.setNewPassword(((java.lang.String) callbackArg_0));
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x20.
     */
    private long mDirtyFlags = -1;
    public ChangepwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots: index 5 from sViewsWithIds and the others from the tagged
        // views of the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChangepwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 holds the value object registered in
        // setChangePasswordVo.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (com.fenvarix.lilliansnails.header.Header) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        // Clears the tags the views carried for lookup now that they have been mapped.
        this.btnSave.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtConfirmNewPassword.setTag(null);
        this.txtCurrentPassword.setTag(null);
        this.txtNewPassword.setTag(null);
        // Records this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback32 = new OnClickListener(this, 1);
        // Forces the first executeBindings to do a full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices for a full pass: every mask tested in executeBindings (0x3d,
                // 0x31, 0x29, 0x25, 0x20) contains 0x20, so all three fields are refreshed and the
                // listeners are installed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet consumed by executeBindings, including ones set by property changes,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5: changePasswordVo
        if (5 == variableId) {
            setChangePasswordVo((com.fenvarix.wacclientlib.pojos.ChangePasswordVo) variable);
        }
        // 4: changePasswordHandler
        else if (4 == variableId) {
            setChangePasswordHandler((com.fenvarix.wacclientlib.handlers.ChangePasswordHandler) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setChangePasswordVo(@Nullable com.fenvarix.wacclientlib.pojos.ChangePasswordVo ChangePasswordVo) {
        // Makes the new object observed local field 0, replacing any earlier registration, so its
        // property notifications reach onFieldChange.
        updateRegistration(0, ChangePasswordVo);
        this.mChangePasswordVo = ChangePasswordVo;
        synchronized(this) {
            // Bit 0x1 alone refreshes all three fields, because 0x31, 0x29 and 0x25 each contain
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setChangePasswordHandler(@Nullable com.fenvarix.wacclientlib.handlers.ChangePasswordHandler ChangePasswordHandler) {
        // The handler is read only at click time, so its bit 0x2 matches none of executeBindings'
        // masks and this rebind changes no view.
        this.mChangePasswordHandler = ChangePasswordHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the value object, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeChangePasswordVo((com.fenvarix.wacclientlib.pojos.ChangePasswordVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChangePasswordVo(com.fenvarix.wacclientlib.pojos.ChangePasswordVo ChangePasswordVo, int fieldId) {
        // fieldId 0 marks the whole object; 17, 16 and 6 mark old password (0x4), new password
        // (0x8) and confirm password (0x10) as in the flag map below. Returning true asks for a
        // rebind, and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes arriving during this pass set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // changePasswordHandler
        com.fenvarix.wacclientlib.handlers.ChangePasswordHandler changePasswordHandler = null;
        // changePasswordVo.confirmPassword
        java.lang.String changePasswordVoConfirmPassword = null;
        // changePasswordVo
        com.fenvarix.wacclientlib.pojos.ChangePasswordVo changePasswordVo = null;
        // changePasswordVo.newPassword
        java.lang.String changePasswordVoNewPassword = null;
        // changePasswordVo.oldPassword
        java.lang.String changePasswordVoOldPassword = null;

        changePasswordVo = mChangePasswordVo;
        changePasswordHandler = mChangePasswordHandler;

        // 0x3d is the union of every bit that needs a read from the value object; the handler bit
        // 0x2 is left out.
        if ((dirtyFlags & 0x3dL) != 0) {

            // Example: a confirmPassword change sets 0x10, and 0x10 & 0x31 is nonzero while 0x10 &
            // 0x29 and 0x10 & 0x25 are zero, so only the confirm field is read and rewritten.
            if ((dirtyFlags & 0x31L) != 0) {
                // With no value object the string stays null, and the field is later set from
                // null.
                if (changePasswordVo != null) {
                    // read changePasswordVo.confirmPassword
                    changePasswordVoConfirmPassword = changePasswordVo.getConfirmPassword();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (changePasswordVo != null) {
                    // read changePasswordVo.newPassword
                    changePasswordVoNewPassword = changePasswordVo.getNewPassword();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (changePasswordVo != null) {
                    // read changePasswordVo.oldPassword
                    changePasswordVoOldPassword = changePasswordVo.getOldPassword();
                }
            }
        }
        // Runs only on the invalidateAll pass; the watchers call the inverse listeners so each
        // edit is written back to the value object.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnSave.setOnClickListener(mCallback32);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtConfirmNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtConfirmNewPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtCurrentPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtCurrentPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtNewPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text already matches, so a
            // value echoed back after an edit does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtConfirmNewPassword, changePasswordVoConfirmPassword);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCurrentPassword, changePasswordVoOldPassword);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNewPassword, changePasswordVoNewPassword);
        }
    }
    // Listener Stub Implementations

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // changePasswordHandler != null
        boolean changePasswordHandlerJavaLangObjectNull = false;
        // changePasswordHandler
        com.fenvarix.wacclientlib.handlers.ChangePasswordHandler changePasswordHandler = null;

        // Reads the field at click time, so a handler set after binding takes effect without a
        // rebind; sourceId is not checked because only the save button uses this callback.
        changePasswordHandlerJavaLangObjectNull = (mChangePasswordHandler) != (null);
        if (changePasswordHandlerJavaLangObjectNull) {

            changePasswordHandler = mChangePasswordHandler;

            changePasswordHandler.onChangePasswordClick();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): changePasswordVo
        flag 1 (0x2L): changePasswordHandler
        flag 2 (0x4L): changePasswordVo.oldPassword
        flag 3 (0x8L): changePasswordVo.newPassword
        flag 4 (0x10L): changePasswordVo.confirmPassword
        flag 5 (0x20L): null
    flag mapping end*/
}
