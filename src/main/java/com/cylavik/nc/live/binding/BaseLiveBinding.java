/*
 * Base for bindings that show a CarSummary model with a title, description, guide flag and click
 * listener. Subclasses implement the five setters, keep the values in the protected fields and
 * apply them to the container, header, avatar and name views captured here.
 */
package com.cylavik.nc.live.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.network.model.CarSummary;

public abstract class BaseLiveBinding extends ViewDataBinding {
	// Bindable variables
	protected CarSummary mModel;
	protected String mTitle;
	protected String mDesc;
	protected boolean mShowGuide;
	protected View.OnClickListener mClickListener;

	// Included views or views with ids
	public final LinearLayout mContainer;
	public final RelativeLayout mHeader;
	public final SimpleDraweeView mAvatar;
	public final TextView mNameView;

	// Abstract setters
	public abstract void setTitle(String title);
	public abstract void setDesc(String desc);
	public abstract void setShowGuide(boolean show);
	public abstract void setClickListener(View.OnClickListener listener);
	public abstract void setModel(CarSummary model);

	/**
	 * Constructor
	 */
	protected BaseLiveBinding(Object bindingComponent, View root, int localFieldCount,
			LinearLayout container,
			RelativeLayout header,
			SimpleDraweeView avatar,
			TextView name) {
		// localFieldCount goes to ViewDataBinding as the number of observable slots; the live-info
		// subclass passes 0, so only its setters trigger rebinds.
		super(bindingComponent, root, localFieldCount);

		mContainer = container;
		mHeader = header;
		mAvatar = avatar;
		mNameView = name;
	}
}
