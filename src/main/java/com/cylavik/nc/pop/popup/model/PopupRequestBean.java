/*
 * Request body for the popup query: a source plus a per-mode show count, last show time and mode
 * type.
 */
package com.cylavik.nc.pop.popup.model;

import java.io.Serializable;
import java.util.List;

public class PopupRequestBean implements Serializable {
    public List<PopupInfo> popupInfo;
    public int source;

    public static class PopupInfo implements Serializable {
        public int count;
        public long lastPopupTime;
        public int type;
    }
}
