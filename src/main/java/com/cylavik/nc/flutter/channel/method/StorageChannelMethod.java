/*
 * Gives Flutter a key-value store backed by LocalStorage, with the actions get, set, remove and
 * clear. handle first reads the arguments into instance fields, then creates the storage on first
 * use, then dispatches on action. The helpers read those fields or the shared storage, so the
 * three steps must run in this order. Only get replies with a value; a missing action replies with
 * error -1001, and a missing key for set or remove replies with -1002.
 */
package com.cylavik.nc.flutter.channel.method;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.nc.flutter.channel.IChannelMethod;

import common.core.utils.GsonUtil;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

import tech.cylavik.component.log.GLog;
import tech.cylavik.component.webviewbridge.sqlite.LocalStorage;

/**
 * description: 存储数据
 */
public class StorageChannelMethod implements IChannelMethod {

    /**
     * Hold the arguments of the current call, and readParams overwrites them on each call.
     */
    private String action;
    private String key;
    private String value;

    /**
     * Created lazily from the first activity passed in, then reused for later calls.
     */
    private LocalStorage storage;

    @Override
    public void handle(MethodCall call, MethodChannel.Result result, AppCompatActivity activity) {
        if (!readParams(call)) {
            result.error("-1001", "Storage failed: params invalid", null);
            return;
        }
        GLog.i("StorageChannelMethod", "action: " + action + ", key: " + key + ", value: " + value);
        ensureStorage(activity);
        dispatchAction(result);
    }

    /**
     * Maps become JSON text through Gson and other values use toString, so a map {a=1} is stored
     * as {"a":1}; null gives an empty string, and so does a Gson failure.
     */
    private String toStorageString(Object obj) {
        if (obj == null) {
            return "";
        }
        String dataString = "";
        if (obj instanceof Map) {
            try {
                dataString = GsonUtil.getInstance().toJson(obj);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            dataString = obj.toString();
        }
        return dataString;
    }

    private boolean readParams(MethodCall call) {
        action = call.argument("action");
        key = call.argument("key");
        value = toStorageString(call.argument("value"));
        // Only action is required here; set and remove check key themselves, and get uses whatever
        // key was sent.
        if (TextUtils.isEmpty(action)) {
            GLog.e("StorageChannelMethod", "action == null");
            return false;
        }
        return true;
    }

    private void ensureStorage(AppCompatActivity activity) {
        if (storage == null) {
            storage = new LocalStorage(activity);
        }
    }

    private void dispatchAction(MethodChannel.Result result) {
        try {
            if ("get".equals(action)) {
                String value = getValue(key);
                result.success(value);
            } else if ("set".equals(action)) {
                setValue(key, value);
            } else if ("remove".equals(action)) {
                removeValue(key);
            } else if ("clear".equals(action)) {
                clearValues();
            }
        } catch (RuntimeException e) {
            result.error("-1002", e.getMessage(), null);
        }
    }

    private String getValue(String key) {
        return storage.get(key);
    }

    private boolean setValue(String key, String value) throws RuntimeException {
        if (TextUtils.isEmpty(key)) {
            throw new RuntimeException("key must be non-null and unique when set");
        }
        storage.set(key, value);
        return true;
    }

    private String removeValue(String key) throws RuntimeException {
        if (TextUtils.isEmpty(key)) {
            throw new RuntimeException("key must be non-null and unique when remove");
        }
        return storage.remove(key);
    }

    private void clearValues() {
        storage.clear();
    }
}
