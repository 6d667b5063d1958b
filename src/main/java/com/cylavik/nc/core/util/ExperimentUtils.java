/*
 * Chooses A/B experiment IDs: each getter returns one of two fixed ID strings, the first when
 * ConfigHostUtil reports the test environment and the second otherwise. Host and search use the
 * caller's Context, while list and detail use the global Common context.
 */
package com.cylavik.nc.core.util;

import android.content.Context;

import common.core.base.Common;

/**
 * Function: A/B实验相关
 */
public class ExperimentUtils {

    public static String getHostExperimentId(Context context) {
        return ConfigHostUtil.isTestEnvironment(context) ? "1026" : "532";
    }

    public static String getListExperimentId() {
        return ConfigHostUtil.isTestEnvironment(Common.getInstance().getContext()) ? "1894" : "2446";
    }

    public static String getDetailExperimentId() {
        return ConfigHostUtil.isTestEnvironment(Common.getInstance().getContext()) ? "1049" : "623";
    }

    public static String getSearchExperimentId(Context context) {
        return ConfigHostUtil.isTestEnvironment(context) ? "1604" : "1185";
    }
}
