package com.cylavik.tech.permission;

import com.cylavik.tech.permission.runtime.PermissionModel;

import java.util.List;

/**
 * 权限请求执行接口
 */
public interface RequestExecutor {

    /**
     * 请求已通过
     * @param permissionModels 授权列表
     */
    void onGranted(List<PermissionModel> permissionModels);

    /**
     * 请求已拒绝
     * @param permissionModels 授权列表
     */
    void onDenied(List<PermissionModel> permissionModels);
}
