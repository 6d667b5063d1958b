/*
 * Sends start, checkOnce and cancel to each non-null engine in the given list, in list order. Each
 * call returns at once when Utils.isListEmpty reports the list empty. The list is kept by
 * reference, so later changes to it affect later calls.
 */
package com.cylavik.nc.core.statistic.exposure;

import com.cylavik.nc.core.util.Utils;

import java.util.List;

/**
 * 可能一个页面存在多个曝光引擎，这里对外曝光方法进行收敛
 */
public class ExposureEngineManager {


    private List<ExposureEngine> engines;

    public ExposureEngineManager(List<ExposureEngine> engines) {
        this.engines = engines;
    }

    public void start(){
        if(Utils.isListEmpty(engines)){
            return;
        }
        for (ExposureEngine engine : engines){
            if(engine != null){
                engine.start();
            }
        }
    }

    public void checkOnce(){
        if(Utils.isListEmpty(engines)){
            return;
        }
        for (ExposureEngine engine : engines){
            if(engine != null){
                engine.checkOnce();
            }
        }
    }

    public void cancel(){
        if(Utils.isListEmpty(engines)){
            return;
        }
        for (ExposureEngine engine : engines){
            if(engine != null){
                engine.cancel();
            }
        }
    }
}
