/*
 * Implements the footer binding by routing clicks on the call, mail and directions icons to the
 * Footer handler. Each icon gets its own OnClickListener that carries a source id (1 call, 2 mail,
 * 3 directions) back to _internalCallbackOnClick, which reads mHandler at click time and calls the
 * matching method. The listeners are attached only on the full pass started by invalidateAll, and
 * setting the handler later sets a bit that no view update depends on.
 */
package com.fenvarix.lilliansnails.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.lilliansnails.generated.callback.OnClickListener;

public class FooterBindingImpl extends FooterBinding implements com.fenvarix.lilliansnails.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nothing is looked up by id: all four views come from tags, and the root itself is
        // bindings[0].
        sViewsWithIds = null;
    }
    // listeners
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    private long mDirtyFlags = -1;
    public FooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 1 call, 2 mail, 3 directions, so directions and mail appear here in a
        // different order from the constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.footerCall.setTag(null);
        this.footerDirections.setTag(null);
        this.footerMail.setTag(null);
        this.linearLayout1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is what makes executeBindings attach the listeners.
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
        // 10: handler
        if (10 == variableId) {
            setHandler((com.fenvarix.lilliansnails.footer.Footer) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.fenvarix.lilliansnails.footer.Footer Handler) {
        // Only stores the handler and sets 0x1; executeBindings tests 0x2 alone, so this rebind
        // changes no view, and clicks use the new handler at once.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock so bits set during this pass are kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // handler
        com.fenvarix.lilliansnails.footer.Footer handler = mHandler;
        // 0x2 is set only by invalidateAll, so the listeners are attached on each full
        // invalidation and not on handler changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.footerCall.setOnClickListener(mCallback1);
            this.footerDirections.setOnClickListener(mCallback3);
            this.footerMail.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        com.fenvarix.lilliansnails.footer.Footer handler = null;

        // Each case rereads mHandler and skips a null handler; an id outside 1 to 3 does nothing.
        switch(sourceId) {
            case 3: {
                handler = mHandler;
                if (handler != null) {
                    handler.onDirctionsClick();
                }
                break;
            }
            case 1: {
                handler = mHandler;
                if (handler != null) {
                    handler.onCallUsClick();
                }
                break;
            }
            case 2: {
                handler = mHandler;
                if (handler != null) {
                    handler.onMailClick();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so no property change ever triggers a rebind.
        return false;
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
