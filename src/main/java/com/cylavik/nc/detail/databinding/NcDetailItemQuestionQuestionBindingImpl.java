/*
 * Binds a question model to an item layout made of a Fresco image view and two text views.
 * setQuestion, called directly or through setVariable, stores the model, sets a dirty bit and
 * schedules a rebind. executeBindings later copies the model's icon, value and title onto the
 * views. The setters and the rebind pass share one long of dirty bits, guarded by synchronizing on
 * this: bit 0x1 marks a changed question and bit 0x2 marks a full refresh.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.BR;

public class NcDetailItemQuestionQuestionBindingImpl extends NcDetailItemQuestionQuestionBinding  {

    /**
     * There are no included layouts and no views kept only by id, so mapBindings finds all four
     * views through their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public NcDetailItemQuestionQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 4 is the size of the bindings array: the root at index 0, then the image and
        // the two text views at indexes 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NcDetailItemQuestionQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each view's tag, which was used to locate it, is cleared once the view is held in a
        // field.
        this.picture.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.questionText.setTag(null);
        this.answerText.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit set, so the first executeBindings fills every view even
        // if no question was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x2 alone is enough: executeBindings tests the
                // mask 0x3 and treats this bit like a question change.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller that this layout does not
        // declare that variable.
        if (BR.question == variableId) {
            setQuestion((com.cylavik.nc.detail.modulesecommerce.questionandanswer.model.CarQuestionAndAnswerModel.Question) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestion(com.cylavik.nc.detail.modulesecommerce.questionandanswer.model.CarQuestionAndAnswerModel.Question Question) {
        this.question = Question;
        synchronized(this) {
            // ORs rather than assigns, so a pending full refresh from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.question);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock, so a setter that runs meanwhile marks a
            // fresh bit for the next pass instead of having it wiped.
            mDirtyFlags = 0;
        }
        java.lang.String questionTitle = null;
        com.cylavik.nc.detail.modulesecommerce.questionandanswer.model.CarQuestionAndAnswerModel.Question question = this.question;
        java.lang.String questionValue = null;
        java.lang.String questionIcon = null;

        // The mask 0x3 covers both the question bit and the full-refresh bit; with a null question
        // all three strings stay null and the views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (question != null) {
                    // read question.title
                    questionTitle = question.title;
                    // read question.value
                    questionValue = question.value;
                    // read question.icon
                    questionIcon = question.icon;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image URI goes through the core module's SimpleDraweeView adapter, and the
            // strings go through the standard TextView adapter.
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.picture, questionIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionText, questionValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerText, questionTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): question
        flag 1 (0x2L): null
    flag mapping end*/
}
