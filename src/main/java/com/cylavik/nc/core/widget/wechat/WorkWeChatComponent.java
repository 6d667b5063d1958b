package com.cylavik.nc.core.widget.wechat;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.cylavik.nc.core.widget.wechat.model.WorkWeChatFloatModel;
import com.cylavik.nc.core.widget.wechat.view.WorkWeChatFloatView;

import common.core.mvvm.components.BaseComponent;

/**
 * The work WeChat float of a page, named by its source ("list").
 */
public class WorkWeChatComponent extends BaseComponent<WorkWeChatFloatView, WorkWeChatFloatModel> {

    private final String source;

    public WorkWeChatComponent(String source, LifecycleOwner lifecycleOwner) {
        this.source = source;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    protected WorkWeChatFloatView createView(Context context) {
        return new WorkWeChatFloatView(context);
    }

    @Override
    protected WorkWeChatFloatModel createViewModel() {
        return new WorkWeChatFloatModel(source);
    }
}
