/*
 * Holds the observable state that data binding reads for a bottom bar: the follow button, the
 * enquiry button, the follow/enquiry dialog texts and the consult button, plus follow status
 * flags. Only one instance exists per process, built lazily by getInstance with double-checked
 * locking. Every view bound to it therefore shares the same fields, and a value set by one screen
 * is still there for the next. The fields are final; callers change their contents through set,
 * which notifies bound views.
 */
package com.cylavik.nc.detail.widegt.bottombar.pojo;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import java.io.Serializable;

public class BottomBarViewHolder implements Serializable {

    /**
     * Volatile so a thread that skips the lock in getInstance never sees a partly built instance.
     */
    private static volatile BottomBarViewHolder sInstance;

    // 关注按钮
    public final ObservableField<Double> mAttentionScale = new ObservableField<>();
    public final ObservableField<Double> mAttentionScaleLeft = new ObservableField<>();
    public final ObservableField<String> mAttentionIcon = new ObservableField<>();
    public final ObservableField<String> mAttentionText = new ObservableField<>();
    public final ObservableField<String> mAttentionTextColor = new ObservableField<>();
    public final ObservableField<String> mAttentionBackgroundColor = new ObservableField<>();
    public final ObservableField<String> mHasAttentionText = new ObservableField<>();
    public final ObservableField<String> mHasAttentionTextColor = new ObservableField<>();
    public final ObservableField<String> mAttentionHighIcon = new ObservableField<>();
    public final ObservableField<String> mAttentionPopText = new ObservableField<>();
    public final ObservableField<String> mConsultPopText = new ObservableField<>();
    public final ObservableField<String> mAttentionPlatform = new ObservableField<>();
    public final ObservableBoolean mAttentionAlignRight = new ObservableBoolean();

    // 询价按钮
    public final ObservableField<String> mEnquiryText = new ObservableField<>();
    public final ObservableField<String> mEnquiryTextColor = new ObservableField<>();
    public final ObservableField<String> mEnquiryBackgroundColor = new ObservableField<>();

    // 关注询价动态弹框数据
    public final ObservableField<String> mDialogTitle = new ObservableField<>();
    public final ObservableField<String> mDialogButtonTitle = new ObservableField<>();
    public final ObservableField<String> mDialogContent = new ObservableField<>();
    public final ObservableField<String> mDialogPlaceHolder = new ObservableField<>();

    // 咨询
    public final ObservableField<Double> mConsultScale = new ObservableField<>();
    public final ObservableField<Double> mConsultScaleLeft = new ObservableField<>();
    public final ObservableBoolean mConsultAlignRight = new ObservableBoolean();
    public final ObservableBoolean mConsultShow = new ObservableBoolean(true);

    public final ObservableBoolean mAttentionClick = new ObservableBoolean(true);
    public final ObservableBoolean mAttentionLoginTag = new ObservableBoolean(false);

    /**
     * Follow status starts at 0, while the button status starts null until something sets it.
     */
    public final ObservableField<Integer> mAttentionStatus = new ObservableField<>(0);// 关注状态
    public final ObservableField<Integer> mAttentionBtnStatus = new ObservableField<>();// 关注底部按钮状态


    /**
     * Private so getInstance is the only way to get one.
     */
    private BottomBarViewHolder() {

    }

    public static BottomBarViewHolder getInstance() {
        // The outer check skips locking once the instance exists; the inner one stops two threads
        // that both saw null from each building one.
        if (sInstance == null) {
            synchronized (BottomBarViewHolder.class) {
                if (sInstance == null) {
                    sInstance = new BottomBarViewHolder();
                }
            }
        }
        return sInstance;
    }
}
