/*
 * Backs a RecyclerView listing permission rows of four kinds, keyed by each item's integer type: 1
 * is a header text, 2 a permission group with a granted status, 3 a switch row and 4 a plain row.
 * The type picks both the layout at creation and the binding branch, and for types 2 to 4 the
 * item's data must be the matching model class, because those branches cast it. Click handlers are
 * attached once, when a holder is created, and forward the holder's current position to the item
 * or child listener, so the listeners must be set before the RecyclerView creates holders.
 * Subclasses fill the list through addHeaderItems and addItems.
 */
package com.cylavik.tech.permission.runtime.ui.list;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.cylavik.tech.permission.GzPermission;
import com.cylavik.tech.permission.R;
import com.cylavik.tech.permission.runtime.ui.list.listener.OnItemChildClickListener;
import com.cylavik.tech.permission.runtime.ui.list.listener.OnItemClickListener;
import com.cylavik.tech.permission.runtime.ui.list.model.PermissionCommonItem;
import com.cylavik.tech.permission.runtime.ui.list.model.PermissionGroupItem;
import com.cylavik.tech.permission.runtime.ui.list.model.PermissionItem;
import com.cylavik.tech.permission.runtime.ui.list.model.PermissionSwitchItem;
import com.cylavik.tech.permission.util.ViewClickDoubleChecker;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 此Adapter支持Header、分组和列表、切换采用
 */
@SuppressWarnings("unchecked")
public class PermissionAdapter extends RecyclerView.Adapter<PermissionBaseViewHolder> {

    /**
     * Rows in display order; a RecyclerView position is an index here, and getItemViewType reads
     * each entry's type.
     */
    protected final List<PermissionItem> items = new ArrayList<>();

    /**
     * Maps view type to layout resource; it is filled only in the constructor.
     */
    private final SparseIntArray layoutIds = new SparseIntArray();
    /**
     * Ordered set of child view ids that get click handlers; registering an id again has no
     * effect, and the order follows first registration.
     */
    private final Set<Integer> childClickIds = new LinkedHashSet<>();

    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;

    public PermissionAdapter() {
        registerLayout(1, R.layout.permissionsdk_item_header);
        registerLayout(2, R.layout.permissionsdk_item_permission_group);
        registerLayout(3, R.layout.permissionsdk_item_switch);
        registerLayout(4, R.layout.permissionsdk_item_common);

        registerChildClickIds(R.id.permissionSwitchStatusIv, R.id.permissionStatusTv,
                R.id.permissionSwitchEnterDetailTv, R.id.permissionEnterDetailTv,
                R.id.permissionCommonStatusTV);

    }

    /**
     * Only holders created after this call get an item click handler, since setClickListeners runs
     * at creation; the field is read on each click, so a later replacement still reaches existing
     * holders.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }

    /**
     * Prepends the batch in its own order and refreshes every row; null or empty lists are
     * ignored.
     */
    protected void addHeaderItems(List<PermissionItem> items) {
        if (items != null && !items.isEmpty()) {
            this.items.addAll(0, items);
            notifyDataSetChanged();
        }
    }

    protected void addItems(List<PermissionItem> items) {
        if (items != null && !items.isEmpty()) {
            // Example: with 3 rows present and 2 added, this notifies an insert of 2 rows starting
            // at position 3.
            final int start = this.items.size();
            this.items.addAll(items);
            notifyItemRangeInserted(start, items.size());
        }
    }

    private void registerLayout(int viewType, int layoutId) {
        layoutIds.put(viewType, layoutId);
    }

    /**
     * Ids added after holders exist apply only to holders created afterwards.
     */
    public void registerChildClickIds(int... childClickIds) {
        for (int childClickId : childClickIds) {
            this.childClickIds.add(childClickId);
        }
    }

    @NonNull
    @Override
    public PermissionBaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public PermissionBaseViewHolder inflateViewHolder(ViewGroup parent, int viewType) {

        // Unregistered view types fall back to the header layout; for example, type 7 inflates the
        // header row.
        final int layoutId = layoutIds.indexOfKey(viewType) < 0 ?
                R.layout.permissionsdk_item_header : layoutIds.get(viewType);
        final View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        PermissionBaseViewHolder permissionBaseViewHolder = new PermissionBaseViewHolder(view);
        // Wiring listeners here rather than at bind time gives each recycled holder one set of
        // handlers that looks up its position on each click.
        setClickListeners(permissionBaseViewHolder);
        return permissionBaseViewHolder;
    }

