package com.cylavik.im.wrapper.service;

import android.content.Context;

/**
 * The context the long link runs in, set by MarsServiceProxy.init.
 */
public class MarsServiceNative {
    public static Context gContext;
}
