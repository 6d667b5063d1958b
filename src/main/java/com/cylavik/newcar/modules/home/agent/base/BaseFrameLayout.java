/*
 * FrameLayout base for home cells that receive a typed model asynchronously. loadData hands a key
 * and target class to ModelLoader along with this view's handler. The result comes back as a
 * Message, and the inner handler stores it in data and passes it to the subclass's setItemData.
 * dataKey and data together let a repeated call with the same key skip the reload. postUnBindView
 * clears the handler queue so queued results are dropped.
 */
package com.cylavik.newcar.modules.home.agent.base;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.cylavik.newcar.modules.home.util.ModelLoader;
import com.tmall.wireless.tangram.structure.BaseCell;

/**
 * 公共的组件FrameLayout
 *
 * @param <T> 数据类型
 */
public abstract class BaseFrameLayout<T> extends FrameLayout {

    /**
     * Key of the last requested or parsed model; subclasses compare against it to decide whether
     * to reload.
     */
    protected String dataKey = "";
    public ItemDataHandler handler = new ItemDataHandler();

    public T data;

    public BaseFrameLayout(@NonNull Context context) {
        super(context);
    }

    public BaseFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void postUnBindView(BaseCell cell) {
        handler.removeCallbacksAndMessages(null);
    }

    public void loadData(String key, Class clz) {

        // Loads when nothing has arrived yet or the key changed. The length test is a cheap check
        // before equals. For example, a second call with the same key after data is set does
        // nothing.
        if (data == null || (dataKey.length() != key.length() || !dataKey.equals(key))) {

            dataKey = key;
            ModelLoader.getInstance().load(dataKey, handler, clz);

        }
    }

    /**
     * Built with the no-argument Handler constructor, so handleMessage runs on the looper of the
     * thread that created the view.
     */
    private class ItemDataHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (msg != null) {

                // Unchecked cast: msg.obj is taken to be of type T.
                data = (T) msg.obj;
                setItemData(data);
            }
        }
    }

    public abstract void setItemData(T data);

}
