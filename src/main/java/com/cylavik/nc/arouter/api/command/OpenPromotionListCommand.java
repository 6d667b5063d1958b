/*
 * Opens the Flutter promotion list page and passes the request bundle through unchanged, with no
 * parameter check.
 */
package com.cylavik.nc.arouter.api.command;

import android.os.Bundle;

import com.cylavik.nc.arouter.api.BaseCommand;
import com.cylavik.nc.arouter.util.ArouterUtil;

public class OpenPromotionListCommand extends BaseCommand {

    @Override
    protected void executeCommand(String command, Bundle args) {
        // The whole args bundle goes to the Flutter page as its parameters.
        ArouterUtil.openFlutterPageWithParams("promotion/list", args);
    }


    @Override
    protected boolean isParamsValid() {
        return true;
    }
}
