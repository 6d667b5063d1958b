/*
 * Renders a BottomBarState, a click listener and an input hint onto the bottom bar. Each of the
 * three setters, and invalidateAll, sets a bit in mDirtyFlags and requests a rebind. The model's
 * four observable fields (title, unreadCount, consultText, hint) are registered in slots 0 to 3,
 * and onFieldChange turns a change in any of them into that field's bit. executeBindings snapshots
 * and clears the bits, reads only the values whose own bit, the model bit or the full-invalidate
 * bit is set, and updates only the views that depend on those values.
 */
package com.cylavik.nc.live.binding;

import android.view.View;

import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.live.modules.live.view2.LikeViewHelper;
import com.cylavik.nc.live.modules.live.state.BottomBarState;

public class LiveBottomBindingImpl extends LiveBottomBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These two views are found by id, in slots 7 and 8. Slots 0 to 6 are found by tag, and
        // the casts in the private constructor depend on this numbering.
        sViewsWithIds.put(com.cylavik.nc.live.LiveResources.LiveResourceIds.live_bottom, 7);
        sViewsWithIds.put(com.cylavik.nc.live.LiveResources.LiveResourceIds.ll_consultative, 8);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final com.facebook.drawee.view.SimpleDraweeView avatarView;
    private final android.widget.TextView tagText;

    public LiveBottomBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 9 is the size of the bindings array: root, six tagged views and two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LiveBottomBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, which matches the updateRegistration indices 0
        // to 3 used in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.cylavik.nc.core.widget.like.LikeView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Each tag is cleared once mapBindings has used it to locate the view.
        this.inputLayout.setTag(null);
        this.inputText.setTag(null);
        this.likeView.setTag(null);
        this.hintText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (com.facebook.drawee.view.SimpleDraweeView) bindings[2];
        this.avatarView.setTag(null);
        this.tagText = (android.widget.TextView) bindings[3];
        this.tagText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 is the full-invalidate bit. Every mask tested in executeBindings includes 0x80,
            // so a full pass refreshes every bound view.
            mDirtyFlags = 0x80L;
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
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // The listener bit 0x10 is tested only through the mask 0x90, which covers the three
            // views that take the listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.cylavik.nc.live.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setInputHint(String inputHint) {
        this.inputHint = inputHint;
        synchronized(this) {
            // The hint bit 0x20 is tested through the mask 0xa0, so only the hint text view is
            // refreshed.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.cylavik.nc.live.BR.inputHint);
        super.requestRebind();
    }
    @Override
    public void setViewModel(BottomBarState viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // The model bit 0x40 is part of all four field masks (0xc1, 0xc2, 0xc4, 0xc8).
            // Replacing the model therefore re-reads and re-registers all four of its fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.cylavik.nc.live.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and each slot maps to one bit: 0
        // sets 0x1, 1 sets 0x2, 2 sets 0x4 and 3 sets 0x8.
        switch (localFieldId) {
            case 0 :
                return markFieldDirty((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return markIntDirty((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return markInputTextDirty((android.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return markHintDirty((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean markFieldDirty(android.databinding.ObservableField<String> object, int fieldId) {
        // Only a whole-object notification (BR._all) marks the bit and returns true. Any other
        // property id returns false and leaves the flags unchanged.
        if (fieldId == com.cylavik.nc.live.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean markIntDirty(android.databinding.ObservableInt object, int fieldId) {
        if (fieldId == com.cylavik.nc.live.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean markInputTextDirty(android.databinding.ObservableField<String> object, int fieldId) {
        if (fieldId == com.cylavik.nc.live.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean markHintDirty(android.databinding.ObservableField<String> object, int fieldId) {
        if (fieldId == com.cylavik.nc.live.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter that runs while the views
        // are being updated sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickListener
        android.view.View.OnClickListener clickListener = this.clickListener;
        // inputHint
        String inputHint = this.inputHint;
        // viewModel
        BottomBarState viewModel = this.viewModel;
        // inputHint == null
        boolean inputHintJavaLangObjectNull = false;
        // viewModel != null ? viewModel.title : null
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        // viewModel.title.get()
        java.lang.String viewModelTitleGet = null;
        // TextUtils.isEmpty(viewModel.title.get())
        boolean viewModelTitleJavaLangStringEmpty = false;
        // TextUtils.isEmpty(viewModel.title.get()) ? GONE : VISIBLE
        int androidViewViewGONEViewVISIBLE_2 = 0;
        // viewModel != null ? viewModel.unreadCount : null
        android.databinding.ObservableInt viewModelUnreadCount1 = null;
        // viewModel.unreadCount.get()
        int viewModelUnreadCountGet = 0;
        // viewModel != null ? viewModel.consultText : null
        android.databinding.ObservableField<java.lang.String> viewModelConsultText = null;
        // viewModel.consultText.get()
        java.lang.String viewModelConsultTextGet = null;
        // TextUtils.isEmpty(viewModel.consultText.get())
        boolean viewModelConsultTextGetJavaLangStringEmpty = false;
        // TextUtils.isEmpty(viewModel.consultText.get()) ? GONE : VISIBLE
        int androidViewViewGONEViewVISIBLE = 0;
        // viewModel != null ? viewModel.hint : null
        android.databinding.ObservableField<java.lang.String> viewModelHint1 = null;
        // viewModel.hint.get()
        java.lang.String viewModelHintGet = null;
        // inputHint == null ? nc_live_bottom_input_text : inputHint
        String hint = null;

        // 0xa0 means the input hint changed or everything was invalidated. The null test decides
        // later between the fallback resource and the caller's hint.
        if ((dirtyFlags & 0xa0L) != 0) {
            // read inputHint == null
            inputHintJavaLangObjectNull = (inputHint) == (null);
            if ((dirtyFlags & 0xa0L) != 0) {
                if (inputHintJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // 0xcf is the union of the four field masks. The inner tests narrow this to the fields
        // whose own bit, the model bit or the full-invalidate bit is set.
        if ((dirtyFlags & 0xcfL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Slot 0 is registered on the current model's title, or on null when there is no
                // model. A later change to that field reaches onFieldChange as bit 0x1.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }

                // read TextUtils.isEmpty(viewModel.title.get())
                viewModelTitleJavaLangStringEmpty = android.text.TextUtils.isEmpty(viewModelTitleGet);
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModelTitleJavaLangStringEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // For example, a title of "" gives GONE and a title of "VIP" gives VISIBLE. The
                // same tag text view receives both the text and this visibility.
                if (viewModelTitleJavaLangStringEmpty) {
                        androidViewViewGONEViewVISIBLE_2 = android.view.View.GONE;
                }
                else {
                        androidViewViewGONEViewVISIBLE_2 = android.view.View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.unreadCount
                    viewModelUnreadCount1 = viewModel.unreadCount;
                }
                // With no model or no unreadCount field, the count stays at its default of 0 when
                // it is passed to the like view.
                updateRegistration(1, viewModelUnreadCount1);
                if (viewModelUnreadCount1 != null) {
                    // read viewModel.unreadCount.get()
                    viewModelUnreadCountGet = viewModelUnreadCount1.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.consultText
                    viewModelConsultText = viewModel.consultText;
                }
                updateRegistration(2, viewModelConsultText);
                if (viewModelConsultText != null) {
                    // read viewModel.consultText.get()
                    viewModelConsultTextGet = viewModelConsultText.get();
                }

                // read TextUtils.isEmpty(viewModel.consultText.get())
                viewModelConsultTextGetJavaLangStringEmpty = android.text.TextUtils.isEmpty(viewModelConsultTextGet);
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModelConsultTextGetJavaLangStringEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if (viewModelConsultTextGetJavaLangStringEmpty) {
                        androidViewViewGONEViewVISIBLE = android.view.View.GONE;
                }
                else {
                        androidViewViewGONEViewVISIBLE = android.view.View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hint
                    viewModelHint1 = viewModel.hint;
                }
                // The string read from the model's hint field is later passed to
                // FrescoBindingAdapter.loadImage for the avatar view, not to a text view.
                updateRegistration(3, viewModelHint1);
                if (viewModelHint1 != null) {
                    // read viewModel.hint.get()
                    viewModelHintGet = viewModelHint1.get();
                }
            }
        }
        // Only null triggers the fallback. For example, null shows the nc_live_bottom_input_text
        // resource string, while "" is set as an empty hint.
        if ((dirtyFlags & 0xa0L) != 0) {
            // read inputHint == null ? nc_live_bottom_input_text : inputHint
            hint = ((inputHintJavaLangObjectNull) ? (this.hintText.getResources().getString(com.cylavik.nc.live.LiveResources.string.nc_live_bottom_input_text)) : (inputHint));
        }
        // The same listener, which may be null, goes on the input row and on both text views, so a
        // tap on any of them reaches one handler.
        if ((dirtyFlags & 0x90L) != 0) {
            this.inputLayout.setOnClickListener(clickListener);
            this.inputText.setOnClickListener(clickListener);
            this.hintText.setOnClickListener(clickListener);
        }
        // The consult text and its visibility are applied together, so the view is never shown
        // with text from an older pass.
        if ((dirtyFlags & 0xc4L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputText, viewModelConsultTextGet);
            this.inputText.setVisibility(androidViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The unread count drives the like view through LikeViewHelper rather than a text
            // view.
            LikeViewHelper.updateLikeCount(this.likeView, viewModelUnreadCountGet);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // The text goes in as the hint, not the text, of hintText.
            this.hintText.setHint(hint);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            FrescoBindingAdapter.loadImage(this.avatarView, viewModelHintGet);
        }
        // Bit 0x1 (title changed), 0x40 (new model) or 0x80 (full pass) refreshes the tag text and
        // its visibility.
        if ((dirtyFlags & 0xc1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, viewModelTitleGet);
            this.tagText.setVisibility(androidViewViewGONEViewVISIBLE_2);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.unreadCount
        flag 2 (0x4L): viewModel.consultText
        flag 3 (0x8L): viewModel.hint
        flag 4 (0x10L): clickListener
        flag 5 (0x20L): inputHint
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): TextUtils.isEmpty(viewModel.title.get()) is false
        flag 9 (0x200L): TextUtils.isEmpty(viewModel.title.get()) is true
        flag 10 (0x400L): inputHint == null is false
        flag 11 (0x800L): inputHint == null is true
        flag 12 (0x1000L): TextUtils.isEmpty(viewModel.consultText.get()) is false
        flag 13 (0x2000L): TextUtils.isEmpty(viewModel.consultText.get()) is true
    flag mapping end*/
}
