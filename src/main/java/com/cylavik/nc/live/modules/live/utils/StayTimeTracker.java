/*
 * Measures the time between start and stop and reports each interval for the fragment through one
 * reused PlayerShowEvent.
 */
package com.cylavik.nc.live.modules.live.utils;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.live.track.PlayerShowEvent;

/**
 * 直播间停留时间数据上报
 */
public class StayTimeTracker {
  private Fragment fragment;
  private PlayerShowEvent durationTracker;
  private long startTime;
  private String sourceId, pageType, pageName;

  public StayTimeTracker(Fragment fragment, String sourceId) {
    this.fragment = fragment;
    this.sourceId = sourceId;
  }

  public void setPageInfo(String pageType, String pageName) {
    this.pageType = pageType;
    this.pageName = pageName;
  }

  public void start() {
    startTime = System.currentTimeMillis();
  }

  /**
   * Reports only after start has run and some time has passed. Moving startTime to endTime makes a
   * later stop report only the new interval: start at 1000, then stops at 4000 and 6000, report
   * 3000 and then 2000.
   */
  public void stop() {
    long endTime = System.currentTimeMillis();
    long duration = endTime - startTime;
    if (startTime > 0 && duration > 0) {
      report(duration);
      startTime = endTime;
    }
  }

  private void report(long duration) {
    if (fragment == null) {
      return;
    }
    if (durationTracker == null) {
      durationTracker = new PlayerShowEvent(fragment, pageType, pageName, duration, sourceId);
    } else {
      durationTracker.setLiveSession(pageType, pageName, duration, sourceId);
    }
    durationTracker.asyncCommit();
  }
}
