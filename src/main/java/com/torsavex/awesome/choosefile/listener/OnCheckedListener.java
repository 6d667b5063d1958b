/*
 * Callback for a checked-state change; NONE is an instance whose onCheck ignores the call.
 */
package com.torsavex.awesome.choosefile.listener;

public interface OnCheckedListener {

  OnCheckedListener NONE = new OnCheckedListener() {
    @Override
    public void onCheck(boolean isChecked) {

    }
  };

  void onCheck(boolean isChecked);
}
