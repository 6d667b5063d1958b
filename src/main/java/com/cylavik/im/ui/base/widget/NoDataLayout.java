/*
 * Empty-state view that inflates its layout into itself and binds a refresh button so a caller can
 * attach a click handler. All three constructors run the same inflation and binding, so instances
 * made in code or from XML behave alike.
 */
package com.cylavik.im.ui.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylavik.im.ui.R;
import com.cylavik.im.ui.R2;

public class NoDataLayout extends LinearLayout {

    @BindView(R2.id.refresh_btn)
    public AppCompatTextView mRefreshBtn;

    public NoDataLayout(Context context) {
        super(context);
        initView(context);
    }

    public NoDataLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NoDataLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.no_data_layout, this);
        ButterKnife.bind(this, view);
    }

    /**
     * Must be called while bound; mRefreshBtn is null after unbind, and this call does not check
     * it.
     */
    public void setResfreshClickListener(OnClickListener resfreshClickListener) {
        mRefreshBtn.setOnClickListener(resfreshClickListener);
    }
}
