package com.cylavik.apm;

/**
 * getRequestParams switches on these values. EVENT_FPS and UNKNOWN_EVENT have no case there, so
 * rows of those types are not sent.
 */
public enum EventID {
    /*********************
     * 性能指标 Track
     *********************/
    UNKNOWN_EVENT,
    /*冷启动 event*/
    EVENT_COLD_START,

    /*图片events*/
    EVENT_PIC_LOAD,


    /*********************
     * 网络请求 Trace
     *********************/
    /*网络请求 event*/
    EVENT_NET_WORK,


    /*********************
     * WebView 性能
     *********************/
    /*H5页面打开 event*/
    EVENT_H5_PAGE,

    OFF_CACHE_EVENT,
    NATIVE_API_EVENT,

    /*native 页面启动*/
    EVENT_NATIVE_PAGE,

    /*********************
    * 新增性能指标
     *********************/
    EVENT_CPU,
    EVENT_MEMORY,
    EVENT_BATTERY,
    EVENT_FPS;
}
