/*
 * Base for the JS action "setTitleBar". checkParams copies the title-bar fields from the JSON
 * params into a new TitleBarInfo. handleAction then passes that object to the subclass's
 * setTitleBar and replies with an empty JSON object.
 */
package com.cylavik.nc.html.actionfornormal;

import android.app.Activity;

import com.cylavik.nc.arouter.base.RawFragmentForNormal;
import com.cylavik.nc.core.base.TitleBarInfo;

import org.json.JSONObject;

/**
 * 用于Html设置原生标题时的处理
 * 由JS Action 发起请求，并且进行标题栏的设置
 */
public abstract class FragmentBaseSetTitleBarActionForNormal extends FragmentBaseJsActionForNormal {

    //Html传递的title对象
    private TitleBarInfo titleBarInfo;

    public FragmentBaseSetTitleBarActionForNormal(RawFragmentForNormal fragment) {
        super(fragment);
    }

    @Override
    public Object execute(Activity activity) {
        // Overridden to return an empty JSONObject instead of the base class's null.
        return new JSONObject();
    }

    @Override
    protected Object handleAction(RawFragmentForNormal fragment) {
        // Uses the TitleBarInfo built by the checkParams call that directly precedes this in
        // request.
        setTitleBar(fragment, titleBarInfo);

        return new JSONObject();
    }

    /**
     * 设置标题
     *
     * @param fragment     对应的Fragment
     * @param titleBarInfo 新的标题内容
     */
    public abstract void setTitleBar(RawFragmentForNormal fragment, TitleBarInfo titleBarInfo);

    /**
     * 参数检查
     */
    @Override
    public boolean checkParams(Object object) {
        if (!(object instanceof JSONObject)) {
            return false;
        }
        // A fresh object per request keeps values from an earlier call from leaking in. Keys that
        // are absent become empty strings through optString.
        titleBarInfo = new TitleBarInfo();
        JSONObject jb = (JSONObject) object;
        titleBarInfo.title = jb.optString("title");
        titleBarInfo.rightButtonIcon = jb.optString("right_btn_icon");
        titleBarInfo.rightButtonText = jb.optString("right_btn_text");
        titleBarInfo.rightButtonIconUrl = jb.optString("right_btn_icon_url");
        titleBarInfo.backGroundColor = jb.optString("backgroundcolor");
        titleBarInfo.pagetype = jb.optString("pagetype");
        return true;
    }

    @Override
    public String getActionName() {
        return "setTitleBar";
    }
}
