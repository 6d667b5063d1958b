/*
 * Shows a native prompt dialog whose title, content, button text, image and page key come from
 * Flutter arguments. Flutter sends show and click tracking info as maps, and buildMtiModel turns
 * each into an MTIModel with a module, a position and an optional extra JSON object. The image is
 * looked up by name among drawable resources, and the dialog dismisses through
 * BaseDialogHelper.dismiss.
 */
package com.cylavik.nc.flutter.channel.method;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonParser;
import com.cylavik.nc.core.widget.dialog.BaseDialogHelper;
import com.cylavik.nc.core.widget.dialog.prompt.PromptDialog;
import com.cylavik.nc.core.widget.dialog.prompt.PromptModel;
import com.cylavik.nc.flutter.channel.IChannelMethod;

import common.core.mvvm.agent.model.MTIModel;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

import org.json.JSONObject;

/**
 * description: 显示提示弹窗
 * <p>
 * {@link PromptModel}
 */
public class ShowPromptDialogChannelMethod implements IChannelMethod {

    @Override
    public void handle(MethodCall call, MethodChannel.Result result, AppCompatActivity activity) {
        String title = call.argument("title"); // 弹窗浮层标题
        String content = call.argument("content"); // 弹窗浮层内容
        String button = call.argument("button"); // 按钮文字
        String imageName = call.argument("imageName");
        String pageKey = call.argument("pageKey");
        // Flutter 传过来的 MTI 信息为 Map，此处转换为 Native 的 MTIModel
        Map<String, Object> showMti = call.argument("showMti");
        Map<String, Object> clickMti = call.argument("clickMti");

        String packageName = activity.getPackageName();
        // getIdentifier returns 0 when no drawable has this name, and that 0 is passed on as the
        // image resource.
        int imageResId = activity.getResources().getIdentifier(imageName, "drawable", packageName);
        PromptDialog dialog = new PromptDialog(activity, false, new PromptModel.PromptBuilder()
                .setTitle(title)
                .setContent(content)
                .setButton(button)
                .setShowMti(buildMtiModel(showMti))
                .setClickMti(buildMtiModel(clickMti))
                .setPageKey(pageKey)
                .setImageRes(imageResId)
                .build(), BaseDialogHelper::dismiss);
        dialog.show2();
    }

    /**
     * Returns null for a null map, or when any step throws, for example a ClassCastException when
     * module is not a String.
     */
    private MTIModel buildMtiModel(Map<String, Object> map) {
        if (map == null) {
            return null;
        }
        try {

            MTIModel model = new MTIModel();
            String module = (String) map.get("module");
            String position = (String) map.get("position");
            Map<String, Object> e = (Map<String, Object>) map.get("extra");
            model.setModule(module);
            model.setPosition(position);
            // extra goes through JSONObject and back to text so the Gson parser can build a
            // JsonObject from a plain Java map; a missing extra leaves the model's extra unset.
            JSONObject extra = null;
            if (e != null) {
                extra = new JSONObject(e);
            }
            if (extra != null) {
                model.setExtra(new JsonParser().parse(extra.toString()).getAsJsonObject());
            }
            return model;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
