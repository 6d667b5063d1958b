/*
 * Feeds a RecyclerView from a flat list of PermissionItem entries, each with a view type, a code
 * and a data object whose class depends on that type. The constructor maps the four view types to
 * layouts and registers the child views that report clicks. onCreateViewHolder inflates a layout
 * from that map and wires the click listeners, and onBindViewHolder casts each item's data to the
 * model for its type and fills the holder. Clicks pass a shared fast-click check and read the
 * holder's current adapter position before reaching a listener. Both listeners must be set before
 * holders are created, because they are attached only at creation time.
 */
package com.torsavex.awesome.permission.runtime.ui.list;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.torsavex.awesome.permission.GzPermission;
import com.torsavex.awesome.permission.R;
import com.torsavex.awesome.permission.runtime.ui.list.listener.OnItemChildClickListener;
import com.torsavex.awesome.permission.runtime.ui.list.listener.OnItemClickListener;
import com.torsavex.awesome.permission.runtime.ui.list.model.PermissionCommonItem;
import com.torsavex.awesome.permission.runtime.ui.list.model.PermissionGroupItem;
import com.torsavex.awesome.permission.runtime.ui.list.model.PermissionItem;
import com.torsavex.awesome.permission.runtime.ui.list.model.PermissionSwitchItem;
import com.torsavex.awesome.permission.util.ViewClickDoubleChecker;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 授权列表Activity Adapter
 */
public class PermissionAdapter extends RecyclerView.Adapter<PermissionBaseViewHolder> {
    /**
     * Backing list. Each entry's type field picks the view type, and its data field must match
     * that type, for example a PermissionGroupItem for VIEW_TYPE_PERMISSION, or the cast in
     * onBindViewHolder throws.
     */
    protected final List<PermissionItem> mList = new ArrayList<>();

    /***分组标题*/
    public static final int VIEW_TYPE_HEADER = 1;
    /***permission可点击*/
    public static final int VIEW_TYPE_PERMISSION = 2;
    /***开关类型*/
    public static final int VIEW_TYPE_SWITCH = 3;
    /***通用Item，展示开关信息或其他文字提示*/
    public static final int VIEW_TYPE_COMMON = 4;

    /**
     * Maps each view type to a layout resource id; it is filled only through registerTemplate in
     * the constructor.
     */
    private final SparseIntArray mViewTypes = new SparseIntArray();
    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    /**
     * Ids of child views that get click listeners; the linked set drops duplicate ids and keeps
     * the order in which they were added.
     */
    private final Set<Integer> childClickViewIds = new LinkedHashSet<>();

    public PermissionAdapter() {
        registerTemplate(VIEW_TYPE_HEADER, R.layout.permissionsdk_item_header);
        registerTemplate(VIEW_TYPE_PERMISSION, R.layout.permissionsdk_item_permission_group);
        registerTemplate(VIEW_TYPE_SWITCH, R.layout.permissionsdk_item_switch);
        registerTemplate(VIEW_TYPE_COMMON, R.layout.permissionsdk_item_common);

        addChildClickViewIds(R.id.permissionSwitchStatusIv, R.id.permissionStatusTv, R.id.permissionSwitchEnterDetailTv, R.id.permissionEnterDetailTv, R.id.permissionCommonStatusTV);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener itemChildClickListener) {
        mOnItemChildClickListener = itemChildClickListener;
    }

    /**
     * 插入在列表头部
     */
    protected void setData(List<PermissionItem> data) {
        // Null or empty input changes nothing. New items go in front of the existing ones, so
        // after two calls the second batch comes first.
        if (data == null || data.isEmpty()) return;
        mList.addAll(0, data);
        notifyDataSetChanged();
    }

    /**
     * 追加到列表尾部
     */
    protected void appendData(List<PermissionItem> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        // The old size is the first inserted position: with 3 items and 2 appended, the range is
        // (3, 2).
        int range = mList.size();
        mList.addAll(data);
        notifyItemRangeInserted(range, data.size());
    }

    private void registerTemplate(int viewType, int layoutId) {
        mViewTypes.put(viewType, layoutId);
    }

