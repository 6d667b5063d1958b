package com.cylavik.nc.core.manager;

/**
 * Whether popups are blocked for now; the popup rules ask before they show one.
 */
public class PopupStateManager {
    private static final PopupStateManager INSTANCE = new PopupStateManager();

    private boolean popupBlocked;

    public static PopupStateManager getInstance() {
        return INSTANCE;
    }

    public boolean isPopupBlocked() {
        return popupBlocked;
    }
}
