/*
 * Carries one queued bridge job: the source, a type code, a callback, the permission models to ask
 * for and the PermissionFragment that performs it. MRequest fills it through the Builder and hands
 * it to RequestManager. The object has no setters, so every value is fixed once create() runs.
 */
package com.torsavex.awesome.permission.bridge;

import com.torsavex.awesome.permission.runtime.PermissionModel;
import com.torsavex.awesome.permission.source.Source;

import java.util.ArrayList;
import java.util.List;

public final class BridgeRequest {
    /**
     * MRequest builds TYPE_NATIVE_SETTING_PAGE jobs without calling permissions(), so their list
     * stays empty.
     */
    public static final int TYPE_PERMISSION = 1;
    public static final int TYPE_NATIVE_SETTING_PAGE = 2;

    private final Source mSource;
    private final int mType;
    private final Callback mCallback;
    private final List<PermissionModel> mPermissions;
    private final PermissionFragment mPermissionFragment;

    private BridgeRequest(Source source, int type, Callback callback, List<PermissionModel> permissionModels, PermissionFragment fragment) {
        mSource = source;
        mType = type;
        mPermissions = permissionModels;
        mCallback = callback;
        mPermissionFragment = fragment;
    }

    public Source getSource() {
        return mSource;
    }

    public int getType() {
        return mType;
    }

    public Callback getCallback() {
        return mCallback;
    }

    public List<PermissionModel> getPermissions() {
        return mPermissions;
    }

    public PermissionFragment getPermissionFragment() {
        return mPermissionFragment;
    }

    public interface Callback {
        void onCallback();
    }

    public static class Builder {
        private Source mSource;
        private int mType;
        private Callback mCallback;
        /**
         * Starts empty and only grows: permissions() appends rather than replaces, so two calls
         * merge both lists, duplicates included.
         */
        private final List<PermissionModel> mPermissions = new ArrayList<>();
        private PermissionFragment mPermissionFragment;

        public Builder source(Source source) {
            mSource = source;
            return this;
        }

        public Builder type(int type) {
            mType = type;
            return this;
        }

        public Builder callback(Callback callback) {
            mCallback = callback;
            return this;
        }

        public Builder permissions(List<PermissionModel> permissions) {
            mPermissions.addAll(permissions);
            return this;
        }

        public Builder fragment(PermissionFragment fragment) {
            mPermissionFragment = fragment;
            return this;
        }

        /**
         * The builder's own list is passed, not a copy, so permissions added through this builder
         * after create() also appear in the built request. If type() is never called, the type
         * stays 0, which matches neither constant.
         */
        public BridgeRequest create() {
            return new BridgeRequest(mSource, mType, mCallback, mPermissions, mPermissionFragment);
        }

    }
}
