/*
 * Holds a strategy response, with the JSON key "switch" mapped to enable.
 */
package com.cylavik.apm.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class ApmStrategyResult {
    public String timestamp;
    @JSONField(name = "switch")
    public boolean enable;
    public String content;
}
