/*
 * Supplies the rows of a folder list: each row shows a folder's name, its cover image loaded
 * through the picker's shared image loader at grid-item size, and a check mark only on the row
 * whose index equals selectedPosition. The folder list comes from the constructor or setFolders,
 * and both setFolders and setSelectedPosition call notifyDataSetChanged so the list redraws. Row
 * views are inflated once and reused through a ViewHolder kept in each view's tag.
 */
package com.cylavik.im.gallery.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylavik.im.gallery.ImagePicker;
import com.cylavik.im.gallery.R;
import com.cylavik.im.gallery.bean.ImageFolder;
import com.cylavik.im.gallery.loader.ImageLoader;
import com.cylavik.im.gallery.util.Utils;
import com.cylavik.im.image.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述: 文件夹Adapter
 */
public class ImageFolderAdapter extends BaseAdapter {

    private ImagePicker imagePicker;
    private Activity activity;
    private int itemSize;
    private LayoutInflater inflater;
    private List<ImageFolder> folders;
    /**
     * Index of the row that shows the check mark; it starts at 0 and is never checked against the
     * folder count.
     */
    private int selectedPosition = 0; //选中的位置

    public ImageFolderAdapter(Activity activity, List<ImageFolder> folders) {
        this.activity = activity;
        // A null or empty argument is replaced by a new list, so getCount never has to handle
        // null.
        if (folders != null && folders.size() > 0) {
            this.folders = folders;
        } else {
            this.folders = new ArrayList<>();
        }
        imagePicker = ImagePicker.getInstance();
        itemSize=Utils.getImageItemWidth(activity);
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setFolders(List<ImageFolder> folders) {
        if (folders != null && folders.size() > 0) {
            this.folders = folders;
        } else {
            // A null or empty argument clears the list held now in place; if that list came from a
            // caller, the caller sees it emptied as well.
            this.folders.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return folders.size();
    }

    @Override
    public Object getItem(int position) {
        return getFolder(position);
    }

    public ImageFolder getFolder(int position) {
        return folders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_folder_list_item, parent, false);
            holder = new ViewHolder(convertView);
        } else {
            // Reused rows already carry the holder that the ViewHolder constructor stored with
            // setTag.
            holder = (ViewHolder) convertView.getTag();
        }
        ImageFolder folder = getFolder(position);
        holder.nameView.setText(folder.name);
        // INVISIBLE rather than GONE keeps the check view's space in the layout, so rows stay
        // aligned whether or not they are selected.
        holder.checkView.setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);

        ImageLoader imageLoader = imagePicker.getImageLoader();
        // With no loader configured the cover is not set, so a reused row keeps whatever cover it
        // showed before.
        if (imageLoader != null) {
            imageLoader.displayImage(activity, folder.cover.path, holder.coverView, itemSize, itemSize);
        }
        return convertView;
    }

    /**
     * 设置选中位置
     */
    public void setSelectedPosition(int position) {
        // Returning early when nothing changed avoids redrawing the whole list.
        if(this.selectedPosition==position){
            return;
        }
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    private class ViewHolder {
        RoundImageView coverView;
        TextView nameView;
        ImageView checkView;

        public ViewHolder(View view) {
            coverView = view.findViewById(R.id.iv_cover);
            nameView = view.findViewById(R.id.tv_folder_name);
            checkView = view.findViewById(R.id.iv_folder_check);
            // Storing the holder on the view lets getView find it again when the row is recycled.
            view.setTag(this);
        }
    }




}
