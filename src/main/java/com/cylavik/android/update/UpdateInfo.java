/*
 * Update-check result that fastjson fills from the JSON names in the @JSONField annotations. The
 * unannotated fields hold download state that the dialogs read. verify() accepts the object only
 * when version, text, URL and md5 are all non-empty.
 */
package com.cylavik.android.update;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import common.base.Verify;

public class UpdateInfo implements Verify {

    @JSONField(name = "is_needs_update")
    public boolean mIsNeedsUpdate;      // 是否需要更新

    @JSONField(name = "update_version")
    public String mUpdateVersion;       // 版本名称

    @JSONField(name = "update_text")
    public String mUpdateText;          // 更新文案

    @JSONField(name = "force_update")
    public boolean mForceUpdate;        // 是否强制更新

    @JSONField(name = "file_size")
    public int mFileSize;               // 文件大小（单位：byte）

    @JSONField(name = "download_url")
    public String mDownloadUrl;         // 下载地址

    @JSONField(name = "md5")
    public String mMd5;                 // 文件MD5

    public String mFilePath;                             // 文件路径

    // 是否下载失败
    public boolean mDownloadError = false;
    // 是否已下载完成
    public boolean mDownloadFinish = false;

    /**
     * TextUtils.isEmpty is true for both null and "". File size and the boolean flags are not
     * checked.
     */
    @Override
    public boolean verify() {
        return !TextUtils.isEmpty(mUpdateVersion)
                && !TextUtils.isEmpty(mUpdateText)
                && !TextUtils.isEmpty(mDownloadUrl)
                && !TextUtils.isEmpty(mMd5);
    }
}
