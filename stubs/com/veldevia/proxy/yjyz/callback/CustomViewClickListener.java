/*
 * Stand-in for the one-key sign-in SDK's click listener of the app's own views on its page
 * (com.veldevia.proxy.yjyz, not served; sign-in is not rebuilt).
 */
package com.veldevia.proxy.yjyz.callback;

import android.view.View;

public interface CustomViewClickListener {
    void onClick(View view);
}
