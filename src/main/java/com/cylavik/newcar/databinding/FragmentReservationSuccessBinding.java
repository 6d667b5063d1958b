package com.cylavik.newcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.core.databinding.TitleBarLayoutBinding;
import com.cylavik.newcar.R;

/**
 * The binding of fragment_reservation_success, as the reservation's landing pages use it: the
 * included title bar (titleBar, or layoutTitle as the older page names it), the complete button,
 * and one click listener for both.
 */
public abstract class FragmentReservationSuccessBinding extends ViewDataBinding {

    public final TitleBarLayoutBinding titleBar;
    public final TitleBarLayoutBinding layoutTitle;
    public final TextView tvComplete;
    protected View.OnClickListener clickListener;

    protected FragmentReservationSuccessBinding(Object bindingComponent, View root, int localFieldCount,
                                                TitleBarLayoutBinding titleBar, TextView tvComplete) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.layoutTitle = titleBar;
        this.tvComplete = tvComplete;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    /** The page itself takes the clicks. */
    public void setFragment(View.OnClickListener fragment) {
        setClickListener(fragment);
    }

    public static FragmentReservationSuccessBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_reservation_success, null, false);
    }
}
