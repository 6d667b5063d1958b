/*
 * Shows a server-configured list of permission groups with their live grant state, and sends the
 * user to system settings to change them. onCreate reads the manifest's permission group codes and
 * the app id and version, builds the RecyclerView and adapter, then loadData fetches the config
 * list. translate turns its segments into header and permission rows, keeping only notification
 * and manifest-declared groups, whose status is checked locally. Tapping a status posts a handler
 * message that sets hasStartNativeSetting as a settings page opens, and the next onResume uses
 * that flag to re-check the group rows and refresh the list once. Subclasses can add rows and
 * react to clicks through the protected hooks.
 */
package com.cylavik.tech.permission.runtime.ui.list;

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

import com.cylavik.tech.permission.GzPermission;
import com.cylavik.tech.permission.R;
import com.cylavik.tech.permission.checker.PermissionChecker;
import com.cylavik.tech.permission.checker.StandardChecker;
import com.cylavik.tech.permission.runtime.Permission;
import com.cylavik.tech.permission.runtime.setting.NotifySettingPage;
import com.cylavik.tech.permission.runtime.ui.LayoutLoadingHelper;
import com.cylavik.tech.permission.runtime.ui.detail.PermissionDetailActivity;
import com.cylavik.tech.permission.runtime.ui.list.listener.OnItemChildClickListener;
import com.cylavik.tech.permission.runtime.ui.list.listener.OnItemClickListener;
import com.cylavik.tech.permission.runtime.ui.list.model.PermissionGroupItem;
import com.cylavik.tech.permission.runtime.ui.list.model.PermissionItem;
import com.cylavik.tech.permission.runtime.ui.list.model.PermissionSwitchItem;
import com.cylavik.tech.permission.runtime.ui.remote.PermissionListModel;
import com.cylavik.tech.permission.runtime.ui.remote.PermissionService;
import com.cylavik.tech.permission.statistic.PermissionTrack;
import com.cylavik.tech.permission.util.BuildUtils;
import com.cylavik.tech.permission.util.DisplayUtil;
import com.cylavik.tech.permission.util.JSONHandler;
import com.cylavik.tech.permission.util.SystemBarUtils;

import java.util.ArrayList;
import java.util.List;

import tech.cylavik.component.network.fastjson.BaseResponse;
import tech.cylavik.component.network.fastjson.ResponseCallback;

public class PermissionListActivity extends FragmentActivity {

    // 点击权限状态时进入系统设置页
    private static final int MSG_WHAT_ENTER_NATIVE_SETTING = 1;


    /**
     * Protected so subclasses can read and add rows; initRecyclerView creates it, and onCreate
     * calls that before loadData, whose callbacks write into it.
     */
    protected PermissionAdapter mAdapter;
    // 权限控制器
    private static final PermissionChecker PERMISSION_CHECKER = new StandardChecker();
    // 标题
    private TextView mTitleView;

    /**
     * Starts empty and is replaced in onCreate before loadData runs; translatePermissionSegment
     * keeps a non-notification group only when its code is in this list, matched with exact case.
     */
    private List<String> registerPermissionGroupCodes = new ArrayList<>();

    /**
     * Set only by the handler message sent on a status tap, and cleared by onResume after the
     * re-check, so ordinary resumes do no permission checks.
     */
    private boolean hasStartNativeSetting = false;
    protected LayoutLoadingHelper mLayoutLoadingHelper;
    /**
     * Built with the no-argument constructor, so messages run on the looper of the thread that
     * creates the activity; onDestroy clears its queue so no message is handled after the activity
     * is gone.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_WHAT_ENTER_NATIVE_SETTING:
                    // 已进入权限设置页面
                    hasStartNativeSetting = true;
                    break;
            }
        }
    };
    /**
     * This and mAppVersion are the request parameters of getConfigList on every load and retry.
     */
    private int mAppId;
    private String mAppVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarUtils.setupSystemBar(this);
        setContentView(R.layout.permissionsdk_activity_permission_list);
        findViewById(R.id.permissionTitleBackIV)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        mTitleView = findViewById(R.id.permissionTitleTV);
        mLayoutLoadingHelper = new LayoutLoadingHelper(getWindow().getDecorView(),
                R.id.permissionAcList,
                R.id.permissionAcErrorLayout,
                R.id.permissionAcLoadingLayout,
                new LayoutLoadingHelper.Command() {
                    @Override
                    public void onRetry() {
                        loadData();
                    }
                });
        // Must run before loadData, since translate filters groups against these codes.
        this.registerPermissionGroupCodes = loadPermissionGroupsFromManifest();

        mAppId = GzPermission.getAppId();
        mAppVersion = BuildUtils.getAppVersion(this);

