/*
 * Binds the book_login layout to a BookLogin object by routing three clicks into it. Construction
 * maps ten slots: the root in 0, the click targets register, forgotText and newuserText in 1 to 3,
 * and the id'd views in 4 to 9. It then creates three OnClickListener callbacks numbered 1 to 3
 * with this object as their listener, and sets dirty flag 0x2. The first executeBindings sees 0x2
 * and attaches the callbacks. Each click then arrives in _internalCallbackOnClick with its number,
 * which picks the BookLogin method. setBookLogin only records the object and sets flag 0x1,
 * because the callbacks look the object up when clicked.
 */
package com.fenvarix.lilliansnails.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.lilliansnails.R;
import com.fenvarix.lilliansnails.header.Header;
import com.fenvarix.lilliansnails.integration.BookLogin;

public class BookLoginBindingImpl extends BookLoginBinding implements com.fenvarix.lilliansnails.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are not listed: mapBindings finds the three clickable views through their
        // layout tags rather than by id. This is why the constructor clears their tags.
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.twitter, 5);
        sViewsWithIds.put(R.id.google, 6);
        sViewsWithIds.put(R.id.email, 7);
        sViewsWithIds.put(R.id.emailEt, 8);
        sViewsWithIds.put(R.id.passwordEt, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback29;
    private final View.OnClickListener mCallback30;
    private final View.OnClickListener mCallback31;

    public BookLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is one more than the highest slot index, 9 for passwordEt.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BookLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // forgotText comes from slot 2, newuserText from 3 and register from 1. The remaining
        // arguments come from the id'd slots 4 to 9.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[7]
            , (EditText) bindings[8]
            , (TextView) bindings[2]
            , (ImageButton) bindings[6]
            , (Header) bindings[4]
            , (TextView) bindings[3]
            , (EditText) bindings[9]
            , (RelativeLayout) bindings[1]
            , (ImageButton) bindings[5]
            );
        // Mapping is finished, so the tags that marked these bound views are cleared.
        this.forgotText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newuserText.setTag(null);
        this.register.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.fenvarix.lilliansnails.generated.callback.OnClickListener(this, 1);
        mCallback30 = new com.fenvarix.lilliansnails.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.fenvarix.lilliansnails.generated.callback.OnClickListener(this, 3);
        // The callbacks must exist before this, because the rebind it schedules attaches them to
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the flag that makes executeBindings attach the click listeners. It is set by
            // assignment, which drops any 0x1 from an earlier setBookLogin; executeBindings does
            // not act on 0x1 anyway.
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
        boolean variableSet = true;
        // Only id 1 is accepted, the same id setBookLogin passes to notifyPropertyChanged. A value
        // that is not a BookLogin throws ClassCastException at the cast. Any other id returns
        // false and stores nothing.
        if (1 == variableId) {
            setBookLogin((BookLogin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the object, ORs 0x1 under the lock so a pending 0x2 survives, notifies observers of
     * property 1, and schedules a rebind. For example, a fresh binding holds 0x2; after this call
     * it holds 0x3, and the next executeBindings still attaches the listeners. A null argument is
     * stored as is, and later clicks then do nothing.
     */
    public void setBookLogin(@Nullable BookLogin BookLogin) {
        this.mBookLogin = BookLogin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock. Changes made while the views are being
        // updated then stay set for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookLogin bookLogin = mBookLogin;
        // Listeners are attached only after a full invalidation. A later setBookLogin that sets
        // only 0x1 skips this block, which is fine because the callbacks read mBookLogin when
        // clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.forgotText.setOnClickListener(mCallback30);
            this.newuserText.setOnClickListener(mCallback31);
            this.register.setOnClickListener(mCallback29);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (count 0 in the constructor), so a rebind comes only from
        // setBookLogin or invalidateAll.
        return false;
    }

    /**
     * Receives the number each callback was built with and calls the matching BookLogin method: 1
     * calls register(), 2 calls passwordDialog() and 3 calls newuser(). A click while no BookLogin
     * is set, or with any other number, does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        BookLogin bookLogin = mBookLogin;
        boolean bookLoginJavaLangObjectNull = false;
        // The null check and the call both use the local copy, so they see the same object even if
        // setBookLogin runs in between.
        if (sourceId == 1) {
            bookLoginJavaLangObjectNull = (bookLogin) != (null);
            if (bookLoginJavaLangObjectNull) {
                bookLogin.register();
            }
        }
        else if (sourceId == 2) {
            bookLoginJavaLangObjectNull = (bookLogin) != (null);
            if (bookLoginJavaLangObjectNull) {
                bookLogin.passwordDialog();
            }
        }
        else if (sourceId == 3) {
            bookLoginJavaLangObjectNull = (bookLogin) != (null);
            if (bookLoginJavaLangObjectNull) {
                bookLogin.newuser();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookLogin
        flag 1 (0x2L): null
    flag mapping end*/
}
