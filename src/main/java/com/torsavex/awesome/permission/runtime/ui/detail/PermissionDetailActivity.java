/*
 * Shows the detail of one permission: it reads the permission code from the launching intent,
 * requests that permission's detail from PermissionService with the app id and version name, and
 * fills the page's title and text views from the result. LayoutLoadingHelper switches the page
 * between loading, error and content views around each request, and it receives loadData as its
 * callback, so any later request reuses the same stored code, app id and version. The toolbar
 * title falls back to a string resource when the call fails, when the response has no data, or
 * when the page title is empty.
 */
package com.torsavex.awesome.permission.runtime.ui.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.fragment.app.FragmentActivity;

import com.torsavex.awesome.network.fastjson.BaseResponse;
import com.torsavex.awesome.network.fastjson.ResponseCallback;
import com.torsavex.awesome.permission.GzPermission;
import com.torsavex.awesome.permission.R;
import com.torsavex.awesome.permission.runtime.ui.LayoutLoadingHelper;
import com.torsavex.awesome.permission.runtime.ui.remote.PermissionDetailModel;
import com.torsavex.awesome.permission.runtime.ui.remote.PermissionService;
import com.torsavex.awesome.permission.util.BuildUtils;
import com.torsavex.awesome.permission.util.SystemBarUtils;

/**
 * 授权详情页
 */
public class PermissionDetailActivity extends FragmentActivity {
    /***
     * activity参数：PermissionCode
     */
    public static final String KEY_PERMISSION_CODE = "permission_code";

    /**
     * Created in onCreate before the first loadData, which calls showLoading on it straight away,
     * so this order must be kept.
     */
    protected LayoutLoadingHelper mLayoutLoadingHelper;
    private TextView mTitleView;

    /**
     * Permission code from the intent extra; it stays null when there is no intent or extra, and
     * is sent to the request as it is.
     */
    private String mCode;
    private int mAppId;
    private String mAppVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarUtils.immersive(this);
        setContentView(R.layout.permissionsdk_activity_permission_detail);

        Intent intent = getIntent();
        if (intent != null) {
            mCode = intent.getStringExtra(KEY_PERMISSION_CODE);
        }

        findViewById(R.id.permissionTitleBackIV).setOnClickListener(v -> finish());
        mTitleView = findViewById(R.id.permissionTitleTV);

        mLayoutLoadingHelper = new LayoutLoadingHelper(getWindow().getDecorView()
                , R.id.permissionDetailAcContainer
                , R.id.permissionDetailAcError
                , R.id.permissionDetailAcLoading
                , this::loadData);

        // App id and version name are read once here and reused by every later loadData call, so
        // they must be set before the first call below.
        mAppId = GzPermission.getAppId();
        mAppVersion = BuildUtils.getAppVersionName(this);

        loadData();
    }

    private void loadData() {
        mLayoutLoadingHelper.showLoading();

        PermissionService.getPermissionApi().fetchPermissionDetail(mAppId, mAppVersion, mCode)
                .enqueue(new ResponseCallback<BaseResponse<PermissionDetailModel>>() {
            @Override
            protected void onSuccess(BaseResponse<PermissionDetailModel> body) {
                // A successful call with no data is still shown as an error: the toolbar gets the
                // generic detail title and the server message goes to the error view.
                if (body.data == null) {
                    mTitleView.setText(getString(R.string.permission_page_detail));
                    mLayoutLoadingHelper.showErrorMsg(body.message);
                } else {
                    // An empty or null pageTitle falls back to the generic detail title.
                    mTitleView.setText(TextUtils.isEmpty(body.data.pageTitle) ? getString(R.string.permission_page_detail) : body.data.pageTitle);
                    updateUI(body.data);
                    mLayoutLoadingHelper.showContent();
                }
            }

            @Override
            protected void onFail(int code, String msg) {
                mTitleView.setText(getString(R.string.permission_page_detail));
                mLayoutLoadingHelper.showErrorMsg(msg);
            }
        });
    }

    private void updateUI(PermissionDetailModel model) {
        setText(R.id.detailAcTitleTv, model.title);
        setText(R.id.detailAcPurposeTitleTv, model.purposeTitle);
        setText(R.id.detailAcPurposeContentTv, model.purposeContent);
        setText(R.id.detailAcDescTitleTv, model.descriptionTitle);
        setText(R.id.detailAcDescContentTv, model.descriptionContent);
    }

    /**
     * Looks the id up in the activity layout and sets text only when the view is a TextView;
     * missing views or views of other types are skipped.
     */
    private void setText(@IdRes int id, CharSequence cs) {
        View view = findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(cs);
        }
    }
}
