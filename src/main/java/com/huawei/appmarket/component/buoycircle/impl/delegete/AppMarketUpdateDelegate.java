/*
 * Starts an update flow for the app market package from a host activity and turns the flow's
 * result into a success or failure mark on BuoyStateHolder. attach keeps the activity in a weak
 * reference, launches the update with request code 1000 and clears the failure flag.
 * onActivityResult later matches that request code, decides the outcome and finishes the activity.
 * detach drops the reference, after which results change nothing.
 */
package com.huawei.appmarket.component.buoycircle.impl.delegete;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import com.huawei.appmarket.component.buoycircle.impl.manager.BuoyStateHolder;
import com.huawei.appmarket.component.buoycircle.impl.update.manager.UpdateLauncher;
import com.huawei.appmarket.component.buoycircle.impl.update.ui.UpdateBean;
import com.huawei.appmarket.component.buoycircle.impl.utils.PackageManagerHelper;
import com.huawei.appmarket.component.buoycircle.impl.utils.StringResolver;

import java.lang.ref.WeakReference;

public class AppMarketUpdateDelegate
  implements ActivityDelegate
{
  /**
   * Weak so the delegate does not keep a finished activity alive; null before attach and after
   * detach.
   */
  private WeakReference<Activity> activityRef;
  
  /**
   * Returns null both when the delegate was never attached and when the activity has been
   * collected.
   */
  private Activity getActivity()
  {
    WeakReference localWeakReference = this.activityRef;
    if (localWeakReference == null) {
      return null;
    }
    return (Activity)localWeakReference.get();
  }
  
  // Reports the successful update with the current orientation (2 = landscape, 1 = otherwise).
  private void handleUpdateSuccess(Activity paramActivity)
  {
    int i;
    if (paramActivity.getResources().getConfiguration().orientation == 2) {
      i = 2;
    } else {
      i = 1;
    }
    BuoyStateHolder.getInstance().onUpdateSuccess(paramActivity, i);
  }
  
  @Override
  public void attach(Activity paramActivity)
  {
    this.activityRef = new WeakReference(paramActivity);
    UpdateBean localUpdateBean = new UpdateBean();
    localUpdateBean.setHmsOrApkUpgrade(true);
    localUpdateBean.setClientPackageName("com.huawei.appmarket");
    localUpdateBean.setClientVersionCode(90000000);
    localUpdateBean.setClientAppId("YOUR_CLIENT_APP_ID");
    localUpdateBean.setClientAppName(StringResolver.getString("c_buoycircle_appmarket_name"));
    String str = null;
    if ((paramActivity != null) && (paramActivity.getIntent() != null)) {
      str = paramActivity.getIntent().getStringExtra("sdkVersionCode");
    }
    localUpdateBean.setSdkVersionCode(str);
    // 1000 is the request code checked in onActivityResult.
    UpdateLauncher.startUpdate(paramActivity, 1000, localUpdateBean);
    // Cleared after launching so a failure from an earlier attempt does not linger; only
    // onActivityResult sets it back to true.
    BuoyStateHolder.getInstance().setUpdateFailed(false);
  }
  
  @Override
  public void detach()
  {
    this.activityRef = null;
  }
  
  @Override
  public boolean onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    Activity localActivity = getActivity();
    // With no activity the result is still reported as handled, but nothing is recorded or
    // finished.
    if (localActivity == null) {
      return true;
    }
    if (paramInt1 == 1000)
    {
      // -1 is RESULT_OK: an extra of 0 counts as success, while a value such as 3 marks failure;
      // result codes other than -1 and 0 record nothing but still finish the activity.
      if (paramInt2 == -1)
      {
        if (paramIntent.getIntExtra("intent.extra.RESULT", 0) == 0) {
          handleUpdateSuccess(localActivity);
        } else {
          BuoyStateHolder.getInstance().setUpdateFailed(true);
        }
      }
      else if (paramInt2 == 0) {
        // Cancelled: still fine if the installed version is already new enough.
        if (new PackageManagerHelper(localActivity).getPackageVersionCode("com.huawei.appmarket") >= 90000000) {
          handleUpdateSuccess(localActivity);
        } else {
          BuoyStateHolder.getInstance().setUpdateFailed(true);
        }
      }
      localActivity.finish();
    }
    return true;
  }
  
  @Override
  public void onConfigurationChanged() {}
  
  @Override
  public void onKeyUp(int paramInt, KeyEvent paramKeyEvent) {}
}
