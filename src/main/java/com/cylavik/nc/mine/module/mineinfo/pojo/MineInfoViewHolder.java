package com.cylavik.nc.mine.module.mineinfo.pojo;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * What the user info module shows: the name and its gradient colours, the head picture, the red
 * point on the edit entry, the after-sale look and whether the info can be edited.
 */
public class MineInfoViewHolder {
    public final ObservableField<String> nickName = new ObservableField<>();
    public final ObservableField<Integer> textStartColor = new ObservableField<>();
    public final ObservableField<Integer> textEndColor = new ObservableField<>();
    public final ObservableField<Drawable> headDrawable = new ObservableField<>();
    public final ObservableBoolean showRedPoint = new ObservableBoolean(false);
    public final ObservableBoolean afterSale = new ObservableBoolean(false);
    public final ObservableBoolean modifyEnabled = new ObservableBoolean(false);
}
