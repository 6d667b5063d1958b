/*
 * Screen that lists permission groups returned by a remote permission service, with each group's
 * current grant status, and routes taps to GzPermission's native settings, a detail screen, or a
 * switch toggle. onCreate reads the manifest's group codes, the app id and version, and sets up
 * the adapter before loadData fetches segments and translate turns them into rows. Only
 * notification and manifest-declared groups that resolve to a PermissionGroup become rows. Tapping
 * a status sets hasStartNativeSetting through mHandler, and the next onResume rechecks every
 * group, tracks each change and refreshes the list. Subclasses extend it through the protected
 * append and click hooks.
 */
package com.torsavex.awesome.permission.runtime.ui.list;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavex.awesome.network.fastjson.BaseResponse;
import com.torsavex.awesome.network.fastjson.ResponseCallback;
import com.torsavex.awesome.permission.GzPermission;
import com.torsavex.awesome.permission.R;
import com.torsavex.awesome.permission.checker.PermissionChecker;
import com.torsavex.awesome.permission.checker.StandardChecker;
import com.torsavex.awesome.permission.runtime.Permission;
import com.torsavex.awesome.permission.runtime.setting.NotifySettingPage;
import com.torsavex.awesome.permission.runtime.ui.LayoutLoadingHelper;
import com.torsavex.awesome.permission.runtime.ui.detail.PermissionDetailActivity;
import com.torsavex.awesome.permission.runtime.ui.list.model.PermissionGroupItem;
import com.torsavex.awesome.permission.runtime.ui.list.model.PermissionItem;
import com.torsavex.awesome.permission.runtime.ui.list.model.PermissionSwitchItem;
import com.torsavex.awesome.permission.runtime.ui.remote.PermissionListModel;
import com.torsavex.awesome.permission.runtime.ui.remote.PermissionService;
import com.torsavex.awesome.permission.statistic.PermissionTrack;
import com.torsavex.awesome.permission.util.BuildUtils;
import com.torsavex.awesome.permission.util.DisplayUtil;
import com.torsavex.awesome.permission.util.JSONHandler;
import com.torsavex.awesome.permission.util.SystemBarUtils;

import java.util.ArrayList;
import java.util.List;

public class PermissionListActivity extends FragmentActivity {

    /**
     * Message what posted by onPermissionStatusClick and handled by mHandler.
     */
    private static final int MSG_WHAT_ENTER_NATIVE_SETTING = 1;

    protected PermissionAdapter mAdapter;
    protected LayoutLoadingHelper mLayoutLoadingHelper;
    private TextView mTitleView;

    /**
     * Group codes from the manifest's declared permissions. translatePermissionSegment keeps a
     * non-notification group only if its code is in this list.
     */
    private List<String> registerPermissionGroupCodes = new ArrayList<>();
    private int mAppId;
    private String mAppVersion;
    /**
     * Set by mHandler after a status tap. onResume rechecks statuses only while it is true, and
     * clears it only when the adapter has items.
     */
    private boolean hasStartNativeSetting = false;

