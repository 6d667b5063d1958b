/*
 * Base for page helpers that forward start, stop and one-shot checks to an ExposureEngineManager
 * once one is set. Subclasses assign fragment and engineManager. The shared submiter turns each
 * accepted ExposureInfo into an ExposureTrack for that fragment and page type.
 */
package com.cylavik.nc.core.statistic.exposure;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.PageType;

public abstract class BaseExposureEngineHelper {

    private PageType pageType;
    protected Fragment fragment;
    protected ExposureEngineManager engineManager;

    public BaseExposureEngineHelper(PageType type) {
        this.pageType = type;
    }

    protected ExposureEngine.ExposureSubmiter submiter = new ExposureEngine.ExposureSubmiter() {
        @Override
        public void submitExposureInfo(ExposureInfo info) {
            if(null == info){
                return;
            }
            // Info with neither an event id nor an "mti" param is dropped; params must be non-null
            // here.
            if(TextUtils.isEmpty(info.eventId) && TextUtils.isEmpty(info.params.get("mti"))){
                return;
            }
            // fragment is read at submit time and dereferenced by ExposureTrack, so it must be set
            // by then.
            new ExposureTrack(fragment, pageType).applyInfo(info).commit();
        }
    };

    public void start(){
        if(engineManager != null){
            engineManager.start();
        }
    }

   public void stop(){
        if(engineManager != null){
            engineManager.cancel();
        }
   }

    public void checkNow(){
        if(engineManager != null){
            engineManager.checkOnce();
        }
    }
}