    /**
     * 绑定数据
     */
    public void bindItem(PermissionBaseViewHolder holder, final int position) {
        final int itemType = getItemViewType(position);
        switch (itemType) {
            case 1:
                // The header shows the data object's string form.
                holder.setText(R.id.headerTitleTv, String.valueOf(items.get(position).data));
                break;
            case 2:
                final PermissionGroupItem permissionGroup = (PermissionGroupItem) items.get(position).data;
                holder.setText(R.id.permissionTitleTv, permissionGroup.title);
                holder.setText(R.id.permissionSubTitleTv, permissionGroup.subTitle);
                // A status of true shows the granted label in grey; false shows the other label in
                // the theme color.
                holder.setText(R.id.permissionStatusTv,
                        holder.getString(permissionGroup.status ? R.string.permission_page_granted : R.string.permission_page_invoked));
                holder.setTextColor(R.id.permissionStatusTv,
                        holder.getColor(permissionGroup.status ? R.color.permission_text_grey2 : GzPermission.getThemeColor()));
                break;
            case 3:
                bindSwitchItem(holder, position);
                break;
            case 4:
                // getItem returns the entry's data field, the same object the other branches read
                // directly.
                final PermissionCommonItem commonItem = (PermissionCommonItem) getItem(position);
                holder.setText(R.id.permissionCommonTitleTv, commonItem.title);
                holder.setText(R.id.permissionCommonStatusTV, commonItem.subTitle);
                holder.setTextColor(R.id.permissionCommonStatusTV, holder.getColor(GzPermission.getThemeColor()));
                break;
            default:
                break;
        }
    }

    public void bindItemWithPayloads(PermissionBaseViewHolder holder, final int position, List<Object> payloads) {
        // The superclass call routes to the two-argument onBindViewHolder, which here runs
        // bindItem, so the whole row is rebound before the switch branch binds again.
        super.onBindViewHolder(holder, position, payloads);
        final int itemType = getItemViewType(position);
        switch (itemType) {
            case 1:
                break;
            case 2:
                break;
            case 3:
                if (payloads != null) {
                    bindSwitchItem(holder, position);
                }
                break;
            case 4:
                break;
            default:
                break;
        }
    }

    private void bindSwitchItem(PermissionBaseViewHolder holder, int position) {
        PermissionSwitchItem item = (PermissionSwitchItem) items.get(position).data;
        holder.setText(R.id.permissionSwitchTitleTv, item.title);
        holder.setText(R.id.permissionSwitchSubTitleTv, item.subTitle);
        // Rows without detail hide the detail link with GONE, so it takes no space.
        holder.setVisible(R.id.permissionSwitchEnterDetailTv, item.hasDetail);

        // Only the on state is tinted with the theme color; the off drawable keeps its own colors.
        final int resId = item.selected ? R.drawable.permission_vector_switch_on : R.drawable.permission_vector_switch_off;
        final VectorDrawableCompat drawable = VectorDrawableCompat.create(holder.getContext().getResources(), resId, null); //自动适配主题色
        // If the vector cannot be created, the icon is left as it is, which on a recycled holder
        // is the previous row's icon.
        if (drawable != null) {
            if (item.selected) {
                drawable.setTint(holder.getColor(GzPermission.getThemeColor()));
            }
            holder.setImageDrawable(R.id.permissionSwitchStatusIv, drawable); //设置icon
        }
    }

    /**
     * Item点击事件
     */
    protected void setClickListeners(final PermissionBaseViewHolder holder) {
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks are dropped when the holder has no adapter position, for example
                    // while it is being removed, or when ViewClickDoubleChecker reports a repeat
                    // click.
                    if (holder.getAdapterPosition() != RecyclerView.NO_POSITION && !ViewClickDoubleChecker.getInstance().isDoubleClick()) {
                        dispatchItemClick(v, holder.getAdapterPosition());
                    }
                }
            });
        }

        // item 内部点击事件
        if (onItemChildClickListener != null) {
            // Ids missing from this row's layout are skipped, so one id set serves all four
            // layouts.
            for (Integer childId : getChildClickIds()) {
                final View view = holder.findItemView(childId);
                if (view != null) {
                    view.setClickable(true);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (holder.getAdapterPosition() != RecyclerView.NO_POSITION && !ViewClickDoubleChecker.getInstance().isDoubleClick()) {
                                dispatchChildClick(v, holder.getAdapterPosition());
                            }
                        }
                    });
                }
            }
        }
    }

    private void dispatchChildClick(View view, int position) {
        onItemChildClickListener.onItemChildClick(this, view, position);
    }

    private void dispatchItemClick(View view, int position) {
        onItemClickListener.onItemClick(this, view, position);
    }

    @Override
    public int getItemViewType(int position) {
        // List access throws IndexOutOfBoundsException for a position outside the list.
        return items.get(position).type;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public Object getItem(int position) {
        PermissionItem item = items.get(position);
        // A null entry yields null here, and getItemName returns "unknown" for it.
        return (item == null ? null : item.data);
    }

    public String getItemName(int position) {
        PermissionItem item = items.get(position);
        return (item == null ? "unknown" : item.name);
    }

    private Set<Integer> getChildClickIds() {
        return this.childClickIds;
    }

    /**
     * 代码更新UI
     */
    @Override
    public void onBindViewHolder(@NonNull PermissionBaseViewHolder holder, int position) {
        bindItem(holder, position);
    }

    /**
     * Payload binds go through bindItemWithPayloads, which also performs the full bind through the
     * superclass.
     */
    @Override
    public void onBindViewHolder(@NonNull PermissionBaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        bindItemWithPayloads(holder, position, payloads);
    }
}
