/*
 * Preloads detail-page data for one car through the service routed at "/service/preloadDetail",
 * passing itself as the callback that records SUCCESS or ERROR. run reads car id, city id, source
 * id and extra when it starts. Since the executor may start it right after submitTask, the setters
 * belong before submission.
 */
package com.cylavik.nc.bizcore.preload.task;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.service.IPreloadDetailService;
import com.cylavik.nc.bizcore.preload.base.BasePreloadTask;

import tech.cylavik.component.log.GLog;

/**
 * 详情页数据预拉取任务（仅关注详情页预拉取接口）
 */
public class DetailPreloadTask extends BasePreloadTask {

    private String carId;
    private String cityId;
    private String sourceId;
    private String extra;

    public DetailPreloadTask(String key) {
        super(key, TaskStatus.PENDING);
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public void run() {
        // Same cancel check as the list task: only a task that has not started yet is skipped.
        if (status == TaskStatus.CANCEL) {
            GLog.w("DetailPreloadTask", "task canceled! key -> " + key);
            return;
        }
        status = TaskStatus.START;
        GLog.d("DetailPreloadTask", "start task, key -> " + key);
        IPreloadDetailService preloadDetailService = (IPreloadDetailService) ARouter.getInstance().build("/service/preloadDetail")
                .navigation();
        // Car id and city id are required, while sourceId and extra may be null; if either
        // required value is empty, or no service is routed, no request is made and status stays
        // START.
        if (null != preloadDetailService
                && !TextUtils.isEmpty(carId)
                && !TextUtils.isEmpty(cityId)) {
            preloadDetailService.preloadDetail(carId, cityId, sourceId, extra, this);
        }
    }

    @Override
    public void onPreloadComplete() {
        status = TaskStatus.SUCCESS;
    }

    @Override
    public void onPreloadComplete(String errorMsg) {
        // The error message is discarded; only the status records the failure.
        status = TaskStatus.ERROR;
    }
}
