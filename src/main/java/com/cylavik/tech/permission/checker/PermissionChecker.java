package com.cylavik.tech.permission.checker;

import android.content.Context;

import com.cylavik.tech.permission.runtime.Permission;

/**
 * 权限检测接口类
 */
public interface PermissionChecker {

    /**
     * 检测单个Permission是否打开
     * @param context 上下文
     * @param permissions 单个Permission
     * @return 状态
     */
    boolean isGranted(Context context, String...permissions);

    /**
     * 检测一组Permission是否打开
     * @param context 上下文
     * @param group permission组
     * @return 状态
     */
    boolean isGroupGranted(Context context, Permission.PermissionGroup group);
}
