/*
 * Shows the detail page for one permission: it reads a permission code from the launching intent,
 * requests that code's detail for the current app id and app version, and fills a title bar plus
 * five text views from the reply. onCreate must set up the title view and LayoutLoadingHelper
 * before the first loadData call, since the response callback writes to both. The helper switches
 * among the container, error and loading views declared in the layout, and it calls loadData again
 * on retry, so the request can be repeated any number of times.
 */
package com.cylavik.tech.permission.runtime.ui.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cylavik.tech.permission.GzPermission;
import com.cylavik.tech.permission.R;
import com.cylavik.tech.permission.runtime.ui.LayoutLoadingHelper;
import com.cylavik.tech.permission.runtime.ui.remote.PermissionDetailModel;
import com.cylavik.tech.permission.runtime.ui.remote.PermissionService;
import com.cylavik.tech.permission.util.BuildUtils;
import com.cylavik.tech.permission.util.SystemBarUtils;

import tech.cylavik.component.network.fastjson.BaseResponse;
import tech.cylavik.component.network.fastjson.ResponseCallback;

/**
 * 清单页详情页
 *
 */
public class PermissionDetailActivity extends FragmentActivity {

    /**
     * Read with getStringExtra, so the extra must be a String; an extra of any other type reads as
     * null.
     */
    public static final String KEY_PERMISSION_CODE = "permission_code";

    /**
     * 权限code
     */
    private String mCode;

    /**
     * 样式 加载管理
     */
    protected LayoutLoadingHelper mLayoutLoadingHelper;
    /**
     * 标题
     */
    private TextView mTitleView;

    /**
     * appId
     */
    private int mAppId;

    /**
     * App应用版本
     */
    private String mAppVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarUtils.setupSystemBar(this);
        setContentView(R.layout.permissionsdk_activity_permission_detail);

        final Intent intent = getIntent();
        if (intent != null) {
            // If there is no intent or no such extra, mCode stays null and is still sent with the
            // request.
            mCode = intent.getStringExtra(KEY_PERMISSION_CODE);
        }

        findViewById(R.id.permissionTitleBackIV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitleView = findViewById(R.id.permissionTitleTV);
        // Built before loadData runs, because both the first load and its callback use it; retry
        // reissues the same request with the stored id, version and code.
        mLayoutLoadingHelper = new LayoutLoadingHelper(getWindow().getDecorView(),
                R.id.permissionDetailAcContainer, R.id.permissionDetailAcError,
                R.id.permissionDetailAcLoading, new LayoutLoadingHelper.Command() {
            @Override
            public void onRetry() {
                loadData();
            }
        });

        // Read once here, so every retry sends the same app id and version.
        mAppId = GzPermission.getAppId();
        mAppVersion = BuildUtils.getAppVersion(this);

        loadData();
    }

    final void loadData() {
        mLayoutLoadingHelper.showContent();

        PermissionService.getPermissionApi().getConfigDetail(mAppId, mAppVersion, mCode)
                .enqueue(new ResponseCallback<BaseResponse<PermissionDetailModel>>() {
                    @Override
                    protected void onSuccess(BaseResponse<PermissionDetailModel> response) {
                        // A successful call with no data is handled like a failure: the default
                        // title is shown together with the server message.
                        if (response.data == null) {
                            mTitleView.setText(getString(R.string.permission_page_detail));
                            mLayoutLoadingHelper.showError(response.message);
                        } else {
                            // Falls back to the default title when pageTitle is null or empty.
                            mTitleView.setText(TextUtils.isEmpty(response.data.pageTitle) ? getString(
                                    R.string.permission_page_detail) : response.data.pageTitle);
                            updateUI(response.data);
                            mLayoutLoadingHelper.showLoading();
                        }
                    }

                    @Override
                    protected void onFail(int code, String message) {
                        mTitleView.setText(getString(R.string.permission_page_detail));
                        mLayoutLoadingHelper.showError(message);
                    }
                });
    }

    /**
     * Each field goes to a fixed view id; setText below skips ids that are missing or not
     * TextViews, so a layout lacking one of them does not crash.
     */
    private void updateUI(PermissionDetailModel data) {
        setText(R.id.detailAcTitleTv, data.title);
        setText(R.id.detailAcPurposeTitleTv, data.purposeTitle);
        setText(R.id.detailAcPurposeContentTv, data.purposeContent);
        setText(R.id.detailAcDescTitleTv, data.descriptionTitle);
        setText(R.id.detailAcDescContentTv, data.descriptionContent);
    }

    private void setText(int viewId, CharSequence text) {
        View view = findViewById(viewId);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }
}