    @NonNull
    @Override
    public PermissionBaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // View types that were never registered fall back to the header layout; for example, type
        // 5 inflates permissionsdk_item_header.
        int layoutId = mViewTypes.indexOfKey(viewType) < 0 ? R.layout.permissionsdk_item_header : mViewTypes.get(viewType);
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false);
        PermissionBaseViewHolder viewHolder = new PermissionBaseViewHolder(itemView);
        bindViewClickListener(viewHolder);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull PermissionBaseViewHolder viewHolder, int position) {
        switch (getItemViewType(position)) {
            case VIEW_TYPE_HEADER: {
                // Header data is shown through String.valueOf, so a null data object is displayed
                // as the text "null".
                viewHolder.setText(R.id.headerTitleTv, String.valueOf(mList.get(position).data));
                break;
            }
            case VIEW_TYPE_PERMISSION: {
                PermissionGroupItem item = (PermissionGroupItem) mList.get(position).data;
                viewHolder.setText(R.id.permissionTitleTv, item.title);
                viewHolder.setText(R.id.permissionSubTitleTv, item.subTitle);
                // A true status shows the granted text in grey. A false status shows the other
                // text in the color from GzPermission.getThemeColor(), which is used here as a
                // color resource id.
                viewHolder.setText(R.id.permissionStatusTv, viewHolder.getStringById(item.status ? R.string.permission_page_granted : R.string.permission_page_invoked));
                viewHolder.setTextColor(R.id.permissionStatusTv, viewHolder.getColor(item.status ? R.color.permission_text_grey2 : GzPermission.getThemeColor()));
                break;
            }
            case VIEW_TYPE_SWITCH: {
                bindSwitchHolderVectorDrawable(viewHolder, position);
                break;
            }
            case VIEW_TYPE_COMMON: {
                PermissionCommonItem item = (PermissionCommonItem) getItem(position);
                viewHolder.setText(R.id.permissionCommonTitleTv, item.title);
                viewHolder.setText(R.id.permissionCommonStatusTV, item.subTitle);
                viewHolder.setTextColor(R.id.permissionCommonStatusTV, viewHolder.getColor(GzPermission.getThemeColor()));
                break;
            }
            default:
                break;
        }
    }

    /**
     * 刷新局部Item
     *
     * @param holder   holder
     * @param position position
     * @param payloads payloads
     */
    @Override
    public void onBindViewHolder(@NonNull PermissionBaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // super binds the whole item through the two-argument onBindViewHolder, and the switch row
        // is then bound again from the same item.
        super.onBindViewHolder(holder, position, payloads);
        if (getItemViewType(position) == VIEW_TYPE_SWITCH && payloads != null) {
            bindSwitchHolderVectorDrawable(holder, position);
        }
    }

    private void bindSwitchHolderVectorDrawable(PermissionBaseViewHolder viewHolder, int position) {
        PermissionSwitchItem item = (PermissionSwitchItem) mList.get(position).data;
        viewHolder.setText(R.id.permissionSwitchTitleTv, item.title);
        viewHolder.setText(R.id.permissionSwitchSubTitleTv, item.subTitle);
        viewHolder.setVisible(R.id.permissionSwitchEnterDetailTv, item.hasDetail);

        // A new vector drawable is created on each bind, and only the on state is tinted with the
        // theme color, so the off state keeps the drawable's own colors. If creation returns null,
        // the image view keeps whatever it showed before.
        int drawableId = item.selected ? R.drawable.permission_vector_switch_on : R.drawable.permission_vector_switch_off;
        VectorDrawableCompat vectorDrawableCompat = VectorDrawableCompat.create(viewHolder.getContext().getResources(), drawableId, null);
        if (vectorDrawableCompat != null) {
            if (item.selected) {
                vectorDrawableCompat.setTint(viewHolder.getColor(GzPermission.getThemeColor()));
            }
            viewHolder.setImageDrawable(R.id.permissionSwitchStatusIv, vectorDrawableCompat);
        }
    }

    /**
     * 添加点击事件
     */
    protected void bindViewClickListener(PermissionBaseViewHolder viewHolder) {
        // The position is read at click time, not bind time, so a row that moved after binding
        // reports its current index. Clicks that come with NO_POSITION, or that the fast-click
        // checker rejects, are dropped.
        if (null != mOnItemClickListener) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = viewHolder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION && !ViewClickDoubleChecker.getInstance().isFastClick()) {
                        onItemClick(v, position);
                    }
                }
            });
        }

        if (mOnItemChildClickListener != null) {
            // Ids that are absent from this row's layout return null and are skipped, so one
            // shared id set serves all four layouts.
            for (Integer id : getChildClickViewIds()) {
                View view = viewHolder.getView(id);
                if (view != null) {
                    view.setClickable(true);
                    view.setOnClickListener(v -> {
                        int position = viewHolder.getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION && !ViewClickDoubleChecker.getInstance().isFastClick()) {
                            onItemChildClick(v, viewHolder.getAdapterPosition());
                        }
                    });
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // mList.get throws for any position outside 0 to size - 1.
        return mList.get(position).type;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public Object getItem(int position) {
        PermissionItem permissionItem = mList.get(position);
        // A null entry yields null instead of throwing.
        return permissionItem == null ? null : permissionItem.data;
    }

    public String getItemCode(int position) {
        PermissionItem permissionItem = mList.get(position);
        // A null entry yields the code "unknown".
        return permissionItem == null ? "unknown" : permissionItem.code;
    }

    /**
     * Affects only holders created afterwards, because the ids are read in bindViewClickListener
     * when each holder is created.
     */
    public void addChildClickViewIds(@IdRes int... viewIds) {
        for (int viewId : viewIds) {
            childClickViewIds.add(viewId);
        }
    }

    private void onItemChildClick(View v, int position) {
        mOnItemChildClickListener.onItemChildClick(this, v, position);
    }

    private void onItemClick(View v, int position) {
        mOnItemClickListener.onItemClick(this, v, position);
    }

    private Set<Integer> getChildClickViewIds() {
        return childClickViewIds;
    }
}
