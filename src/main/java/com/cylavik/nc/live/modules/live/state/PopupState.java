/*
 * Groups the observable texts and the visibility flag that a popup binds to; each text starts
 * empty and visible starts false until a caller sets them.
 */
package com.cylavik.nc.live.modules.live.state;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

public class PopupState {
  public final ObservableField<String> headline = new ObservableField<>("");
  public final ObservableField<String> content = new ObservableField<>("");
  public final ObservableField<String> confirmText = new ObservableField<>("");
  public final ObservableField<String> cancelText = new ObservableField<>("");
  public final ObservableBoolean visible = new ObservableBoolean(false);
  public final ObservableField<String> footer = new ObservableField<>("");
}
