/*
 * Tracks when the app as a whole is in the foreground by counting started activities through
 * Application lifecycle callbacks, and reports two kinds of StatisticTrack events. The first
 * counted start of a foreground spell draws a fresh UUID and entry time. Every pause reports how
 * long the paused activity stayed resumed. The stop that brings the count back to zero, other than
 * one for a configuration change, reports enter, exit and stay events for the whole spell. monitor
 * should run before any activity starts: an activity already started when it registers is never
 * counted, so its later callbacks are ignored by the activityCount > 0 guards.
 */
package com.torsavex.awesome.growing;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.UUID;

final class ActivityMonitor {
    /**
     * Number of activities between onStart and onStop; zero means the app is in the background.
     */
    private int activityCount = 0;
    /**
     * Set on each stop from Activity.isChangingConfigurations, so the restart that follows a
     * configuration change does not open a new foreground spell; cleared by the next start.
     */
    private boolean isChangingConfiguration = false;

    /**
     * Wall-clock start of the current foreground spell, read again when the last activity stops.
     */
    private long tsForegroundEntering;
    /**
     * Only one value is kept, so a pause measures against the most recent resume of any activity.
     */
    private long tsOnActivityResumed;

    //用于统计一次前后台切换中的行为UUID
    private UUID uuidForeground;

    /**
     * The anonymous callback class reads and writes this instance's fields, so all counting for
     * the app lives in one ActivityMonitor.
     */
    public final void monitor(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Only the first start after the count reaches zero, other than a restart for a
                // configuration change, opens a new spell. Switching
                // between activities keeps the same UUID and entry time.
                if (activityCount == 0 && !isChangingConfiguration) {
                    uuidForeground = UUID.randomUUID();
                    tsForegroundEntering = System.currentTimeMillis();
                }
                // Cleared on every start, so a flag left by one configuration change cannot
                // suppress a later real entry.
                isChangingConfiguration = false;
                ++activityCount;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Resumes reported while no start has been counted leave tsOnActivityResumed
                // unchanged.
                if (activityCount > 0) {
                    tsOnActivityResumed = System.currentTimeMillis();
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (activityCount > 0) {
                    long duration = System.currentTimeMillis() - tsOnActivityResumed;

                    // Visits of 100 ms or less are dropped; e.g. resumed at 1000 and paused at
                    // 1080 gives 80 and no event.
                    if (duration > 100) {
                        // 停留
                        StatisticTrack track = new StatisticTrack("2200000000000013")//app页面在某个activity页面停留的时间
                                .putParams("UUID", uuidForeground.toString())
                                .putParams("duration", String.valueOf(duration))
                                .putParams("action", "stay")
                                .putParams("activity", activity.getComponentName().getShortClassName());

                        // Uses the manifest label when it was given as a literal string
                        // (nonLocalizedLabel), otherwise the activity class name; if the lookup
                        // throws NameNotFoundException the event is still committed, only without
                        // a label.
                        PackageManager packageManager = activity.getPackageManager();
                        ActivityInfo activityInfo;
                        try {
                            activityInfo = packageManager.getActivityInfo(activity.getComponentName(), 0);
                            if (activityInfo.nonLocalizedLabel != null) {
                                track.putParams("label", activityInfo.loadLabel(packageManager).toString());
                            } else {
                                track.putParams("label", activityInfo.name);
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }

                        track.asyncCommit();
                    }
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (activityCount > 0) {
                    --activityCount;
                    // Read before the zero check so the next onActivityStarted knows whether this
                    // stop belonged to a configuration change.
                    isChangingConfiguration = activity.isChangingConfigurations();
                    // Only a last stop that is not a configuration change ends the spell.
                    if (activityCount == 0 && !isChangingConfiguration) {
                        // 前台 逗留， 后台
                        long tsForegroundExiting = System.currentTimeMillis();
                        long duration = tsForegroundExiting - tsForegroundEntering;

                        // Spells of 400 ms or less report nothing; a spell of 5000 ms gives three
                        // events sharing one UUID: enter with the entry timestamp, exit with the
                        // exit timestamp, and stay with duration 5000.
                        if (duration > 400) {
                            // enter
                            new StatisticTrack("2200000000000012")//app前台停留的时间
                                    .putParams("UUID", uuidForeground.toString())
                                    .putParams("timestamp", String.valueOf(tsForegroundEntering))
                                    .putParams("action", "enter").asyncCommit();

                            // exit
                            new StatisticTrack("2200000000000012")//app前台停留的时间
                                    .putParams("UUID", uuidForeground.toString())
                                    .putParams("timestamp", String.valueOf(tsForegroundExiting))
                                    .putParams("action", "exit").asyncCommit();

                            // stay
                            new StatisticTrack("2200000000000012")//app前台停留的时间
                                    .putParams("UUID", uuidForeground.toString())
                                    .putParams("duration", String.valueOf(duration))
                                    .putParams("action", "stay").asyncCommit();
                        }
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }
}
