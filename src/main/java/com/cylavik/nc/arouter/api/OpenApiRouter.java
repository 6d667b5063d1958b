/*
 * Maps action names to single shared command instances, registered once in the static block. Any
 * unknown or null action falls back to OpenSchemeCommand. Because these instances are shared, each
 * route call replaces that command's request through setRequest. The returned handler should
 * therefore be used before the same command is routed again.
 */
package com.cylavik.nc.arouter.api;

import android.os.Bundle;

import com.cylavik.nc.arouter.api.command.CallPhoneCommand;
import com.cylavik.nc.arouter.api.command.CheckoutCommand;
import com.cylavik.nc.arouter.api.command.ChangeTabCommand;
import com.cylavik.nc.arouter.api.command.DealStateCommand;
import com.cylavik.nc.arouter.api.command.OpenConsultCommand;
import com.cylavik.nc.arouter.api.command.OpenH5Command;
import com.cylavik.nc.arouter.api.command.OpenSchemeCommand;
import com.cylavik.nc.arouter.api.command.OpenWxMiniProgramCommand;
import com.cylavik.nc.arouter.api.command.ShowToastCommand;
import com.cylavik.nc.arouter.api.command.TakePhotoCommand;

import java.util.HashMap;
import java.util.Map;

public class OpenApiRouter extends OpenApiRouterBase {
    private static final Map<String, BaseOpenApiHandler> handlers = new HashMap<>();
    private static final OpenSchemeCommand defaultHandler = new OpenSchemeCommand();

    private static void register(String action, BaseOpenApiHandler request) {
        // Registering an action name a second time replaces the earlier command.
        handlers.put(action, request);
    }

    static {
        register("open/webview", new OpenH5Command());
        register("openTab", new ChangeTabCommand());
        register("callPhone", new CallPhoneCommand());
        register("openConsult", new OpenConsultCommand());
        register("showToast", new ShowToastCommand());
        register("openPayment", new CheckoutCommand());
        register("getTransActionState", new DealStateCommand());
        register("openSelectPhoto", new TakePhotoCommand());
        register("openWXMiniProgram", new OpenWxMiniProgramCommand());
    }

    public BaseOpenApiHandler route(OpenApiRequest request) {
        // For example, callPhone yields the registered CallPhoneCommand, while an unregistered
        // action such as openLogin yields defaultHandler.
        BaseOpenApiHandler handler = handlers.get(request.getAction());
        if (handler == null) {
            handler = defaultHandler;
        }

        handler.setRequest(request);
        return handler;
    }

    public static BaseOpenApiHandler route(final String action, final Bundle bundle) {
        BaseOpenApiHandler handler = handlers.get(action);
        if (handler == null) {
            handler = defaultHandler;
        }

        // Wraps the pair in a DefaultOpenApiRequest, so isFromPush is false and no URL parsing or
        // tracking happens.
        handler.setRequest(new DefaultOpenApiRequest(action, bundle));
        return handler;
    }

}
