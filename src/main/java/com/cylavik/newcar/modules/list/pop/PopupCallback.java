package com.cylavik.newcar.modules.list.pop;

import com.cylavik.newcar.utils.NValue;

import java.util.HashMap;

/**
 * The car list's filter popups tell their host about a choice.
 */
public interface PopupCallback {

    /** A value of a filter tab (sort, brand, down payment) was chosen; resultMap holds the filters. */
    interface TabListener {
        void onTabClicked(HashMap<String, NValue> resultMap);
    }
}
