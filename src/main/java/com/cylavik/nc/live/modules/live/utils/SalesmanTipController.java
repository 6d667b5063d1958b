/*
 * Controls a SalesmanView tip. It reports state 2, allows showing but not hiding through the
 * callback, tracks shows and clicks, and starts the hide animation itself five seconds after the
 * tip appears. When that timer fires, it publishes the current LiveModel and pending message
 * through notifyData, so these setters must run before then.
 */
package com.cylavik.nc.live.modules.live.utils;

import android.arch.lifecycle.MutableLiveData;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.cylavik.im.model.entity.ChatMsgEntity;
import com.cylavik.nc.arouter.navigation.RouteNavigator;
import com.cylavik.nc.core.widget.salesmanview.callback.SalesmanCallback;
import com.cylavik.nc.core.widget.salesmanview.view.SalesmanView;
import com.cylavik.nc.live.modules.live.model.LiveMessageWrapper;
import com.cylavik.nc.live.network.model.LiveModel;
import com.cylavik.nc.live.track.wechat.TitleClickEvent;
import com.cylavik.nc.live.track.wechat.TitleShowEvent;

import common.core.mvvm.components.BaseUiFragment;

public class SalesmanTipController extends SalesmanCallback<String> {
  private Handler handler;
  private SalesmanView salesmanView;
  private final BaseUiFragment fragment;
  private LiveModel liveModel;
  private ChatMsgEntity pendingMessage;
  private MutableLiveData<LiveMessageWrapper> notifyData = new MutableLiveData<>();
  private boolean paused;

  public SalesmanTipController(BaseUiFragment fragment) {
    this.fragment = fragment;
  }

  public MutableLiveData<LiveMessageWrapper> getNotifyData() {
    return notifyData;
  }

  public void setLiveModel(LiveModel liveModel) {
    this.liveModel = liveModel;
  }

  public void setPendingMessage(ChatMsgEntity pendingMessage) {
    this.pendingMessage = pendingMessage;
  }

  /**
   * True only once a view is attached and currently shown.
   */
  public boolean isPopupShowing() {
    return salesmanView != null && salesmanView.isShown();
  }

  @Override
  public void onViewAttached(SalesmanView view) {
    this.salesmanView = view;
  }

  @Override
  public int getState() {
    return 2;
  }

  @Override
  public boolean canShow() {
    return true;
  }

  @Override
  public boolean canHide() {
    return false;
  }

  @Override
  public void onItemAction(View view, int type, String data) {
    // Type 2 tracks a TitleClickEvent and opens the consult route with data; type 1 only tracks a
    // TitleClickEvent with a different label.
    if (type == 2) {
      if (fragment != null) {
        new TitleClickEvent(fragment, "咨询").asyncCommit();
      }
      RouteNavigator.openConsult(data, false);
    } else if (type == 1) {
      if (fragment != null) {
        new TitleClickEvent(fragment, "关闭").asyncCommit();
      }
    }
  }

  @Override
  public void onStateChanged(int state) {
    // State 1 clears paused and schedules a new timer; states 3 and 4 set paused, so a timer that
    // fires then skips the hide animation but still notifies.
    if(state==1) {
      paused = false;
      scheduleAutoHide();
      if (fragment != null) {
        new TitleShowEvent(fragment).asyncCommit();
      }
    } else if (state==3 || state==4) {
      paused = true;
    }
  }

  private void scheduleAutoHide() {
    getHandler().postDelayed(new Runnable() {
      @Override
      public void run() {
        if(salesmanView != null) {
          if(!paused)
            salesmanView.startHideAnimation();
        }
        postNotify();
        // removeCallbacksAndMessages(null) drops every pending runnable on this handler, so when
        // several timers are scheduled, the first one to fire clears the rest.
        cancelAutoHide();
      }
    }, 5000L);
  }

  public void cancelAutoHide() {
    if(handler!=null)
      handler.removeCallbacksAndMessages(null);
  }

  /**
   * Created lazily on the main looper, so the timer runs on the main thread, where
   * MutableLiveData.setValue must be called.
   */
  private Handler getHandler() {
    if (handler == null) {
      handler = new Handler(Looper.getMainLooper());
    }
    return handler;
  }

  private void postNotify() {
    LiveMessageWrapper team = new LiveMessageWrapper(liveModel, pendingMessage);
    notifyData.setValue(team);
  }
}
