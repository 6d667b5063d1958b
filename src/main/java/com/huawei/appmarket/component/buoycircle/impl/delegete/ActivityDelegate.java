/*
 * Contract for objects that drive a host activity: attach hands it over, detach releases it, and
 * the activity forwards result, configuration and key-up callbacks in between.
 */
package com.huawei.appmarket.component.buoycircle.impl.delegete;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

public abstract interface ActivityDelegate
{
  public abstract void attach(Activity paramActivity);
  
  public abstract void detach();
  
  public abstract boolean onActivityResult(int paramInt1, int paramInt2, Intent paramIntent);
  
  public abstract void onConfigurationChanged();
  
  public abstract void onKeyUp(int paramInt, KeyEvent paramKeyEvent);
}
