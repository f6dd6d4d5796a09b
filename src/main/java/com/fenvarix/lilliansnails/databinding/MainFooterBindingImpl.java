/*
 * Wires the five footer buttons to a HomeFooter handler. The constructor places the buttons and
 * the root LinearLayout from a six-slot view array. It creates five click listeners with source
 * ids 1 to 5 and requests a first binding pass. executeBindings attaches the listeners when the
 * full-rebind bit is set. Each tap reaches _internalCallbackOnClick, which calls the handler
 * method chosen by the id. Dirty bits in mDirtyFlags, read and written while synchronized on this,
 * link setHandler, invalidateAll and executeBindings.
 */
package com.fenvarix.lilliansnails.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MainFooterBindingImpl extends MainFooterBinding implements com.fenvarix.lilliansnails.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both stay null: there are no included layouts and no views mapped by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public MainFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is the root LinearLayout and slots 1 to 5 are the buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MainFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots do not follow button order: imageButton2 takes slot 4, imageButton3 slot 5,
        // imageButton4 slot 2 and imageButton5 slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.imageButton1.setTag(null);
        this.imageButton2.setTag(null);
        this.imageButton3.setTag(null);
        this.imageButton4.setTag(null);
        this.imageButton5.setTag(null);
        this.linearLayout1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.fenvarix.lilliansnails.generated.callback.OnClickListener(this, 4);
        // The listener ids are 1 to 5, one per button. Which button gets which listener is fixed
        // in executeBindings.
        mCallback28 = new com.fenvarix.lilliansnails.generated.callback.OnClickListener(this, 5);
        mCallback25 = new com.fenvarix.lilliansnails.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.fenvarix.lilliansnails.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.fenvarix.lilliansnails.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, which attaches the listeners.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2, so the next pass attaches every listener again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts only variable id 10 and casts it to HomeFooter, so a value of another type throws
     * ClassCastException. Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setHandler((com.fenvarix.lilliansnails.footer.HomeFooter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks only bit 0x1, which executeBindings never tests. The listeners keep their wiring and
     * find the new handler on the next tap. A null handler turns every tap into a no-op.
     */
    public void setHandler(@Nullable com.fenvarix.lilliansnails.footer.HomeFooter Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step, so a bit set by a concurrent setter
        // survives for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvarix.lilliansnails.footer.HomeFooter handler = mHandler;
        if ((dirtyFlags & 0x2L) != 0) {

            // For example, imageButton2 gets the listener with id 4, so tapping it calls
            // onHoursClick. imageButton1, with id 1, calls onMultiSocialClick.
            this.imageButton1.setOnClickListener(mCallback24);
            this.imageButton2.setOnClickListener(mCallback27);
            this.imageButton3.setOnClickListener(mCallback28);
            this.imageButton4.setOnClickListener(mCallback25);
            this.imageButton5.setOnClickListener(mCallback26);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean handlerJavaLangObjectNull = false;
        // Each case reads mHandler once and skips the call when it is null. An id outside 1 to 5
        // matches no case.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                com.fenvarix.lilliansnails.footer.HomeFooter handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onHoursClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.fenvarix.lilliansnails.footer.HomeFooter handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onDirectionsClick();
                }
                break;
            }
            // Id 2 comes from imageButton4.
            case 2: {
                // localize variables for thread safety
                com.fenvarix.lilliansnails.footer.HomeFooter handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onCallUsClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.fenvarix.lilliansnails.footer.HomeFooter handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onShareClick();
                }
                break;
            }
            // Id 1 comes from imageButton1.
            case 1: {
                // localize variables for thread safety
                com.fenvarix.lilliansnails.footer.HomeFooter handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onMultiSocialClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
