/*
 * Reports when the title of the first visible list item changes during scrolling. Tracking runs
 * only between start(), which sets the initial title, and reset(). On each scroll the first
 * visible position is looked up, the callback is asked for that position's title, and a new
 * non-null title is reported together with the previous one.
 */
package com.cylavik.nc.detail.modules.video.util;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public class VideoScrollListener extends RecyclerView.OnScrollListener {

	private ScrollCallback callback;
	private String currentTitle;
	private boolean tracking;
	private int lastPosition;

	public VideoScrollListener(ScrollCallback callback) {
		this.callback = callback;
	}

	public void start(String initTitle) {
		tracking = true;
		currentTitle = initTitle;
	}

	public void reset() {
		tracking = false;
		currentTitle = null;
		lastPosition = 0;
	}

	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		super.onScrolled(recyclerView, dx, dy);
		if (callback == null || !tracking) {
			return;
		}
		int firstPosition = getFirstVisiblePosition(recyclerView);
		// Repeated positions are skipped; since lastPosition starts at 0, position 0 is not
		// queried until some other position has been seen.
		if (firstPosition == lastPosition) {
			return;
		}
		lastPosition = firstPosition;

		String title = callback.getTitleAt(firstPosition);
		if (title == null || title.equals(currentTitle)) {
			return;
		}

		callback.onTitleChanged(currentTitle, title);
		currentTitle = title;
	}

	private int getFirstVisiblePosition(RecyclerView recyclerView) {
		// Requires a LinearLayoutManager; any other manager fails the cast.
		return ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
	}

	public interface ScrollCallback {
		String getTitleAt(int position);
		void onTitleChanged(String lastTitle, String newTitle);
	}
}
