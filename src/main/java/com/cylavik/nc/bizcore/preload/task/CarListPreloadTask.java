/*
 * Preloads car-list data. It looks up the service routed at "/service/preloadCarList" through
 * ARouter and passes itself as the callback, and the two callback methods record SUCCESS or ERROR.
 */
package com.cylavik.nc.bizcore.preload.task;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.service.IPreloadCarListService;
import com.cylavik.nc.bizcore.preload.base.BasePreloadTask;

import tech.cylavik.component.log.GLog;

/**
 * 车源列表接口数据预加载任务
 */
public class CarListPreloadTask extends BasePreloadTask {

    public CarListPreloadTask(String key) {
        super(key, TaskStatus.PENDING);
    }

    @Override
    public void run() {
        // A task cancelled while still queued stops here; once status is START, cancelTask no
        // longer changes it.
        if (status == TaskStatus.CANCEL) {
            GLog.w("CarListPreloadTask", "task canceled! key -> " + key);
            return;
        }
        status = TaskStatus.START;
        GLog.d("CarListPreloadTask", "start CarListPreloadTask, key -> " + key);
        IPreloadCarListService preloadCarListService = (IPreloadCarListService) ARouter.getInstance().build("/service/preloadCarList")
                .navigation();
        // With no routed service, no request is made and status stays START.
        if (null != preloadCarListService) {
            preloadCarListService.preloadCarList(this);
        }
    }

    @Override
    public void onPreloadComplete() {
        status = TaskStatus.SUCCESS;
    }

    @Override
    public void onPreloadComplete(String errorMsg) {
        status = TaskStatus.ERROR;
    }
}
