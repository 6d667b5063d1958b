/*
 * Contract for obtaining an ApmStrategyResult for an app id and version; RuleSyncRequest
 * implements it.
 */
package com.cylavik.apm.network;

import android.content.Context;

import com.cylavik.apm.bean.ApmStrategyResult;

public interface IRuleRequest {
    ApmStrategyResult request(Context context, int appid, String version);
}
