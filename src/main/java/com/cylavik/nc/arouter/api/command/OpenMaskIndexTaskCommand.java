/*
 * Turns on the shared CoreIndexTaskManager singleton and accepts any request without checking its
 * parameters.
 */
package com.cylavik.nc.arouter.api.command;

import android.os.Bundle;

import com.cylavik.nc.arouter.api.BaseCommand;
import com.cylavik.nc.arouter.util.ib.CoreIndexTaskManager;

public class OpenMaskIndexTaskCommand extends BaseCommand {
    @Override
    protected void executeCommand(String command, Bundle bundle) {
        // Changes only the enabled flag, and reports nothing to a callback.
        CoreIndexTaskManager.getInstance().setEnabled(true);
    }

    @Override
    protected boolean isParamsValid() {
        return true;  //不进行校验
    }
}
