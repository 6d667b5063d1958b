/*
 * Stores each dispatched LiveRoomState as current before calling onAction, so getCurrent returns
 * the last one, which LiveRoomCallback reuses.
 */
package com.cylavik.nc.live.modules.live.utils;

import com.cylavik.nc.live.modules.live.model.LiveRoomState;

public abstract class LiveActionHandler {
  private LiveRoomState current;

  public LiveRoomState getCurrent() {
    return current;
  }

  public void dispatch(LiveRoomState event) {
    this.current = event;
    onAction(event);
  }

  public abstract void onAction(LiveRoomState event);
}
