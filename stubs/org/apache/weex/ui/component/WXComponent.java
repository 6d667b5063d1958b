/*
 * Stand-in for Weex's component (org.apache.weex, not served). No JS engine builds components here;
 * this keeps what a component holds (its page, parent, data, host view and content measurement) and
 * the hooks that components of the app override.
 */
package org.apache.weex.ui.component;

import android.content.Context;
import android.view.View;

import java.util.Map;

import org.apache.weex.WXSDKInstance;
import org.apache.weex.layout.ContentBoxMeasurement;
import org.apache.weex.ui.action.BasicComponentData;

public abstract class WXComponent<T extends View> {
    private final WXSDKInstance instance;
    private final WXVContainer parent;
    private final BasicComponentData data;
    private T hostView;
    private Object extra;
    protected ContentBoxMeasurement contentBoxMeasurement;

    public WXComponent(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        this.instance = instance;
        this.parent = parent;
        this.data = basicComponentData;
    }

    public WXComponent(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        this(instance, parent, basicComponentData);
    }

    public Context getContext() {
        return instance == null ? null : instance.getContext();
    }

    protected T initComponentHostView(Context context) {
        return null;
    }

    public T getHostView() {
        return hostView;
    }

    public void setContentBoxMeasurement(ContentBoxMeasurement measurement) {
        contentBoxMeasurement = measurement;
    }

    public void updateExtra(Object extra) {
        this.extra = extra;
    }

    public Object getExtra() {
        return extra;
    }

    public void refreshData(WXComponent component) {
    }

    protected void setAriaLabel(String ariaLabel) {
    }

    protected boolean setProperty(String key, Object param) {
        return false;
    }

    protected Object convertEmptyProperty(String key, Object originalValue) {
        return originalValue;
    }

    public Map<String, Object> getAttrs() {
        return data == null ? null : data.getAttrs();
    }

    public String getRef() {
        return data == null ? null : data.mRef;
    }

    public String getInstanceId() {
        return instance == null ? null : instance.getInstanceId();
    }

    protected void layoutDirectionDidChanged(boolean rtl) {
    }

    public void destroy() {
        hostView = null;
    }
}
