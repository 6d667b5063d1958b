/*
 * Binds a title, a description, a show-guide flag, a click listener and a CarSummary model onto a
 * live-info layout. Each setter sets one dirty bit (0x1 title, 0x2 desc, 0x4 guide, 0x8 listener,
 * 0x10 model; 0x20 means everything) and requests a rebind. executeBindings takes and clears the
 * bits and writes only to views whose bit or 0x20 is set. The model supplies the name text and the
 * avatar image, and the guide flag toggles the header.
 */
package com.cylavik.nc.live.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.core.network.model.CarSummary;
import com.cylavik.nc.core.widget.binding.TextBindingAdapter;
import com.cylavik.nc.live.BR;

public class LiveInfoBinding extends BaseLiveBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;

	private final TextView mTitleView;
	private final TextView mDescView;
	private long mDirtyFlags = -1L;

	public LiveInfoBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private LiveInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 0 is the header and slot 5 the container; slots 3 and 4 are kept below as the title
		// and description views.
		super(bindingComponent, root, 0,
				(LinearLayout) bindings[5],
				(RelativeLayout) bindings[0],
				(SimpleDraweeView) bindings[1],
				(TextView) bindings[2]);
		this.mContainer.setTag(null);
		this.mHeader.setTag(null);
		this.mAvatar.setTag(null);
		this.mNameView.setTag(null);
		this.mTitleView = (TextView) bindings[3];
		this.mTitleView.setTag(null);
		this.mDescView = (TextView) bindings[4];
		this.mDescView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x20 is part of every mask in executeBindings, so this alone refreshes every view.
			mDirtyFlags = 0x20L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void setTitle(String title) {
		this.mTitle = title;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.title);
		super.requestRebind();
	}

	@Override
	public void setDesc(String desc) {
		this.mDesc = desc;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.desc);
		super.requestRebind();
	}

	@Override
	public void setShowGuide(boolean show) {
		this.mShowGuide = show;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.show);
		super.requestRebind();
	}

	@Override
	public void setClickListener(View.OnClickListener clickListener) {
		this.mClickListener = clickListener;
		synchronized (this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(BR.clickListener);
		super.requestRebind();
	}

	@Override
	public void setModel(CarSummary model) {
		this.mModel = model;
		synchronized (this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(BR.model);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Flags are copied and cleared under the lock, so a setter that runs during binding
			// keeps its bit for the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}

		String title = mTitle;
		String desc = mDesc;
		View.OnClickListener clickListener = mClickListener;
		boolean showGuide = mShowGuide;
		CarSummary model = mModel;

		String name = null;
		String avatar = null;
		int show = 0;

		// For example, setShowGuide(false) leaves 0x4, so only the 0x24 tests pass: the header
		// becomes GONE while the texts, image and listeners stay as they were.
		if ((dirtyFlags & 0x24L) != 0) {
			if ((dirtyFlags & 0x24L) != 0) {
				dirtyFlags |= showGuide ? 0x80L : 0x40L;
			}
			show = showGuide ? View.VISIBLE : View.GONE;
		}

		if ((dirtyFlags & 0x30L) != 0) {
			// With a null model, both name and avatar stay null and are passed on as null.
			if (model != null) {
				name = model.title;
				avatar = model.image;
			}
		}

		if ((dirtyFlags & 0x28L) != 0) {
			this.mContainer.setOnClickListener(clickListener);
			this.mHeader.setOnClickListener(clickListener);
		}
		if ((dirtyFlags & 0x24L) != 0) {
			this.mHeader.setVisibility(show);
		}

		if ((dirtyFlags & 0x30L) != 0) {
			FrescoBindingAdapter.loadImage(this.mAvatar, avatar);
			TextViewBindingAdapter.setText(this.mNameView, name);
		}

		if ((dirtyFlags & 0x21L) != 0) {
			// Title and description are each guarded by their own bit, so changing one leaves the
			// other view untouched.
			TextBindingAdapter.setHtmlTextWithSize(this.mTitleView, title);
		}

		if ((dirtyFlags & 0x22L) != 0) {
			TextBindingAdapter.setHtmlTextWithSize(this.mDescView, desc);
		}
	}
}
