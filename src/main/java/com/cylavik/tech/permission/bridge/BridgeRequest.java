/*
 * Carries one bridge request, built through Builder and read-only afterwards. It holds the Source
 * whose context hosts the broadcast, the request code that RequestThread switches on, the
 * permission models, the fragment that does the work, and the callback run at the end.
 * RequestManager.submit hands it to a RequestThread, which reads it through the getters.
 */
package com.cylavik.tech.permission.bridge;

import com.cylavik.tech.permission.runtime.PermissionModel;
import com.cylavik.tech.permission.source.Source;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取授权资源类
 */
public final class BridgeRequest {
    private final Source source;
    private final int requestCode;
    /**
     * This is the builder's own list, not a copy, so adding to the same builder after build also
     * changes this request's list.
     */
    private final List<PermissionModel> permissions;
    private final Callback callback;
    private final PermissionFragment fragment;

    private BridgeRequest(Source source, int requestCode, Callback callback, List<PermissionModel> permissions, PermissionFragment fragment) {
        this.source = source;
        this.requestCode = requestCode;
        this.permissions = permissions;
        this.callback = callback;
        this.fragment = fragment;
    }

    public Source getSource() {
        return source;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public Callback getCallback() {
        return callback;
    }

    public List<PermissionModel> getPermissions() {
        return permissions;
    }

    public PermissionFragment getFragment() {
        return fragment;
    }

    /**
     * Builder类
     */
    public static class Builder {
        private Source source;
        /**
         * Left at 0 unless set; RequestThread acts only on 1 (request permissions) and 2 (open
         * settings), so any other value asks the fragment for nothing.
         */
        private int requestCode;
        /**
         * Must be set before build, because RequestThread.onFinished calls it without a null
         * check.
         */
        private Callback callback;
        /**
         * When null, RequestThread skips the fragment call for either request code.
         */
        private PermissionFragment fragment;
        private final List<PermissionModel> permissions = new ArrayList<>();

        /**
         * 设置source
         * @param source Source
         * @return Builder
         */
        public Builder setSource(Source source) {
            this.source = source;
            return this;
        }

        /**
         * 设置requestCode
         * @param requestCode requestCode
         * @return Builder
         */
        public Builder setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        /**
         * 设置callback
         * @param callback Callback
         * @return Builder
         */
        public Builder setCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * 添加permission列表
         * @param permissions permission列表
         * @return Builder
         */
        public Builder addPermissions(List<PermissionModel> permissions) {
            // Appends in order and keeps duplicates, so several calls accumulate.
            this.permissions.addAll(permissions);
            return this;
        }

        /**
         * 设置permissionFragment
         * @param permissionFragment permissionFragment
         * @return Builder
         */
        public Builder setFragment(PermissionFragment permissionFragment) {
            this.fragment = permissionFragment;
            return this;
        }

        /**
         * 创建BridgeRequest
         */
        public BridgeRequest build() {
            return new BridgeRequest(source, requestCode, callback, permissions, fragment);
        }
    }

    /**
     * 回调接口
     */
    public interface Callback {

        /**
         * 完成
         */
        void onFinished();
    }

}
