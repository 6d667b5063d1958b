/*
 * Opens one of three document pages in the web container and answers Flutter with true. The "type"
 * argument picks the page and the environment name from ConfigHostUtil picks its address. Per the
 * inline comments, type "1" is the privacy statement, "2" the personal information collection list
 * and "3" the third-party sharing list. The chosen address is handed to
 * DirectManager.openApiCommand.
 */
package com.cylavik.nc.flutter.channel.method;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.util.ConfigHostUtil;
import com.cylavik.nc.flutter.channel.IChannelMethod;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class OpenPrivaryChannelMethod implements IChannelMethod {

    @Override
    public void handle(MethodCall call, MethodChannel.Result result, AppCompatActivity activity) {
        String type = call.argument("type");
        // Stays empty when the type is not 1, 2 or 3, or when the environment is not test, pre or
        // online. The empty string is still passed on at the end.
        String h5Url = "";


        // The environment is read once per call, so all three branches compare the same name.
        String environmentName = ConfigHostUtil.getEnvironmentName(activity);
        if ("1".equals(type)) {
            // 隐私声明
            if ("test".equals(environmentName)) {
                h5Url = "https://static-test.example/i/briefly-privacy.html";
            } else if ("pre".equals(environmentName)) {
                h5Url = "https://static-preview.example/i/briefly-privacy.html";
            } else if ("online".equals(environmentName)) {
                h5Url = "https://static.example/i/briefly-privacy.html";
            }

        } else if ("2".equals(type)) {
            // 个人信息收集清单
            if ("test".equals(environmentName)) {
                h5Url = "https://static-test.example/i/personal-info-list.html";
            } else if ("pre".equals(environmentName)) {
                h5Url = "https://static-preview.example/i/personal-info-list.html";
            } else if ("online".equals(environmentName)) {
                h5Url = "https://static.example/i/personal-info-list.html";
            }
        } else if ("3".equals(type)) {
            // 第三方个人信息共享清单
            if ("test".equals(environmentName)) {
                h5Url = "https://static-test.example/i/share-personnel-info.html";
            } else if ("pre".equals(environmentName)) {
                h5Url = "https://static-preview.example/i/share-personnel-info.html";
            } else if ("online".equals(environmentName)) {
                h5Url = "https://static.example/i/share-personnel-info.html";
            }
        }
        DirectManager.getInstance().openApiCommand("", h5Url);
        // True is sent whether or not an address was found.
        result.success(true);
    }
}
