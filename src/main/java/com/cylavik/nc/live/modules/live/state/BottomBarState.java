/*
 * Holds observable values that data binding reads for a bottom bar. unreadCount starts at 0 and
 * the text fields start empty, except consultText, which starts with a string read from
 * LiveResources when the object is built.
 */
package com.cylavik.nc.live.modules.live.state;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.cylavik.nc.core.util.ResourceUtils;
import com.cylavik.nc.live.LiveResources;

public class BottomBarState {
  public final ObservableInt unreadCount = new ObservableInt();
  public final ObservableField<String> title = new ObservableField<>("");
  public final ObservableField<String> consultText =
      new ObservableField<>(ResourceUtils.getString2(LiveResources.LiveResourceStrings.nc_live_bottom_consultative));
  public final ObservableField<String> subtitle = new ObservableField<>("");
  public final ObservableField<String> hint = new ObservableField<>("");
}
