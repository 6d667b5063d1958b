/*
 * Text field that shows a clear icon in its right compound-drawable slot only while it has focus
 * and holds text. Tapping the right padding strip empties the text. It registers itself as its own
 * focus and text listener to toggle the icon. setCompoundDrawables is overridden so that a right
 * drawable set from outside becomes the clear icon.
 */
package com.cylavik.newcar.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.cylavik.newcar.R;

public class ClearEditText extends AppCompatEditText implements TextWatcher, View.OnFocusChangeListener {
    /**
     * Kept separately because hiding the icon sets the right drawable to null; this field is what
     * brings it back.
     */
    private Drawable clearIcon;
    /**
     * Mirrors focus from onFocusChange so that typing shows the icon only while the field is being
     * edited.
     */
    private boolean focused;

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();

    }

    private void init() {
        // Index 2 is the right drawable, so one declared in XML takes priority over the default
        // resource.
        clearIcon = this.getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = getResources().getDrawable(R.drawable.ic_clear);
            // setCompoundDrawables does not size drawables itself, so bounds must be set before
            // the icon is shown.
            clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        }
        setClearIconVisible(false);

        this.setOnFocusChangeListener(this);

        this.addTextChangedListener(this);
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        super.setCompoundDrawables(left, top, right, bottom);
        // Null is ignored so that setClearIconVisible(false), which passes null, does not lose the
        // stored icon.
        if (right != null) {
            clearIcon = right;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Reading the current right drawable means taps do nothing while the icon is hidden.
            Drawable icon = this.getCompoundDrawables()[2];

            //检测是否按下了清除图标
            if (icon != null && event.getX() > (getWidth() - getTotalPaddingRight())
                    && (event.getX() < (getWidth()))) {
                // The hit zone runs from where the total right padding, icon included, begins to
                // the right edge of the view.
                setText("");
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.focused = hasFocus;

        if (hasFocus) {
            // Gaining focus with existing text shows the icon at once, without waiting for a text
            // change.
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ?  clearIcon: null;
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (focused) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
