/*
 * Stand-in for JianYanCustomInterface of the one-key sign-in SDK (com.ralvevan.jianyansdk, whose
 * other classes are missing; sign-in is not rebuilt): the click of a view that the app adds to the
 * sign-in page (JianYanRegistListener).
 */
package com.ralvevan.jianyansdk.callback;

import android.content.Context;

public interface JianYanCustomInterface {
    void onClick(Context context);
}
