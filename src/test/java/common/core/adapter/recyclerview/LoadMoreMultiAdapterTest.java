package common.core.adapter.recyclerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.core.adapter.recyclerview.loadmore.LoadMoreDefaultFooterView;
import common.core.base.Common;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.cylavik.newcar.AppStart;

@RunWith(RobolectricTestRunner.class)
public class LoadMoreMultiAdapterTest {

    /** A list of titles and prices shows both kinds of rows and fetches a second page at the end. */
    @Test
    public void showsTwoKindsOfRowsAndLoadsTheNextPage() {
        Common.getInstance().init(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        LoadMoreMultiAdapter<Object> adapter = new LoadMoreMultiAdapter<>(activity, recyclerView);
        adapter.registerItemViewType(new ItemViewType<Object>() {
            @Override
            public int getViewType() {
                return android.R.layout.simple_list_item_1;
            }

            @Override
            public void convert(ViewHolder holder, Object item, int position) {
                ((TextView) holder.getRootView().findViewById(android.R.id.text1)).setText((String) item);
            }

            @Override
            public boolean isForViewType(Object item, int position) {
                return item instanceof String;
            }
        });
        adapter.registerItemViewType(new ItemViewType<Object>() {
            @Override
            public int getViewType() {
                return android.R.layout.simple_list_item_2;
            }

            @Override
            public void convert(ViewHolder holder, Object item, int position) {
                ((TextView) holder.getRootView().findViewById(android.R.id.text2)).setText(item + " 元");
            }

            @Override
            public boolean isForViewType(Object item, int position) {
                return item instanceof Integer;
            }
        });
        final int[] pages = {0};
        adapter.setLoadMoreCallback(container -> {
            pages[0]++;
            adapter.addAll(page(pages[0]));
            adapter.notifyDataSetChanged();
            container.finishLoadMore();
        });
        adapter.addAll(page(0));
        recyclerView.setAdapter(adapter);
        activity.setContentView(recyclerView);
        ShadowLooper.idleMainLooper();

        // 20 items and the load-more row after them.
        assertEquals(21, adapter.getItemCount());
        // a type's view type is its place among the registered types
        assertEquals(0, adapter.getItemViewType(0));
        assertEquals(1, adapter.getItemViewType(1));
        assertEquals(adapter.loadMoreViewType, adapter.getItemViewType(20));
        RecyclerView.ViewHolder title = recyclerView.findViewHolderForAdapterPosition(0);
        RecyclerView.ViewHolder price = recyclerView.findViewHolderForAdapterPosition(1);
        assertEquals("车型 0", ((TextView) title.itemView.findViewById(android.R.id.text1)).getText().toString());
        assertNull(title.itemView.findViewById(android.R.id.text2));
        assertEquals("1 元", ((TextView) price.itemView.findViewById(android.R.id.text2)).getText().toString());
        assertTrue(AppStart.isShown(title.itemView.findViewById(android.R.id.text1)) && AppStart.isShown(price.itemView.findViewById(android.R.id.text2)));

        recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);

        assertEquals(1, pages[0]);
        assertEquals(41, adapter.getItemCount());
        assertEquals("车型 20", adapter.getItem(20));
        LoadMoreDefaultFooterView footer = (LoadMoreDefaultFooterView) adapter.onCreateItemViewHolder(recyclerView,
                adapter.loadMoreViewType).itemView;
        assertNotNull(footer);
        // The finished load leaves the footer idle, so the next page can be asked for.
        assertEquals(2, footer.getStatus());
        assertTrue(adapter.hasMore());
    }

    private static List<Object> page(int page) {
        List<Object> items = new ArrayList<>();
        for (int i = page * 20; i < page * 20 + 20; i++) {
            items.add(i % 2 == 0 ? "车型 " + i : (Object) i);
        }
        return items;
    }
}
