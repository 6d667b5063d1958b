/*
 * Runs the add-WeChat flow from routed params: isParamsValid copies the values into fields, and
 * executeCommand passes them to an AddWeChatProcess.
 */
package com.cylavik.nc.arouter.api.command;

import android.os.Bundle;

import com.cylavik.nc.arouter.api.BaseCommand;
import com.cylavik.nc.arouter.util.wechat.AddWeChatProcess;

public class AddWeChatCommand extends BaseCommand {

    private AddWeChatProcess process;

    private String chekuanId;

    private String cluePlatform;

    private String title;

    private String expertId;

    private String mtiPageKey;
    private String mtiModuleId;
    private String mtiPosition;
    private String mtiExtra;

    /**
     * Always returns true. chekuanId, cluePlatform, title and expertId stay null when absent,
     * while the four mti values default to empty. executeCommand relies on these fields having
     * been filled here.
     */
    @Override
    protected boolean isParamsValid() {
        Bundle params = request.getParams();
        chekuanId = params.getString("chekuanId");
        cluePlatform = params.getString("cluePlatform");
        title = params.getString("title");
        expertId = params.getString("expertId");
        mtiPageKey = params.getString("mtiPageKey", "");
        mtiModuleId = params.getString("mtiModuleId", "");
        mtiPosition = params.getString("mtiPosition", "");
        mtiExtra = params.getString("mtiExtra", "");
        return true;
    }

    @Override
    protected void executeCommand(String action, Bundle directData) {
        // The process is created on first execution and reused by later executions of the same
        // command instance.
        if(process == null) {
            process = new AddWeChatProcess();
        }
        process.addWeChat(chekuanId, expertId, title, cluePlatform, mtiPageKey, mtiModuleId, mtiPosition, mtiExtra);
    }

}
