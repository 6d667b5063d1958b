/*
 * Drives a salesman consult bubble in the live room. It reacts to numbered state events from the
 * bound SalesmanView, commits show and click tracks, and publishes BubbleMixModel snapshots
 * through bubbleData. Callers set liveModel and chatMsg beforehand, because each refresh wraps
 * whatever those fields hold at that moment. Event 1 arms a 5-second main-thread timer that hides
 * the view unless event 3 or 4 paused it meanwhile, and then publishes a fresh bubble.
 */
package com.cylavik.nc.live.modules.live.utils;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.im.model.entity.ChatMsgEntity;
import com.cylavik.nc.arouter.util.ArouterUtil;
import com.cylavik.nc.core.widget.salesmanview.controller.SalesmanController;
import com.cylavik.nc.core.widget.salesmanview.view.SalesmanView;
import com.cylavik.nc.live.modules.live.bean.BubbleMixModel;
import com.cylavik.nc.live.network.model.LiveModel;
import com.cylavik.nc.live.track.im.LiveIMViewClickTrack;
import com.cylavik.nc.live.track.im.LiveIMViewShowTrack;

import common.core.mvvm.components.BaseUiFragment;

public class LiveIMController extends SalesmanController<String> {

    /**
     * Observers get a new BubbleMixModel on every refresh. LiveData.setValue must run on the main
     * thread, so notifyState callers and the timer handler both stay on it.
     */
    private MutableLiveData<BubbleMixModel> bubbleData = new MutableLiveData<>();
    private SalesmanView salesmanView;
    private Handler handler;
    /**
     * Set by events 3 and 4 and cleared by event 1. While it is true, the pending auto-hide skips
     * the hide animation but still refreshes the bubble.
     */
    private boolean paused;
    private LiveModel liveModel;
    private ChatMsgEntity chatMsg;

    @Nullable
    private final BaseUiFragment fragment;

    public LiveIMController(BaseUiFragment fragment) {
        this.fragment = fragment;
    }

    public MutableLiveData<BubbleMixModel> getBubbleData() {
        return bubbleData;
    }

    public void setLiveModel(LiveModel liveModel) {
        this.liveModel = liveModel;
    }

    public void setChatMsg(ChatMsgEntity chatMsg) {
        this.chatMsg = chatMsg;
    }

    public boolean isSalesmanVisible() {
        return salesmanView != null && salesmanView.isShown();
    }

    @Override
    public void bindView(SalesmanView view) {
        this.salesmanView = view;
    }

    @Override
    public void onItemClick(View view, int type, String item) {
        // Type 1 is only tracked, with the close label. Type 2 tracks the consult label and then
        // opens the consult page with the item string, even when fragment is null.
        if (type == 1) {
            if (fragment != null) {
                new LiveIMViewClickTrack(fragment, "关闭").commit();
            }
        } else if (type == 2) {
            if (fragment != null) {
                new LiveIMViewClickTrack(fragment, "咨询").commit();
            }
            ArouterUtil.openConsultPage(item, false);
        }
    }

    @Override
    public void notifyState(int event) {
        switch (event) {
            case 3:
            case 4:
                paused = true;
                break;
            // Event 5 publishes a new bubble at once, without touching the timer or the paused
            // flag.
            case 5:
                refreshBubble();
                break;
            case 1:
                paused = false;
                // Each event 1 posts another runnable. The first one to fire calls
                // cancelCallbacks, which clears every other pending one, so two quick events hide
                // once, 5 seconds after the first.
                scheduleAutoHide();
                if (fragment != null) {
                    new LiveIMViewShowTrack(fragment).commit();
                }
                break;
        }
    }

    private void scheduleAutoHide() {
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (salesmanView != null && !paused) {
                    salesmanView.startHideAnimation();
                }
                refreshBubble();
                // Removes everything queued on this handler, not only this runnable.
                cancelCallbacks();
            }
        }, 5000);
    }

    public void cancelCallbacks() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    private Handler getHandler() {
        // Created lazily on the main looper, so the hide animation and LiveData.setValue run on
        // the UI thread.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    private void refreshBubble() {
        bubbleData.setValue(new BubbleMixModel(liveModel, chatMsg));
    }

    @Override
    public boolean isDisabled() {
        return false;
    }

    @Override
    public boolean isAnimated() {
        return true;
    }

    /**
     * Returns the constant 2 regardless of any event received.
     */
    @Override
    public int getState() {
        return 2;
    }
}
