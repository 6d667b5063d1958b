/*
 * Flutter plugin that answers the "ncnativeimage" method channel, routing each call by method
 * name. It handles platform version, image attach, image dispose and texture release, and reports
 * any other method as not implemented. Image calls go to an ImageDrawHelper, which setupDrawHelper
 * builds from a texture registry and a context.
 */
package com.cylavik.ncimage;

import android.content.Context;
import android.os.Build;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.view.TextureRegistry;

import java.util.HashSet;
import java.util.Set;

/**
 * NativeImagePlugin
 */
public class NCNativeImagePlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {

    private ImageDrawHelper drawHelper;

    private Set<TextureRegistry.SurfaceTextureEntry> textureEntries = new HashSet<>();

    public void setupDrawHelper(TextureRegistry textureRegistry, Context context){
        drawHelper = new ImageDrawHelper(textureRegistry, context);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if (call.method.equals("getPlatformVersion")) {
            result.success("Android " + Build.VERSION.RELEASE);
        } else if (call.method.equals("imageAttach")) {
            if (drawHelper == null) {
                result.error("-1", "no draw helper error", null);
            }
            drawHelper.attachImage(call, result);
        } else if(call.method.equals("imageDispose")){
            drawHelper.disposeImage(call,result);
        } else if(call.method.equals("releaseTexture")){
            drawHelper.releaseTextures(call,result);
        } else {
            result.notImplemented();
        }
    }

    @Override
    public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
        // Attaching builds a fresh plugin instance wired to the engine's texture registry and
        // application context, and registers that instance as the channel handler. Calls therefore
        // reach the new instance rather than this one.
        final MethodChannel channel = new MethodChannel(binding.getBinaryMessenger(), "ncnativeimage");
        NCNativeImagePlugin plugin = new NCNativeImagePlugin();
        plugin.setupDrawHelper(binding.getTextureRegistry(), binding.getApplicationContext());
        channel.setMethodCallHandler(plugin);
    }

    @Override
    public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {

    }
}
