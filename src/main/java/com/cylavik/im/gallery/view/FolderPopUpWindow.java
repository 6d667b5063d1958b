package com.cylavik.im.gallery.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.cylavik.im.gallery.R;

/**
 * The list of media folders, shown over the grid to switch folder.
 */
public class FolderPopUpWindow extends PopupWindow {

    public interface OnItemClickListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    private final ListView listView;
    private OnItemClickListener onItemClickListener;

    public FolderPopUpWindow(Context context, BaseAdapter adapter, View anchor) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.im_pop_folder, null);
        listView = view.findViewById(R.id.im_folder_list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(parent, v, position, id);
                }
            }
        });
        view.findViewById(R.id.im_folder_mask).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setSelection(int position) {
        listView.setSelection(position);
    }
}
