/*
 * Connects the home screen's views to a SpaHome handler, so that tapping a button calls one
 * handler method. The constructor collects the layout's views into an indexed array and hands them
 * to the superclass. It then creates one click listener per clickable view, each carrying a
 * numeric source id, and requests a first binding pass. executeBindings attaches those listeners
 * when the full-rebind bit is set. Each tap comes back through _internalCallbackOnClick, which
 * switches on the source id and reads the current handler at that moment. mDirtyFlags, read and
 * written while synchronized on this, is the state that setHandler, invalidateAll and
 * executeBindings share.
 */
package com.fenvarix.lilliansnails.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvarix.lilliansnails.R;

/**
 * Implements the callback Listener so that the listeners created below can route every tap to
 * _internalCallbackOnClick, together with their source id.
 */
public class HomeBindingImpl extends HomeBinding implements com.fenvarix.lilliansnails.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array, for views found by id alone. These
     * take slots 17 to 21, after the views in slots 0 to 16.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts are bound here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // home_layout takes slot 17, which the constructor casts to a LinearLayout. The next four
        // ids take slots 18 to 21 in the same way: an ImageButton, a LinearLayout, a TextView and
        // a HomeFooter.
        sViewsWithIds.put(R.id.home_layout, 17);
        sViewsWithIds.put(R.id.salon_name, 18);
        sViewsWithIds.put(R.id.req_const, 19);
        sViewsWithIds.put(R.id.noti_count, 20);
        sViewsWithIds.put(R.id.layoutFooter, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * The number in each listener field's name is not the source id it reports. For example,
     * mCallback15 is built with id 12. Go by the constructor arguments, not the names.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * Maps the root's views into a 22-slot array, indices 0 to 21. The highest index, 21, is the
     * one layoutFooter was given in sViewsWithIds.
     */
    public HomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed after root is the count of observed local fields. That is why onFieldChange
        // below never has a field to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[13]
            , (com.fenvarix.lilliansnails.footer.HomeFooter) bindings[21]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageButton) bindings[18]
            );
        // Each view that gets a click listener, and the root at slot 0, has its tag reset to null
        // once it sits in its field.
        this.beforeafter.setTag(null);
        this.finish.setTag(null);
        this.ic1.setTag(null);
        this.ic10.setTag(null);
        this.ic11.setTag(null);
        this.ic12.setTag(null);
        this.ic2.setTag(null);
        this.ic3.setTag(null);
        this.ic4.setTag(null);
        this.ic5.setTag(null);
        this.ic6.setTag(null);
        this.ic7.setTag(null);
        this.ic8.setTag(null);
        this.ic9.setTag(null);
        // Slot 0 is the root RelativeLayout. It is kept in this class rather than passed to the
        // superclass.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messages.setTag(null);
        this.myaccount.setTag(null);
        // Records this binding on the root view, so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback17 = new com.fenvarix.lilliansnails.generated.callback.OnClickListener(this, 14);
        // Each listener hands its second argument to _internalCallbackOnClick as the source id.
        // The ids run from 1 to 16, one per clickable view, and none is repeated.
        mCallback15 = new com.fenvarix.lilliansnails.generated.callback.OnClickListener(this, 12);
        mCallback13 = new com.fenvarix.lilliansnails.generated.callback.OnClickListener(this, 10);
        mCallback11 = new com.fenvarix.lilliansnails.generated.callback.OnClickListener(this, 8);
        mCallback19 = new com.fenvarix.lilliansnails.generated.callback.OnClickListener(this, 16);
        mCallback8 = new com.fenvarix.lilliansnails.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.fenvarix.lilliansnails.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.fenvarix.lilliansnails.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.fenvarix.lilliansnails.generated.callback.OnClickListener(this, 13);
        mCallback14 = new com.fenvarix.lilliansnails.generated.callback.OnClickListener(this, 11);
        mCallback12 = new com.fenvarix.lilliansnails.generated.callback.OnClickListener(this, 9);
        mCallback10 = new com.fenvarix.lilliansnails.generated.callback.OnClickListener(this, 7);
        mCallback9 = new com.fenvarix.lilliansnails.generated.callback.OnClickListener(this, 6);
        mCallback18 = new com.fenvarix.lilliansnails.generated.callback.OnClickListener(this, 15);
        mCallback7 = new com.fenvarix.lilliansnails.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.fenvarix.lilliansnails.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind bit and schedules a pass. Without that pass, executeBindings never
        // runs and the buttons never get their listeners.
        invalidateAll();
    }

    /**
     * Replaces every flag with 0x2, the only bit executeBindings tests. A pending 0x1 handler bit
     * is dropped, but no binding step reads that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction, or from any setter call, until executeBindings zeroes the flags. The
     * check runs under the same lock the writers use.
     */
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
     * Only variable id 10 is accepted, and the value is cast to SpaHome, so a value of another
     * type under that id throws ClassCastException. Any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setHandler((com.fenvarix.lilliansnails.SpaHome) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler, sets bit 0x1, notifies observers of property 10 and asks for a rebind.
     * No listener is rewired, because the listeners read mHandler only when a tap arrives. While
     * the handler is null, every tap does nothing.
     */
    public void setHandler(@Nullable com.fenvarix.lilliansnails.SpaHome Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Always false, because no observable fields are watched (the local field count passed to
     * super is 0).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. If setHandler runs during this pass, its
        // bit is kept for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvarix.lilliansnails.SpaHome handler = mHandler;
        // Listeners are attached only when bit 0x2 is set. After construction the flags are 0x2,
        // so all sixteen are set. A later setHandler alone leaves the flags at 0x1, and this block
        // is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            // These pairings decide what each view does. For example, ic10 gets the listener with
            // id 14, so tapping ic10 ends in directions(), and ic1 gets id 5, which calls
            // onBookClick.
            this.beforeafter.setOnClickListener(mCallback5);
            this.finish.setOnClickListener(mCallback4);
            this.ic1.setOnClickListener(mCallback8);
            this.ic10.setOnClickListener(mCallback17);
            this.ic11.setOnClickListener(mCallback18);
            this.ic12.setOnClickListener(mCallback19);
            this.ic2.setOnClickListener(mCallback9);
            this.ic3.setOnClickListener(mCallback10);
            this.ic4.setOnClickListener(mCallback11);
            this.ic5.setOnClickListener(mCallback12);
            this.ic6.setOnClickListener(mCallback13);
            this.ic7.setOnClickListener(mCallback14);
            this.ic8.setOnClickListener(mCallback15);
            this.ic9.setOnClickListener(mCallback16);
            this.messages.setOnClickListener(mCallback7);
            this.myaccount.setOnClickListener(mCallback6);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Picks the handler method from the source id. An id with no case matches nothing, and the
        // tap has no effect.
        boolean handlerJavaLangObjectNull = false;
        switch(sourceId) {
            // Every case makes a single read of mHandler into a local, so the null check and the
            // call use the same reference even if setHandler runs in between.
            case 14: {
                // localize variables for thread safety
                com.fenvarix.lilliansnails.SpaHome handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.directions();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                com.fenvarix.lilliansnails.SpaHome handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onGiftsCardsClick();
                }
                break;
            }
            // Id 10 comes from ic6.
            case 10: {
                // localize variables for thread safety
                com.fenvarix.lilliansnails.SpaHome handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onLotteryClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.fenvarix.lilliansnails.SpaHome handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onStaffClick();
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                com.fenvarix.lilliansnails.SpaHome handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onReviewsClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.fenvarix.lilliansnails.SpaHome handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onBookClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.fenvarix.lilliansnails.SpaHome handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onMyAccountClick();
                }
                break;
            }
            // Id 1 comes from the finish button's listener.
            case 1: {
                // localize variables for thread safety
                com.fenvarix.lilliansnails.SpaHome handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onFinishClick();
                }
                break;
            }
            // Id 13 comes from ic9. Id 16, from ic12, also ends in onReviewsClick.
            case 13: {
                // localize variables for thread safety
                com.fenvarix.lilliansnails.SpaHome handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onReviewsClick();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                com.fenvarix.lilliansnails.SpaHome handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.hours();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.fenvarix.lilliansnails.SpaHome handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.instagram();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.fenvarix.lilliansnails.SpaHome handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onAboutClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.fenvarix.lilliansnails.SpaHome handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onServicesClick();
                }
                break;
            }
            // Id 15 comes from ic11 and calls the same onLotteryClick as id 10.
            case 15: {
                // localize variables for thread safety
                com.fenvarix.lilliansnails.SpaHome handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onLotteryClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.fenvarix.lilliansnails.SpaHome handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onMessagesClick();
                }
                break;
            }
            // Id 2 comes from the beforeafter view's listener.
            case 2: {
                // localize variables for thread safety
                com.fenvarix.lilliansnails.SpaHome handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onBeforAndAfterClick();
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
