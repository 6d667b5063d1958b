/*
 * List adapter for the debug screen that shows recorded function calls newest first, reading the
 * live list from FunctionDebugCache. Each row shows the function name, date and parsed text. For
 * every parameter it also shows the dotted path and the value that path resolves to in the
 * JexlContext given at construction.
 */
package com.cylavik.gzflexbox.debug;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cylavik.gzflexbox.R;

import java.util.List;

import org.apache.commons.jexl3.JexlContext;

public class FunctionDebugListAdapter extends BaseAdapter {

    private List<FunctionDebugInfo> datas;
    private JexlContext jexlContext;
    private String[] background;
    private LayoutInflater inflater;

    public FunctionDebugListAdapter(FunctionDebugCache cache, Context context, JexlContext jexlContext) {
        // Holds the cache's own list, so new records show up once the list view is told the data
        // changed.
        datas = cache.getResult();
        inflater = LayoutInflater.from(context);
        this.jexlContext = jexlContext;
        // Three translucent row colours, cycled by position.
        background = new String[]{"#55ee0000", "#5500ee00", "#550000ee"};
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
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.debug_list_item, parent, false);
        }

        // Reverses the order: with 10 records, position 0 shows index 9, the newest.
        FunctionDebugInfo info = datas.get(datas.size() - 1 - position);

        TextView functionName = (TextView) convertView.findViewById(R.id.functionName);
        TextView functionDate = (TextView) convertView.findViewById(R.id.functionDate);
        TextView functionParseInfo = (TextView) convertView.findViewById(R.id.functionParseInfo);
        TextView functionSourceInfo = (TextView) convertView.findViewById(R.id.functionSourceInfo);

        Resources resources = parent.getContext().getResources();

        functionName.setText(String.format(resources.getString(R.string.functionName), info.functionName));
        functionDate.setText(String.format(resources.getString(R.string.functionDate), info.infoDate));
        functionParseInfo.setText(String.format(resources.getString(R.string.functionStr), info.parsedText));
        StringBuilder stringBuilder = new StringBuilder();

        // Each paramsInfo entry is a path of name segments, shown as parameter i's name and value.
        if (info.paramsInfo != null) {
            for (int i = 0; i < info.paramsInfo.size(); i++) {
                stringBuilder.append(String.format(resources.getString(R.string.functionParamName), i, getKey(info.paramsInfo.get(i))));
                stringBuilder.append("\n");
                stringBuilder.append(String.format(resources.getString(R.string.functionParamValue), i, getValue(info.paramsInfo.get(i))));
                stringBuilder.append("\n");
                stringBuilder.append("\n");
            }
        }

        functionSourceInfo.setText(String.format(resources.getString(R.string.functionParam), stringBuilder.toString()));

        // Position 4 gets background[1], so neighbouring rows alternate among the three colours.
        convertView.setBackgroundColor(Color.parseColor(background[position % 3]));
        return convertView;
    }

    /**
     * Joins segments with dots and drops the trailing one, so ["user", "name"] gives "user.name".
     * A null or empty list gives an empty string.
     */
    public String getKey(final List<String> stringList) {
        if (stringList == null) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < stringList.size(); i++) {
            stringBuilder.append(stringList.get(i));
            stringBuilder.append(".");
        }
        if (stringBuilder.length() > 0) {
            stringBuilder.setLength(stringBuilder.length() - 1);
        }
        return stringBuilder.toString();
    }

    public String getValue(final List<String> stringList) {

        if (stringList == null) {
            return "";
        }
        // Walks the path: the first segment is looked up in the JexlContext, and later ones inside
        // JSONObject values. A non-JSON value is turned into its string and stays that way. So
        // ["user", "name"] with user bound to {"name":"abc"} gives "abc", but with user bound to a
        // plain string it gives that string. A missing value gives an empty string.
        Object jp = null;
        for (int j = 0; j < stringList.size(); j++) {
            if(j==0){
                jp = jexlContext.get(stringList.get(j));
            }else if(jp instanceof JSONObject) {
                jp = ((JSONObject)jp).get(stringList.get(j));
            }else if (jp != null) {
                jp = jp.toString();
            }
        }
        return jp != null ? jp.toString() : "";
    }
}
