/*
 * Shows buyer-share items in a horizontal RecyclerView. setItemData asks HomeCacheManager for an
 * asynchronous diff between the items currently shown and the new model's items. applyDiff then
 * pushes the changes to the adapter and adopts a copy of the new list as shownItems. Clicks are
 * resolved against shownItems, which is the same list the adapter holds, so positions line up.
 */
package com.cylavik.nc.home.agent.buyershare.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.agent.base.view.BaseFrameLayout;
import com.cylavik.nc.home.agent.buyershare.model.BuyerShareModel;
import com.cylavik.nc.home.cache.HomeCacheManager;
import com.cylavik.nc.home.databinding.NcHomeBuyerShareViewBinding;
import com.cylavik.nc.home.net.model.BuyerShareItemModel;
import com.cylavik.nc.home.statistic.BuyerShareItemClickTrack;

import common.core.adapter.recyclerview.MultiTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;
import common.core.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class BuyerShareView extends BaseFrameLayout<BuyerShareModel> {
    /**
     * Request type passed to calculateListDiffAsync along with the old and new lists.
     */
    private final int diffLimit = 300;
    private BuyShareAdapter adapter;
    private BuyerShareModel itemData;
    private List<BuyerShareItemModel> shownItems = new ArrayList<>();
    private NcHomeBuyerShareViewBinding binding;

    public BuyerShareView(Context context) {
        super(context);
        initView(context);
    }

    public BuyerShareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BuyerShareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // The layout is inflated with attach set to true, so it becomes part of this view.
        binding = NcHomeBuyerShareViewBinding.inflate(LayoutInflater.from(context), this, true);

        RecyclerView recyclerView = binding.shareList;
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        int space = context.getResources().getDimensionPixelOffset(R.dimen.nc_home_buyer_share_item_margin);
        int edgeMargin = DisplayUtil.dpToPx(16.0F);
        RecyclerViewItemDecoration itemDecoration = new RecyclerViewItemDecoration.Builder(context)
            .dividerWidth(space)
            .dividerHeight(space)
            .build();
        // Horizontal padding of 16dp with clipToPadding off insets the first and last items from
        // the edges while letting scrolled items draw into the padding.
        recyclerView.setPadding(edgeMargin, 0, edgeMargin, 0);
        recyclerView.setClipToPadding(false);
        recyclerView.addItemDecoration(itemDecoration);

        adapter = new BuyShareAdapter(context, R.layout.nc_home_item_buyer_share);
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                // The position comes from the adapter, so it is checked against shownItems before
                // use. A click arriving while the list is empty or shorter is ignored.
                if (!Utils.isListEmpty(shownItems) && position >= 0 && position < shownItems.size()) {
                    BuyerShareItemModel item = shownItems.get(position);
                    if (item != null) {
                        // The click is attributed to the first fragment in the activity's fragment
                        // manager. This needs the context to be an AppCompatActivity holding at
                        // least one fragment.
                        BuyerShareItemClickTrack track = new BuyerShareItemClickTrack(
                                ((AppCompatActivity)context).getSupportFragmentManager().getFragments().get(0),
                                position,
                                item.title,
                                item.id);
                        track.commit();

                        // After tracking, the item's pageUrl is opened through DirectManager, with
                        // the buyer-share string resource as the first argument.
                        DirectManager.getInstance().openApiCommand(TextUtil.getString4(R.string.nc_home_home_buyer_share), item.pageUrl);
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, int i) {
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setItemData(BuyerShareModel itemData) {
        // A null model, or a view whose adapter is missing, leaves the current list untouched.
        if (itemData == null || adapter == null) return;
        this.itemData = itemData;

        // get and apply diff
        BuyerShareView view = this;
        // The diff runs from the list currently shown to the new model's items, and the callback
        // passes that same model on to applyDiff.
        HomeCacheManager.getInstance().calculateListDiffAsync(shownItems, itemData.items, diffLimit, result -> view.applyDiff(itemData, result));
    }

    private void applyDiff(BuyerShareModel itemData, DiffUtil.DiffResult result) {
        result.dispatchUpdatesTo(adapter);
        // A copy is kept, so later changes to the model's list cannot alter the base of the next
        // diff or the positions that clicks are checked against.
        shownItems = new ArrayList<>(itemData.items);
        adapter.setItems(shownItems);
    }
}
