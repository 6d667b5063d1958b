/*
 * Generic FrameLayout base for home list cells: each subclass implements setItemData to bind a
 * model of type T. A Handler is created along with the view, and each message it handles stores
 * msg.obj in data and calls setItemData, so posting a message delivers the model on that handler's
 * thread.
 */
package com.cylavik.nc.home.agent.base.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseFrameLayout<T> extends FrameLayout {
    public T data;
    protected String pageTag = "";
    /**
     * Uses the no-argument Handler constructor, so it runs on the looper of the thread that builds
     * the view.
     */
    public UiHandler uiHandler = new UiHandler();

    public BaseFrameLayout(Context context) {
        super(context);
    }

    public BaseFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public abstract void setItemData(T data);

    private class UiHandler extends Handler {
        @Override
        @SuppressWarnings("unchecked")
        public void handleMessage(Message msg) {
            if (msg != null) {
                // The cast is unchecked; an obj of the wrong type fails only later, when the
                // subclass's setItemData receives it.
                data = (T) msg.obj;
                setItemData(data);
            }
        }
    }
}
