/*
 * Wraps a GridView of action items in this LinearLayout: the constructor inflates the grid layout,
 * gives it an ActionGridAdapter over the given list and routes item clicks to the supplied
 * listener.
 */
package com.cylavik.im.dealersdk.chatpanel.wdiget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.chatpanel.adapter.ActionGridAdapter;
import com.cylavik.im.dealersdk.chatpanel.data.ActionItemData;
import com.cylavik.im.dealersdk.listener.IActionItemClickListener;
import com.cylavik.im.dealersdk.utils.LogUtils;

import java.util.List;

public class ContentGridLayout extends LinearLayout implements AdapterView.OnItemClickListener {

    private IActionItemClickListener mActionItemClickListener;
    private GridView mGridView;
    private View mcontentview;
    private List<ActionItemData> list;
    
    public ContentGridLayout(Context context, List<ActionItemData> dataList, int textscale, IActionItemClickListener actionItemClickListener) {
    	super(context);
    	list = dataList;
    	mcontentview = LayoutInflater.from(context).inflate(R.layout.content_gridlayout, null);
        mGridView = mcontentview.findViewById(R.id.gridview_content);
        // Integer division sets the column count; for example, 8 gives 4 columns and 9 also gives
        // 4.
        mGridView.setNumColumns(textscale/2);
        ActionGridAdapter adapter = new ActionGridAdapter(context);
        adapter.setData(dataList);
        mGridView.setAdapter(adapter);
        mActionItemClickListener = actionItemClickListener;
        // An empty ColorDrawable replaces the grid's default selector, so pressed items show no
        // highlight.
        mGridView.setSelector(new ColorDrawable());
        addView(mcontentview);
        mGridView.setOnItemClickListener(this);
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The item comes from the adapter at the clicked position, and null entries are dropped.
		// The adapter's clickable flag is not checked here, so a present listener receives the
		// click either way.
		ActionItemData data = (ActionItemData)parent.getAdapter().getItem(position);
        if (data == null) {
            return;
        }
        LogUtils.i("test", "click item=" + data.toString());
        if (null != mActionItemClickListener) {
            mActionItemClickListener.onActionClicked(data);
        }
	}
}
