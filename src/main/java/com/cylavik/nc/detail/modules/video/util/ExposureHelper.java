/*
 * Sets up exposure tracking for the video page: the constructor fixes the page type, keeps the
 * fragment and builds an exposure group holding a single engine that watches the given
 * RecyclerView.
 */
package com.cylavik.nc.detail.modules.video.util;

import android.support.v7.widget.RecyclerView;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.exposure.ExposureEngine;
import com.cylavik.nc.core.exposure.ExposureGroup;
import com.cylavik.nc.core.exposure.PageExposureDelegate;
import com.cylavik.nc.core.exposure.RecyclerExposureEngine;
import com.cylavik.nc.track.PageType;

import java.util.ArrayList;
import java.util.List;

public class ExposureHelper<F extends RawFragment> extends PageExposureDelegate {

	public ExposureHelper(F fragment, RecyclerView recyclerView) {
		super(PageType.VIDEO_PAGE);
		this.fragment = fragment;
		List<ExposureEngine> engines = new ArrayList<>();
		// The engine receives the inherited submitter as it stands once the super constructor has
		// run.
		engines.add(new RecyclerExposureEngine(recyclerView, submitter));
		exposureGroup = new ExposureGroup(engines);
	}
}