        initRecyclerView();
        loadData();
    }


    final void loadData() {
        mLayoutLoadingHelper.showContent();
        PermissionService.getPermissionApi().getConfigList(mAppId, mAppVersion)
                .enqueue(new ResponseCallback<BaseResponse<PermissionListModel>>() {
                    @Override
                    protected void onSuccess(BaseResponse<PermissionListModel> data) {
                        // A response without data counts as an error: the default title is shown
                        // and the server message goes to the error view, whose retry calls
                        // loadData again.
                        if (null == data.data) {
                            mTitleView.setText(getString(R.string.permission_page_list));
                            mLayoutLoadingHelper.showError(data.message);
                            return;
                        }


                        // A null or empty pageTitle falls back to the default list title string.
                        mTitleView.setText(TextUtils.isEmpty(data.data.pageTitle) ?
                                getString(R.string.permission_page_list) : data.data.pageTitle);

                        List<PermissionItem> items = translate(data.data);
                        // Rows are added to whatever the adapter already holds; it is not cleared
                        // first.
                        mAdapter.addHeaderItems(items);

                        // An empty result, for example when every group is filtered out and
                        // appendCustomList adds nothing, shows the no-data message.
                        if (items.isEmpty()) {
                            mLayoutLoadingHelper.showEmpty(getString(R.string.permission_page_no_data));
                        } else {
                            mLayoutLoadingHelper.showLoading();
                        }
                    }

                    @Override
                    protected void onFail(int code, String message) {
                        mTitleView.setText(getString(R.string.permission_page_list));
                        mLayoutLoadingHelper.showError(message);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 页面回到朝前
        if (hasStartNativeSetting && null != mAdapter && mAdapter.getItemCount() > 0) {
            hasStartNativeSetting = false;

            boolean needNotify = false;
            // Every row is scanned, but only group rows are re-checked, and only rows whose state
            // differs are updated and tracked.
            for (int i = 0; i < mAdapter.getItemCount(); i++) {
                Object item = mAdapter.getItem(i);
                if (!(item instanceof PermissionGroupItem)) {
                    continue;
                }
                PermissionGroupItem groupItem = (PermissionGroupItem) item;
                boolean statusAfter;
                // 对于通知特殊处理
                if ("notification".equalsIgnoreCase(groupItem.code)) {
                    statusAfter = NotifySettingPage.areNotificationsEnabled(this);
                    if (groupItem.status == statusAfter) {
                        // item状态没有变化
                        continue;
                    }
                    groupItem.status = statusAfter;
                    PermissionTrack.trackNotificationStatus(this, groupItem, statusAfter);
                } else {
                    // Rows with no resolved group are skipped, since the checker needs one.
                    if (null == groupItem.groupModel) {
                        continue;
                    }
                    statusAfter = checkGroupPermission(groupItem.groupModel);
                    if (statusAfter == groupItem.status) {
                        // item状态没有变化
                        continue;
                    }
                    groupItem.status = statusAfter;
                    PermissionTrack.trackGroupStatus(this,
                            groupItem,
                            statusAfter);
                }
                needNotify = true;
            }

            // One full refresh covers all changed rows; for example, camera and location both
            // granted in settings still trigger a single notifyDataSetChanged.
            if (needNotify) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending settings message, so the handler does not touch the activity after it
        // is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.permissionAcList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every row, the last included, gets a 6dp bottom gap converted to pixels for the
                // screen density.
                outRect.bottom = DisplayUtil.dpToPx(PermissionListActivity.this, 6f);
            }
        });
        mAdapter = new PermissionAdapter();
        // Whole-row clicks have no built-in action and go straight to the subclass hook.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(PermissionAdapter adapter, View view, int position) {
                // 用户自定义点击
                onCustomItemClick(adapter, view, position);
            }
        });

        // 内置点击事件
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(PermissionAdapter adapter, View view, int position) {
                int id = view.getId();
                Object item = adapter.getItem(position);
                // The action is chosen by the tapped view id and, for status and switch, by the
                // row type; the two detail ids open the detail page whatever the row type.
                if (id == R.id.permissionStatusTv && item instanceof PermissionGroupItem) {
                    // 点击权限分组状态
                    onPermissionStatusClick((PermissionGroupItem) item);
                } else if (id == R.id.permissionSwitchStatusIv && item instanceof PermissionSwitchItem) {
                    // 点击开关按钮
                    onSwitchClick(adapter, position, (PermissionSwitchItem) item);
                } else if (id == R.id.permissionSwitchEnterDetailTv || id == R.id.permissionEnterDetailTv) {
                    // 点击进入权限详情页
                    onEnterDetailClick(adapter, position, item);
                }
                // Called after any built-in action, and also when none matched, so subclasses see
                // every child click.
                onCustomItemChildClick(adapter, view, position);
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    private List<String> loadPermissionGroupsFromManifest() {
        // Declared manifest permissions are mapped to group codes, which decide which groups the
        // list may show.
        List<String> permissionsInManifest = com.cylavik.tech.permission.runtime.Runtime.getManifestPermissions(this);
        return Permission.toGroupCodes(permissionsInManifest);
    }


    protected List<PermissionItem> translate(PermissionListModel data) {
        List<PermissionItem> items = new ArrayList<>();
        // Returns at once on null segments, so in that case appendCustomList rows are not added
        // either.
        if (null == data.segments) {
            return items;
        }
        int size = data.segments.size();
        PermissionListModel.Segment segmentItem;
        for (int i = 0; i < size; i++) {
            segmentItem = data.segments.get(i);
            // Template 1 yields one header row and template 2 yields the filtered group rows; any
            // other template is ignored. Segment order is kept and custom rows come last: a
            // header, then a permission segment with two kept groups, gives three rows plus any
            // custom ones.
            switch (segmentItem.template) {
                //headItem
                case 1:
                    // Each segment's data is parsed again into the model type of its template.
                    items.add(translateHeaderSegment(JSONHandler.parse(segmentItem.data, PermissionListModel.HeaderSegment.class)));
                    break;
                // permission segment
                case 2:
                    items.addAll(translatePermissionSegment(JSONHandler.parse(segmentItem.data, PermissionListModel.PermissionSegment.class)));
                    break;
                default:
                    break;
            }
        }
        items.addAll(appendCustomList());
        return items;
    }

    protected PermissionItem translateHeaderSegment(PermissionListModel.HeaderSegment headerSegment) {
        // Header rows use item type 1 and carry the header's code and content.
        return new PermissionItem(1, headerSegment.header.code, headerSegment.header.content);
    }

    /**
     * 生成权限列表的item
     */
    protected List<PermissionItem> translatePermissionSegment(PermissionListModel.PermissionSegment permissionSegment) {
        List<PermissionItem> list = new ArrayList<>();

        if (null == permissionSegment || null == permissionSegment.list) {
            return list;
        }
        int size1 = permissionSegment.list.size();
        for (int i = 0; i < size1; i++) {
            PermissionGroupItem groupItem = permissionSegment.list.get(i);
            // Entries with no code are dropped, since both the notification test and the manifest
            // lookup key on it.
            if (null == groupItem || TextUtils.isEmpty(groupItem.code)) {
                continue;
            }
            // 系统通知特殊处理
            if (groupItem.code.equalsIgnoreCase("notification")) {
                groupItem.status = NotifySettingPage.areNotificationsEnabled(this);
                PermissionItem item = new PermissionItem(2, groupItem.code, groupItem);
                list.add(item);
            } else if (registerPermissionGroupCodes.contains(groupItem.code)) {
                groupItem.groupModel = Permission.PermissionGroup.getGroupBasedOnCode(groupItem.code);
                if (null == groupItem.groupModel) {
                    continue;
                }
                // Group rows use item type 2 and start with the checker's current grant state.
                groupItem.status = checkGroupPermission(groupItem.groupModel);

                PermissionItem item = new PermissionItem(2, groupItem.code, groupItem);
                list.add(item);
            }
        }
        return list;
    }

    private boolean checkGroupPermission(Permission.PermissionGroup permissionGroup) {
        return PERMISSION_CHECKER.isGroupGranted(this, permissionGroup);
    }

    /**
     * Lets subclasses push rows into the adapter directly, outside the load flow.
     */
    protected void appendCustomList(List<PermissionItem> addItems) {
        mAdapter.addItems(addItems);
    }

    /**
     * 添加自定义的item
     */
    protected List<PermissionItem> appendCustomList() {
        // Default adds no rows; what an override returns is appended by translate after all server
        // rows.
        return new ArrayList<>();
    }

    /**
     * 点击子项
     */
    protected void onCustomItemClick(PermissionAdapter adapter, View view, int position) {
    }

    /**
     * 点击子项的子item
     */
    protected void onCustomItemChildClick(PermissionAdapter adapter, View view, int position) {
    }


    /**
     * 点击开关
     */
    private void onSwitchClick(PermissionAdapter adapter, int position, PermissionSwitchItem item) {
        // The toggle lives only in the row object; passing a payload to notifyItemChanged lets the
        // adapter rebind part of the row instead of all of it.
        item.selected = !item.selected;
        adapter.notifyItemChanged(position, 1);
        PermissionTrack.trackSwitchClick(this, item);
    }


    /**
     * 点击权限条目
     */
    private void onEnterDetailClick(PermissionAdapter adapter, int position, Object item) {
        PermissionTrack.trackEnterDetail(PermissionListActivity.this, item.toString());

        Intent intent = new Intent(PermissionListActivity.this, PermissionDetailActivity.class);
        // The detail page receives the adapter's item name for this position under
        // permission_code.
        intent.putExtra("permission_code", adapter.getItemName(position));
        startActivity(intent);
    }

    /**
     * 点击状态
     */
    private void onPermissionStatusClick(PermissionGroupItem item) {
        // 数据埋点
        PermissionTrack.trackStatusClick(PermissionListActivity.this, item);
        // 打开设置页
        mHandler.sendEmptyMessage(MSG_WHAT_ENTER_NATIVE_SETTING);
        // The handler message was queued before this choice; group rows open the permission
        // settings, and notification rows, which have no groupModel, open the notification
        // settings.
        if (null != item.groupModel) {
            //权限
            GzPermission.openSettingPage(PermissionListActivity.this, 40);
        } else if ("notification".equalsIgnoreCase(item.code)) {
            GzPermission.openNotifySettingPage(PermissionListActivity.this, 41);
        }
    }
}
