package com.cylavik.nc.floating.permission;

/**
 * 权限监听
 */
public interface PermissionListener {
    /**
     * 权限请求成功回调
     *
     * @param permission 权限
     */
    void onRequested(String permission);

    /**
     * 权限被拒绝回调
     *
     * @param permission 权限
     */
    void onDenied(String permission);
}
