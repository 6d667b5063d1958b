/*
 * Binds a home recommendation section. It reads the group's title from the data held by its
 * ListContentBinding base class. When that title is empty, it hides a view and passes that fact to
 * the RecyclerView's top-margin adapter, and it drives an included title layout. Invalidation,
 * pending checks and binding passes are passed on to that included binding, so the parent and its
 * child refresh together.
 */
package com.cylavik.nc.list.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.cylavik.nc.core.adapter.TitleMarginBindingAdapter;
import com.cylavik.nc.core.network.model.homerecoomend.HomeRecommendGroup;
import com.cylavik.nc.list.BR;
import com.cylavik.nc.list.R2;

public class HomeRecommendBinding extends ListContentBinding {
	
	private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
	private static final SparseIntArray viewsWithIds;
	private final View mboundView1;
	private final RelativeLayout mboundView0;
	// dirty bits: 1 = included content, 2 = data, 4 = invalidate all
	private long mDirtyFlags;
	
	static {
		// The root (index 0) includes the home content title layout into slot 3, which becomes the
		// ContentBinding handed to the base class.
		includes.setIncludes(0, new String[] {"nc_list_layout_home_content_title"}, new int[] {3},
				new int[] {R2.layout.nc_list_layout_home_content_title});
		viewsWithIds = null;
	}
	
	public HomeRecommendBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
	}
	
	private HomeRecommendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// One observable slot: slot 0 watches the included content binding.
		super(bindingComponent, root, 1, (ContentBinding) bindings[3], (RecyclerView) bindings[2]);
		this.mDirtyFlags = -1;
		this.mboundView0 = (RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (View) bindings[1];
		this.mboundView1.setTag(null);
		super.recyclerView.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
			this.mDirtyFlags = 4;
			
		}
		
		// Invalidates the included binding as well, so a full refresh redraws the title layout
		// too.
		super.content.invalidateAll();
		this.requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if(this.mDirtyFlags != 0) {
				return true;
			}
			
		}
		
		// Pending work in the included binding counts as pending for this one.
		if(super.content.hasPendingBindings()) {
			return true;
		}
		
		return false;
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		boolean result = false;
		switch(localFieldId) {
			case 0: {
				result = this.onChangeContent(((ContentBinding)object), fieldId);
				break;
			}
			default: {
				result = false;
				break;
			}
		}
		
		return result;
	}
	
	private boolean onChangeContent(ContentBinding content, int fieldId) {
		boolean changed = true;
		// Only a whole-object change of the included binding sets bit 1 and asks for a rebind.
		if(fieldId == BR._all) {
			synchronized(this) {
				this.mDirtyFlags |= 1;
			}
			
			return changed;
		}
		
		changed = false;
		return changed;
	}
	
	@Override
	protected void executeBindings() {
		long dirtyFlags;
		String title;
		synchronized(this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		
		HomeRecommendGroup data = super.data;
		int visibility = 0;
		boolean titleEmpty = false;
		// Mask 6 is bit 2 (data) or bit 4 (full refresh); bit 1 alone skips the title work. A null
		// data object counts as an empty title.
		if((dirtyFlags & 6) != 0L) {
			if(data != null) {
				title = data.title;
			}
			else {
				title = null;
			}
			
			titleEmpty = TextUtils.isEmpty(((CharSequence)title));
			if((dirtyFlags & 6) != 0L) {
				if(titleEmpty) {
					dirtyFlags |= 16;
				}
				else {
					dirtyFlags |= 8;
				}
			}
			
			// Example: title "" or null gives GONE (8) for mboundView1 and passes true to the
			// margin adapter; any other title keeps it VISIBLE and passes false.
			if(titleEmpty) {
				visibility = 8;
			}
		}
		
		if((6 & dirtyFlags) != 0L) {
			this.mboundView1.setVisibility(visibility);
			TitleMarginBindingAdapter.setTitleTopMargin(super.recyclerView, titleEmpty);
		}
		
		// Always runs the included binding's pending bindings, whatever bits were set here.
		executeBindingsOn(super.content);
	}
}