    /**
     * The flag is set when the looper handles the message, not inside onPermissionStatusClick
     * itself. onDestroy removes any message still pending.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_WHAT_ENTER_NATIVE_SETTING) {
                hasStartNativeSetting = true;
            }
        }
    };

    /**
     * One StandardChecker shared by all instances and used by checkGroupPermission.
     */
    private static final PermissionChecker PERMISSION_CHECKER = new StandardChecker();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarUtils.immersive(this);
        setContentView(R.layout.permissionsdk_activity_permission_list);
        findViewById(R.id.permissionTitleBackIV).setOnClickListener(new PermissionListActivity$2(this));
        mTitleView = findViewById(R.id.permissionTitleTV);
        // The helper switches between the list, error and loading layouts. Its command calls
        // loadData again.
        mLayoutLoadingHelper = new LayoutLoadingHelper(getWindow().getDecorView(), R.id.permissionAcList
                , R.id.permissionAcErrorLayout, R.id.permissionAcLoadingLayout, new PermissionListActivity$3(this));
        // The manifest codes, app id, version and adapter must be ready before loadData:
        // translation filters on the codes, the fetch sends the id and version, and the callback
        // writes into mAdapter.
        registerPermissionGroupCodes = loadPermissionGroupsFromManifest();
        mAppId = GzPermission.getAppId();
        mAppVersion = BuildUtils.getAppVersionName(this);
        initRecyclerView();
        loadData();
    }

    /**
     * Package-private so PermissionListActivity$3 can call it. Every callback path sets the title
     * and leaves the helper showing content, no data, or an error.
     */
    final void loadData() {
        mLayoutLoadingHelper.showLoading();
        PermissionService.getPermissionApi()
                .fetchPermissionList(mAppId, mAppVersion)
                .enqueue(new ResponseCallback<BaseResponse<PermissionListModel>>() {

                    @Override
                    protected void onSuccess(BaseResponse<PermissionListModel> response) {
                        // A response with no data is handled like onFail: default title and the
                        // server's message as the error text.
                        if (response.data == null) {
                            mTitleView.setText(getString(R.string.permission_page_list));
                            mLayoutLoadingHelper.showErrorMsg(response.message);
                            return;
                        }

                        // An empty pageTitle falls back to the default page-list string.
                        mTitleView.setText(TextUtils.isEmpty(response.data.pageTitle) ? getString(R.string.permission_page_list) : response.data.pageTitle);
                        List<PermissionItem> sourceList = translate(response.data);
                        mAdapter.setData(sourceList);
                        // Rows from appendCustomList count here, so custom rows alone still show
                        // content.
                        if (sourceList.isEmpty()) {
                            mLayoutLoadingHelper.showNoDataMsg(getString(R.string.permission_page_no_data));
                        } else {
                            mLayoutLoadingHelper.showContent();
                        }
                    }

                    @Override
                    protected void onFail(int code, String message) {
                        mTitleView.setText(getString(R.string.permission_page_list));
                        mLayoutLoadingHelper.showErrorMsg(message);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With no items the flag stays set, so a later resume can still run the recheck.
        if (hasStartNativeSetting) {
            if (mAdapter != null && mAdapter.getItemCount() > 0) {
                hasStartNativeSetting = false;
                boolean hasChanged = false;
                for (int i = 0; i < mAdapter.getItemCount(); i++) {
                    Object object = mAdapter.getItem(i);
                    if (object instanceof PermissionGroupItem) {
                        PermissionGroupItem item = (PermissionGroupItem) object;
                        // Notification rows have no groupModel, so their state comes from
                        // NotifySettingPage instead of the checker.
                        if ("notification".equalsIgnoreCase(item.code)) {
                            boolean enabled = NotifySettingPage.checkNotifyPermission(PermissionListActivity.this);
                            // Only a flip is tracked. For example, a row at false that is now
                            // enabled becomes true, uploads one track and marks the list for one
                            // refresh after the loop.
                            if (item.status != enabled) {
                                item.status = enabled;
                                PermissionTrack.uploadSettingPageNotifyTrack(PermissionListActivity.this, item, enabled);
                                hasChanged = true;
                            }
                        } else {
                            // Without a resolved group there is nothing to check, so the row keeps
                            // its old status.
                            if (item.groupModel == null) {
                                continue;
                            }
                            final boolean enabled = checkGroupPermission(item.groupModel);
                            if (enabled != item.status) {
                                item.status = enabled;
                                PermissionTrack.uploadSettingPagePermissionTrack(PermissionListActivity.this, item, enabled);
                                hasChanged = true;
                            }
                        }
                    }
                }
                if (hasChanged) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null); // Remove all callbacks
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.permissionAcList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 6dp of space below every row, converted to pixels for the device.
                outRect.bottom = DisplayUtil.dip2px(PermissionListActivity.this, 6.0F);
            }
        });
        mAdapter = new PermissionAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> onCustomItemClick(adapter, view, position));
        // Dispatches on the view id together with the row type. The custom hook runs after every
        // child click, whether or not a built-in action matched.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            final int viewId = view.getId();
            Object object = adapter.getItem(position);
            if (viewId == R.id.permissionStatusTv && object instanceof PermissionGroupItem) {
                onPermissionStatusClick(((PermissionGroupItem) object));
            } else if (viewId == R.id.permissionSwitchStatusIv && object instanceof PermissionSwitchItem) {
                onSwitchClick(adapter, position, (PermissionSwitchItem) object);
            } else if (viewId == R.id.permissionSwitchEnterDetailTv || viewId == R.id.permissionEnterDetailTv) {
                onEnterDetailClick(adapter, position, object);
            }
            onCustomItemChildClick(adapter, view, position);
        });
        recyclerView.setAdapter(mAdapter);
    }

    private List<String> loadPermissionGroupsFromManifest() {
        return Permission.transGroupCodesFromPermissions(com.torsavex.awesome.permission.runtime.Runtime.getManifestPermissions(this));
    }

    /**
     * Template 1 becomes one header row and template 2 expands into group rows. Any other template
     * is skipped, and rows keep server order with custom rows last. When segments is null, the
     * method returns before custom rows are appended.
     */
    protected List<PermissionItem> translate(PermissionListModel model) {
        List<PermissionItem> permissionItemList = new ArrayList<>();
        if (model.segments == null) return permissionItemList;
        for (int i = 0, n = model.segments.size(); i < n; i++) {
            PermissionListModel.Segment segment = model.segments.get(i);
            switch (segment.template) {
                // header segment
                case 1:
                    permissionItemList.add(translateHeaderSegment(JSONHandler.parseJson(segment.data, PermissionListModel.HeaderSegment.class)));
                    break;
                // permission segment
                case 2:
                    permissionItemList.addAll(translatePermissionSegment(JSONHandler.parseJson(segment.data, PermissionListModel.PermissionSegment.class)));
                    break;
            }
        }

        permissionItemList.addAll(appendCustomList());
        return permissionItemList;
    }

    protected PermissionItem translateHeaderSegment(PermissionListModel.HeaderSegment segment) {
        return new PermissionItem(1, segment.header.code, segment.header.content);
    }

    /**
     * Null or codeless entries are dropped. Notification is kept whether or not it is in the
     * manifest. Any other code needs a manifest match and a resolvable group. For example, codes
     * [notification, A] with A undeclared give one row.
     */
    protected List<PermissionItem> translatePermissionSegment(PermissionListModel.PermissionSegment segment) {
        List<PermissionItem> permissionItemList = new ArrayList<>();
        if (segment == null || segment.list == null) {
            return permissionItemList;
        }
        for (int k = 0, size = segment.list.size(); k < size; k++) {
            PermissionGroupItem groupItem = segment.list.get(k);
            if (groupItem == null || TextUtils.isEmpty(groupItem.code)) {
                continue;
            }
            if (groupItem.code.equalsIgnoreCase("notification")) {
                groupItem.status = NotifySettingPage.checkNotifyPermission(this);
                permissionItemList.add(new PermissionItem(2, groupItem.code, groupItem));
            } else if (registerPermissionGroupCodes.contains(groupItem.code)) {
                // Storing the resolved group on the item lets onResume recheck it and lets
                // onPermissionStatusClick choose native settings.
                groupItem.groupModel = Permission.PermissionGroup.getGroupBasedOnCode(groupItem.code);
                if (groupItem.groupModel == null) {
                    continue;
                }
                groupItem.status = checkGroupPermission(groupItem.groupModel);
                permissionItemList.add(new PermissionItem(2, groupItem.code, groupItem));
            }
        }
        return permissionItemList;
    }

    private boolean checkGroupPermission(Permission.PermissionGroup groupModel) {
        return PERMISSION_CHECKER.checkGroupPermission(this, groupModel);
    }

    /**
     * Appends straight to the adapter's current data, unlike the no-argument hook, which only
     * feeds translate.
     */
    protected void appendCustomList(List<PermissionItem> dataList) {
        mAdapter.appendData(dataList);
    }

    /**
     * Subclass hook whose rows go after all server segments on each load. The default adds none.
     */
    protected List<PermissionItem> appendCustomList() {
        return new ArrayList<>();
    }

    private void onSwitchClick(PermissionAdapter adapter, int position, PermissionSwitchItem item) {
        // The toggle is local only. Only this row is refreshed, with 1 as the change payload, then
        // the new state is tracked.
        item.selected = !item.selected;
        adapter.notifyItemChanged(position, 1);
        PermissionTrack.uploadSwitchTrack(this, item);
    }

    private void onEnterDetailClick(PermissionAdapter adapter, int position, Object object) {
        // Any row type can reach here; its toString is tracked, while the detail screen gets the
        // adapter's code for that position.
        PermissionTrack.uploadEnterDetailTrack(this, object.toString());
        Intent intent = new Intent(this, PermissionDetailActivity.class);
        intent.putExtra("permission_code", adapter.getItemCode(position));
        startActivity(intent);
    }

    private void onPermissionStatusClick(PermissionGroupItem item) {
        PermissionTrack.uploadClickTrackAtSettingPage(this, item);
        // The message is sent before leaving, even when neither branch below starts a page, so
        // returning triggers a status recheck.
        mHandler.sendEmptyMessage(MSG_WHAT_ENTER_NATIVE_SETTING);
        if (item.groupModel != null) {
            GzPermission.startNativeSetting(this, 40);
        } else if ("notification".equalsIgnoreCase(item.code)) {
            GzPermission.startNativeNotify(this, 41);
        }
    }

    /**
     * Called for every row click. The default does nothing.
     */
    protected void onCustomItemClick(PermissionAdapter adapter, View v, int position) {
        // do nothing by default
    }

    /**
     * Called after the built-in child-click handling, for every child view clicked.
     */
    protected void onCustomItemChildClick(PermissionAdapter adapter, View v, int position) {
        // do nothing by default
    }
}
