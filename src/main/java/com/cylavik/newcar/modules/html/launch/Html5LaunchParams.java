package com.cylavik.newcar.modules.html.launch;

import android.app.Activity;

/**
 * What the web pages' bridge is started with: the screen, the server environment, the app id and
 * the channel.
 */
public class Html5LaunchParams {

    public final Activity activity;
    public final String env;
    public final String appId;
    public final String channel;

    public Html5LaunchParams(Activity activity, String env, String appId, String channel) {
        this.activity = activity;
        this.env = env;
        this.appId = appId;
        this.channel = channel;
    }
}
