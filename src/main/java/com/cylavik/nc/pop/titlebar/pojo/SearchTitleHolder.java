/*
 * Holds the observable fields a title bar layout binds to: visibility flags, search hint, right
 * icon, background colour and entrance text. The constructor computes only the entrance state;
 * every other field keeps its default until something sets it.
 */
package com.cylavik.nc.pop.titlebar.pojo;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.cylavik.nc.core.network.model.RightIconModel;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.user.model.EntranceModel;
import com.cylavik.nc.core.util.EntranceUtils;

public class SearchTitleHolder {

    /**
     * Alpha 0 makes the default background fully transparent; field initialisers run in order, so
     * this is set before backgroundColor reads it.
     */
    private int transparentColor = Color.argb(0, 255, 255, 255);

    public final ObservableBoolean cityVisible = new ObservableBoolean(false);
    public final ObservableField<String> searchHint = new ObservableField<>();
    public final ObservableBoolean wxVisible = new ObservableBoolean(false);
    public final ObservableField<RightIconModel> rightIcon = new ObservableField<>();
    public final ObservableBoolean phoneVisible = new ObservableBoolean(true);
    public final ObservableBoolean allCarVisible = new ObservableBoolean(false);
    public final ObservableField<Integer> backgroundColor = new ObservableField<>(transparentColor);
    /**
     * Not final because initEntrance creates it, so it is non-null once the constructor returns.
     */
    public ObservableBoolean entranceVisible;
    public final ObservableField<String> entranceText = new ObservableField<>();

    public final ObservableBoolean searchEnabled = new ObservableBoolean(false);


    public SearchTitleHolder() {
        initEntrance();
    }

    private void initEntrance() {
        // Hidden only for a logged-in user whose isAttention check is true; shown otherwise.
        boolean visible = !UserHelper.getInstance().isLoggedIn() || !EntranceUtils.isAttention();
        entranceVisible = new ObservableBoolean(visible);
        if (visible) {
            EntranceModel.DataBean item = EntranceUtils.getEntranceBean("1001");
            // A missing bean or empty icon leaves entranceText null.
            if (item != null && !TextUtils.isEmpty(item.getIcon())) {
                entranceText.set(item.getIcon());
            }
        }
    }
}
