/*
 * Maps an action name to the command that handles it. Commands are single static instances built
 * once in the static block, and any action not in the map, null included, falls back to one shared
 * OpenSchemeCommand. Both lookup methods store the request on the chosen instance before returning
 * it, so a command found here carries only the most recently set request.
 */
package com.cylavik.nc.arouter.api;

import android.os.Bundle;

import com.cylavik.nc.arouter.api.command.AddWeChatCommand;
import com.cylavik.nc.arouter.api.command.CallPhoneCommand;
import com.cylavik.nc.arouter.api.command.CouponAddWeChatCommand;
import com.cylavik.nc.arouter.api.command.CutPriceNoticeCommand;
import com.cylavik.nc.arouter.api.command.GetDealStateCommand;
import com.cylavik.nc.arouter.api.command.OpenAppointmentDialogCommand;
import com.cylavik.nc.arouter.api.command.OpenCPLDialogCommand;
import com.cylavik.nc.arouter.api.command.OpenConsultCommand;
import com.cylavik.nc.arouter.api.command.OpenConsultWayCommand;
import com.cylavik.nc.arouter.api.command.OpenCustomFinancePlanDialogCommand;
import com.cylavik.nc.arouter.api.command.OpenGuideAddWeChatCommand;
import com.cylavik.nc.arouter.api.command.OpenH5Command;
import com.cylavik.nc.arouter.api.command.OpenIBDialogCommand;
import com.cylavik.nc.arouter.api.command.OpenMaskIndexTaskCommand;
import com.cylavik.nc.arouter.api.command.OpenOfferPriceDetailCommand;
import com.cylavik.nc.arouter.api.command.OpenPackageDetailCommand;
import com.cylavik.nc.arouter.api.command.OpenPayMentCommand;
import com.cylavik.nc.arouter.api.command.OpenPlatFormCommand;
import com.cylavik.nc.arouter.api.command.OpenPromotionListCommand;
import com.cylavik.nc.arouter.api.command.OpenSchemeCommand;
import com.cylavik.nc.arouter.api.command.OpenSelectPhotoCommand;
import com.cylavik.nc.arouter.api.command.OpenSpecialActivityDetailCommand;
import com.cylavik.nc.arouter.api.command.OpenSystemAlertDialogCommand;
import com.cylavik.nc.arouter.api.command.OpenTabCommand;
import com.cylavik.nc.arouter.api.command.OpenWxMiniProgramCommand;
import com.cylavik.nc.arouter.api.command.ShowToastCommand;

import java.util.HashMap;
import java.util.Map;

/**
 * 负责创建解析命令
 *
 */
public class DefaultCommandFactory extends CommandFactory {
    /**
     * Keyed by action; HashMap allows a lookup with a null action, which just returns null.
     */
    private static final Map<String, BaseCommand> commandMap = new HashMap();
    /**
     * Shared fallback for every action the map does not contain.
     */
    private static final OpenSchemeCommand schemeCommand = new OpenSchemeCommand();

    static {
        // Matches the action BaseRequest assigns to http URLs, so plain web links land on
        // OpenH5Command.
        commandMap.put("open/webview", new OpenH5Command());
        commandMap.put("openTab", new OpenTabCommand());
        commandMap.put("callPhone", new CallPhoneCommand());
        commandMap.put("openConsult", new OpenConsultCommand());
        commandMap.put("showToast", new ShowToastCommand());
        commandMap.put("openPayment", new OpenPayMentCommand());
        commandMap.put("getTransActionState", new GetDealStateCommand());
        commandMap.put("openSelectPhoto", new OpenSelectPhotoCommand());
        commandMap.put("openWXMiniProgram", new OpenWxMiniProgramCommand());
        commandMap.put("guideAddWeChat", new OpenGuideAddWeChatCommand());
        commandMap.put("openAddWechat", new AddWeChatCommand());
        commandMap.put("openPlatFormDialog", new OpenPlatFormCommand());
        commandMap.put("couponAddWeChat", new CouponAddWeChatCommand());
        commandMap.put("openPackageDetail", new OpenPackageDetailCommand());
        commandMap.put("openAppointmentWayDetail", new OpenAppointmentDialogCommand());
        commandMap.put("openOfferPriceDetail", new OpenOfferPriceDetailCommand());
        commandMap.put("openPromotionCarList", new OpenPromotionListCommand());
        commandMap.put("openConsultWay", new OpenConsultWayCommand());
        // 特殊活动
        commandMap.put("openSpecialActivityDetail", new OpenSpecialActivityDetailCommand());
        commandMap.put("openSystemAlertDialog", new OpenSystemAlertDialogCommand());

        commandMap.put("openMarkCheckIndexTask", new OpenMaskIndexTaskCommand());

        commandMap.put("openIBAlert", new OpenIBDialogCommand());
        // 自定义金融方案
        commandMap.put("openCustomFinancialPlan", new OpenCustomFinancePlanDialogCommand());
        commandMap.put("openCutPriceNotice", new CutPriceNoticeCommand());

        commandMap.put("openCplConsultSheet", new OpenCPLDialogCommand());
    }

    /**
     * 创建命令
     */
    public BaseCommand createCommand(IBaseRequest request) {
        // Never returns null: an unknown action gets the scheme command.
        BaseCommand command = commandMap.get(request.getAction());
        if (command == null) {
            command = schemeCommand;
        }
        // The argument's declared type is IBaseRequest, so this calls that overload and keeps the
        // request's own callback and push flag.
        command.setRequest(request);
        return command;
    }

    public static BaseCommand createCommandFor(String action, Bundle params) {
        BaseCommand command = commandMap.get(action);
        if (command == null) {
            command = schemeCommand;
        }

        // Carries over the callback of the request this instance held before. Example:
        // createCommand set openTab with callback cb; createCommandFor("openTab", b) then builds a
        // request with b and cb, and with fromPush false.
        OpenApiCallBack callBack = null;
        if (command.request != null) {
            callBack = command.request.getCallBack();
        }

        // 将原始的scheme操作转发给指定的command
        command.setRequest(new BaseRequest(action, params, callBack));
        return command;
    }
}
