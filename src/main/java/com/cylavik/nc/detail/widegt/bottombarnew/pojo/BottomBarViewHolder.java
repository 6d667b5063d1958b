/*
 * Holds the bottom bar's display state as data-binding observables in one shared instance. Views
 * bound to these fields update when any code sets them, as the popup helper does with
 * mConsultShow. The fields group by attention button, enquiry button, dialog text and consult
 * button.
 */
package com.cylavik.nc.detail.widegt.bottombarnew.pojo;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.io.Serializable;

/**
 * bottom bar view holder
 *
 */
public class BottomBarViewHolder implements Serializable {

	/**
	 * Values for mAttentionStatus, which starts at UNCOLLECT.
	 */
	public static final int UNCOLLECT = 0;
	public static final int COLLECTED = 1;

	/**
	 * An ObservableField created without an argument returns null from get() until it is set.
	 */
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

	public final ObservableField<String> mEnquiryText = new ObservableField<>();
	public final ObservableField<String> mEnquiryTextColor = new ObservableField<>();
	public final ObservableField<String> mEnquiryBackgroundColor = new ObservableField<>();

	public final ObservableField<String> mDialogTitle = new ObservableField<>();
	public final ObservableField<String> mDialogButtonTitle = new ObservableField<>();
	public final ObservableField<String> mDialogContent = new ObservableField<>();
	public final ObservableField<String> mDialogPlaceHolder = new ObservableField<>();

	public final ObservableField<Double> mConsultScale = new ObservableField<>();
	public final ObservableField<Double> mConsultScaleLeft = new ObservableField<>();
	public final ObservableBoolean mConsultAlignRight = new ObservableBoolean();
	/**
	 * Starts true, and showConsultPopUp sets it true again each time it is called.
	 */
	public final ObservableBoolean mConsultShow = new ObservableBoolean(true);

	/**
	 * Starts true, while mAttentionLoginTag below starts false.
	 */
	public final ObservableBoolean mAttentionClick = new ObservableBoolean(true);
	public final ObservableBoolean mAttentionLoginTag = new ObservableBoolean(false);

	public final ObservableField<Integer> mAttentionStatus = new ObservableField<>(UNCOLLECT);
	public final ObservableField<Integer> mAttentionBtnStatus = new ObservableField<>();

	/**
	 * Volatile so the double-checked lock in getInstance never lets another thread see a partly
	 * built instance.
	 */
	private static volatile BottomBarViewHolder sInstance;

	/**
	 * Creates the instance lazily. The second null check inside the lock stops two threads that
	 * both saw null from each creating one.
	 */
	public static BottomBarViewHolder getInstance() {
		if (sInstance == null) {
			synchronized (BottomBarViewHolder.class) {
				if (sInstance == null) {
					sInstance = new BottomBarViewHolder();
				}
			}
		}
		return sInstance;
	}

	/**
	 * Private, so getInstance is the only way to obtain the holder.
	 */
	private BottomBarViewHolder() {
	}
}
