/*
 * List adapter that shows each variable of a JexlContext as a key and value row. The variables are
 * copied once, at construction, so later changes to the context do not appear.
 */
package com.cylavik.gzflexbox.debug;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cylavik.gzflexbox.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.jexl3.JexlContext;
import org.apache.commons.jexl3.MapContext;

public class JexlContentDebugListAdapter extends BaseAdapter {

    private List<JexlContextDebugInfo> datas;
    private LayoutInflater inflater;

    public JexlContentDebugListAdapter(JexlContext jexlContext, Context context) {
        initDatas(jexlContext);
        inflater = LayoutInflater.from(context);
    }

    private void initDatas(JexlContext jexlContext) {
        datas = new ArrayList<>();
        // Only a MapContext is read; any other context yields an empty list.
        if (jexlContext instanceof MapContext) {
            Field maps;
            try {
                // Reads MapContext's private map field by reflection, since JexlContext offers no
                // way to list its variables. If the field is missing or inaccessible, the
                // exception is printed and the rows added so far remain.
                maps = MapContext.class.getDeclaredField("map");
                maps.setAccessible(true);
                Map<String, Object> mapInfo = (Map<String, Object>) maps.get((MapContext) jexlContext);

                for (Map.Entry<String, Object> entry : mapInfo.entrySet()) {
                    JexlContextDebugInfo info = new JexlContextDebugInfo();
                    info.key = entry.getKey();
                    // Null values show as an empty string.
                    info.value = entry.getValue() == null ? "" : entry.getValue().toString();
                    datas.add(info);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row view when the list passes one.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.jexl_info_item, parent, false);
        }

        TextView key = (TextView) convertView.findViewById(R.id.jexlKey);
        TextView value = (TextView) convertView.findViewById(R.id.jexlValue);

        key.setText(datas.get(position).key);
        value.setText(datas.get(position).value);

        return convertView;
    }
}
