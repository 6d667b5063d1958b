/*
 * Bindable state for one settings row: title, subtitle, checked and enabled flags, and a click
 * listener. When built with showPushStatus true, the subtitle shows whether the system allows
 * notifications rather than the text passed in. Calling updatePushStatusText again later refreshes
 * that subtitle.
 */
package com.cylavik.nc.set.pojo;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.set.R;

public class SettingItemViewHolder {

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();
    public ObservableBoolean checked = new ObservableBoolean(false);
    public ObservableBoolean enabled = new ObservableBoolean(true);
    public boolean showPushStatus;
    public View.OnClickListener clickListener;

    /**
     * Leaves showPushStatus false, so the given subtitle stays as passed.
     */
    public SettingItemViewHolder(String titleText, String subtitleText, boolean checked) {
        title.set(titleText);
        subtitle.set(subtitleText);
        this.checked.set(checked);
    }

    public SettingItemViewHolder(String titleText, String subtitleText, boolean checked,boolean showPushStatus) {
        title.set(titleText);
        subtitle.set(subtitleText);
        this.checked.set(checked);
        this.showPushStatus = showPushStatus;
        // Runs after the fields are set, so with showPushStatus true the subtitleText argument is
        // overwritten at once.
        updatePushStatusText();
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Does nothing when showPushStatus is false; otherwise it picks the open or not-open string
     * from Utils.isNotificationEnabled at the moment of the call.
     */
    public void updatePushStatusText(){
        if (showPushStatus){
            if (Utils.isNotificationEnabled()){
                subtitle.set(ResourceUtil.getString2(R.string.nc_set_push_open));
            }else {
                subtitle.set(ResourceUtil.getString2(R.string.nc_set_push_unopen));
            }
        }
    }
}
