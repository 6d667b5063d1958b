package com.cylavik.nc.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The code input box of the verify-code view (nc_login_verify_view); its binding only holds it.
 */
public class VerificationCodeView extends LinearLayout {

    public VerificationCodeView(Context context) {
        super(context);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
