/*
 * Returns a TechConfigModel that the shared Gson instance parses from a fixed JSON literal rather
 * than from any network or stored source. Every call yields a new model object holding the same
 * values.
 */
package com.cylavik.nc.splash.config;

import common.core.utils.GsonUtils;

import tech.cylavik.component.techconfig.network.model.TechConfigModel;

public class TechConfigProvider {

    public TechConfigModel getTechConfig() {
        // Values such as content and each params entry are JSON text embedded as escaped strings.
        // An edit must keep both levels of escaping valid, or fromJson throws on the malformed
        // input.
        return GsonUtils.getInstance().fromJson("{\"content\": \"{\\\"webp_open\\\":\\\"1\\\",\\\"bugly_open\\\":\\\"1\\\",\\\"im_open\\\":\\\"0\\\",\\\"open_wechat_live\\\":\\\"1\\\",\\\"tinker_enable\\\":\\\"0\\\",\\\"effertMode\\\":7,\\\"engineMode\\\":1,\\\"effertType\\\":13,\\\"set_permission\\\":\\\"1\\\"}\",\"timestamp\": \"2019-12-19 11:46:11\",\"results\": [{\"value\": {\"result\": \"a\",\"params\": \"{\\\"flutterTask\\\":\\\"0\\\"}\"},\"key\": \"532\"},{\"value\": {\"result\": \"a\",\"params\": \"{\\\"flutter_collect\\\":\\\"1\\\"}\"},\"key\": \"653\"},{\"value\": {\"result\": \"test\",\"params\": \"{\\\"preloadJson\\\":[],\\\"preloadData\\\":[]}\"},\"key\": \"623\"},{\"value\": {\"result\": \"webp\",\"params\": \"{\\\"webpOpen\\\":true}\"},\"key\": \"504\"}]}", TechConfigModel.class);
    }
}
