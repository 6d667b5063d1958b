package com.cylavik.im.imsdk.group;

/**
 * Told whether the group's information could be had.
 */
public interface IPullGroupCallBack {
    void onSuccess();

    void onFail();
}
