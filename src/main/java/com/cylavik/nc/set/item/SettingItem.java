/*
 * Backs one settings row for data binding. The layout watches title, subtitle, checked and enabled
 * as observables, and the row reads clickListener. For push rows the subtitle comes from the
 * system notification state rather than from the constructor argument.
 */
package com.cylavik.nc.set.item;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.core.util.ResourceUtils;
import com.cylavik.nc.set.R;

public class SettingItem {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();
    public ObservableBoolean checked = new ObservableBoolean(false);
    public ObservableBoolean enabled = new ObservableBoolean(true);
    public View.OnClickListener clickListener;
    public boolean pushSetting;
    // the older row binding's hint, arrow and description
    public ObservableBoolean showHint = new ObservableBoolean(false);
    public ObservableBoolean showArrow = new ObservableBoolean(false);
    public ObservableField<String> description = new ObservableField<>();

    public SettingItem(String title, String subtitle, boolean checked) {
        this.title.set(title);
        this.subtitle.set(subtitle);
        this.checked.set(checked);
    }

    /**
     * When pushSetting is true, refreshPushSubtitle runs last and replaces the given subtitle with
     * the open or not-open text.
     */
    public SettingItem(String title, String subtitle, boolean checked, boolean pushSetting) {
        this.title.set(title);
        this.subtitle.set(subtitle);
        this.checked.set(checked);
        this.pushSetting = pushSetting;
        refreshPushSubtitle();
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Does nothing for rows that are not push rows. The subtitle changes only when this method is
     * called, so it must be called again to show a later change in notification status.
     */
    public void refreshPushSubtitle() {
        if (pushSetting) {
            if (CommonUtils.areNotificationsEnabled()) {
                subtitle.set(ResourceUtils.getString2(R.string.nc_set_push_open));
            } else {
                subtitle.set(ResourceUtils.getString2(R.string.nc_set_push_unopen));
            }
        }
    }
}
