/*
 * Records wall-clock times for four app-launch milestones in a process-wide singleton. On the
 * first reportOnce call it sends them, with derived stage durations, as one monitor track. The on*
 * hooks can fire in any order and just overwrite their field. reportOnce clears the pending flag
 * before it checks the attach and splash-resume times, so one early call with either time missing
 * suppresses the report for the rest of the process.
 */
package com.cylavik.nc.core.statistic.apm;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

public class LaunchStatistics {
    private long createTime ;
    private long attachTime ;
    private long splashCreateTime;
    private long splashResumeTime;

    //是否尚未上报，上报一次后置为false
    private boolean reportPending = true;

    private LaunchStatistics(){

    }

    public static LaunchStatistics getInstance(){
        return SingletonHolder.INSTANCE;
    }


    public void onAppAttached(){
        this.attachTime = System.currentTimeMillis();
    }

    public void onAppCreated(){
        this.createTime = System.currentTimeMillis();
    }

    public void onSplashCreated(){
        this.splashCreateTime = System.currentTimeMillis();
    }

    public void onSplashResumed(){
        this.splashResumeTime = System.currentTimeMillis();
    }

    public void reportOnce(){
        if(reportPending){
            reportPending = false;
            if(splashResumeTime<=0 || attachTime<=0){
                return;
            }
            trackLaunch();
        }
    }

    private void trackLaunch(){
        new AppLaunchTrack(attachTime,createTime,splashCreateTime,splashResumeTime).commit();
    }


    class AppLaunchTrack extends BaseStatisticTrack{

        AppLaunchTrack(long attachTime,long createTime,long splashCreateTime,long splashResumeTime) {
            super(StatisticTrack.StatisticTrackType.MONITOR, null, null);
            putParam("appAttachTime",String.valueOf(attachTime));
            putParam("appCreateTime",String.valueOf(createTime));
            putParam("splashCreateTime",String.valueOf(splashCreateTime));
            putParam("splashResumeTime",String.valueOf(splashResumeTime));
            // Each step is the gap between consecutive milestones. For example, attach 1000,
            // create 1200, splash create 1500 and resume 1900 give step1 200, step2 300, step3 400
            // and launchTime 900. An unset createTime or splashCreateTime stays 0 and yields a
            // large negative step.
            long step1=createTime-attachTime;
            long step2=splashCreateTime-createTime;
            long step3=splashResumeTime-splashCreateTime;
            putParam("step1",String.valueOf(step1));
            putParam("step2",String.valueOf(step2));
            putParam("step3",String.valueOf(step3));
            long launchTime = splashResumeTime-attachTime;
            putParam("launchTime",String.valueOf(launchTime));

        }

        @Override
        public String getOwner() {
            return "zhangsan";
        }
    }

    /**
     * INSTANCE is built on the first getInstance call, and JVM class initialization ensures it is
     * built once.
     */
    private static final class SingletonHolder{
        private static final LaunchStatistics INSTANCE = new LaunchStatistics();

    }

}
