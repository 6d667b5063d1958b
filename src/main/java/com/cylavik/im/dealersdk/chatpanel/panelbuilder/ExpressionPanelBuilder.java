package com.cylavik.im.dealersdk.chatpanel.panelbuilder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.chatpanel.adapter.ExpressionAdapter;
import com.cylavik.im.ui.base.util.ExpressionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The expression panel's group of small expressions: pages of 3 rows of 7, the last cell of each
 * page being "delete".
 */
public class ExpressionPanelBuilder implements IChatPanelBuilder {
    private static final int COLUMNS = 7;
    private static final int PER_PAGE = COLUMNS * 3 - 1;

    private final Context mContext;
    private final List<List<String>> mPages = new ArrayList<>();
    private IExpressionItemClickListener mListener;

    public ExpressionPanelBuilder(Context context) {
        mContext = context;
        List<String> all = new ArrayList<>(ExpressionUtils.a.keySet());
        for (int from = 0; from < all.size(); from += PER_PAGE) {
            List<String> page = new ArrayList<>(all.subList(from, Math.min(from + PER_PAGE, all.size())));
            page.add("delete");
            mPages.add(page);
        }
    }

    public void setExpressionItemClickListener(IExpressionItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public ViewPager buildPanel() {
        if (mPages.isEmpty()) {
            return null;
        }
        ViewPager pager = new ViewPager(mContext);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mPages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                final List<String> page = mPages.get(position);
                GridView grid = new GridView(mContext);
                grid.setNumColumns(COLUMNS);
                ExpressionAdapter adapter = new ExpressionAdapter(mContext, page);
                adapter.setData(page);
                grid.setAdapter(adapter);
                grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int at, long id) {
                        if (mListener != null) {
                            mListener.onItemClick(page.get(at));
                        }
                    }
                });
                container.addView(grid);
                return grid;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        return pager;
    }

    @Override
    public PagerData getPagerData() {
        PagerData data = new PagerData();
        data.pages = mPages.size();
        return data;
    }

    @Override
    public int getControlIconRes() {
        return R.drawable.iv_dealer_expression_new;
    }
}
