/*
 * Runs a RecyclerView grid of image and video thumbnails for the picker, with a leading camera
 * cell when the picker's show-camera flag was set at construction. When the camera cell is
 * present, adapter positions are one ahead of list indexes, and getImageItem converts between
 * them. A tap on a thumbnail goes to the registered item listener. A tap on a check box applies
 * the selection count limit and the video limits, then records the change in the shared
 * ImagePicker selection and redraws every cell so the selection numbers stay in order. Each bound
 * cell reads the picker's multi-select mode, selection list and image loader.
 */
package com.cylavik.im.gallery.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.im.gallery.ImagePicker;
import com.cylavik.im.gallery.R;
import com.cylavik.im.gallery.bean.ImageItem;
import com.cylavik.im.gallery.ui.ImagePreviewActivity;
import com.cylavik.im.gallery.util.Utils;
import com.cylavik.im.gallery.view.SuperCheckBox;
import com.cylavik.im.image.util.CameraTransform;

import java.util.ArrayList;

/**
 * 功能描述: 图片网格RecyclerView Adapter
 */
public class ImageRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ImagePicker imagePicker;
    private Activity activity;
    private ArrayList<ImageItem> imageItems;		//当前需要显示的所有的图片数据
    /**
     * The picker's selection list taken at construction; the limit check and the checked state
     * read this reference.
     */
    private ArrayList<ImageItem> selectedItems;	//全局保存的已经选中的图片数据
    private int thumbSize;
    /**
     * Read once at construction; getItemViewType, getItemCount and getImageItem all depend on it,
     * so they must agree on the one-slot offset.
     */
    private boolean hasCamera;
    private OnImageItemClickListener itemClickListener;
    private LayoutInflater inflater;
    private boolean selectVideoAndImage = false;

    public ImageRecyclerAdapter(Activity activity, ArrayList<ImageItem> images, boolean selectVideoAndImage) {
        this.activity = activity;
        // A null or empty list is replaced by a new list, so the count methods never see null.
        if (images == null || images.size() == 0) {
            this.imageItems = new ArrayList<>();
        } else {
            this.imageItems = images;
        }
        thumbSize=Utils.getImageItemWidth(activity);
        imagePicker = ImagePicker.getInstance();
        hasCamera = imagePicker.isShowCamera();
        selectedItems = imagePicker.getSelectedImages();
        this.selectVideoAndImage = selectVideoAndImage;
        inflater = LayoutInflater.from(activity);
    }

    private ArrayList<String> paths = new ArrayList<String>();

    public void setOnImageItemClickListener(OnImageItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setImageItems(ArrayList<ImageItem> images) {
        if (images == null || images.size() == 0) {
            this.imageItems = new ArrayList<>();
        } else {
            this.imageItems = images;
        }
        // Redraws the whole grid, including the camera cell if present.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // View type 0 is produced only for the camera slot; every other position gets the image
        // cell layout.
        if (viewType == 0) {
            return new CameraViewHolder(inflater.inflate(R.layout.adapter_camera_item, viewGroup, false));
        } else {
            return new ImageViewHolder(inflater.inflate(R.layout.adapter_image_list_item, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CameraViewHolder) {
            ((CameraViewHolder) holder).bind();
        } else if (holder instanceof ImageViewHolder) {
            ((ImageViewHolder) holder).bind(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With the camera shown, position 0 is the camera and position 1 maps to imageItems[0];
        // without it, position 0 is the first image.
        return hasCamera && position == 0 ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return hasCamera ? imageItems.size() + 1 : imageItems.size();
    }

    public ImageItem getImageItem(int position) {
        if (hasCamera) {
            // Returns null for the camera slot, so callers must not pass position 0 when the
            // camera is shown.
            return position == 0 ? null : imageItems.get(position - 1);
        } else {
            return imageItems.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private class CameraViewHolder extends RecyclerView.ViewHolder {

        View cameraView;

        CameraViewHolder(View itemView) {
            super(itemView);
            cameraView = itemView;
        }

        void bind() {
            // Gives the camera cell the same height as an image cell so the grid rows line up.
            cameraView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, thumbSize));
            cameraView.setTag(null);
            cameraView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CameraTransform.getInstance().takePhoto(activity, 1001);
                }
            });

        }
    }

    private class ImageViewHolder extends RecyclerView.ViewHolder {

        View itemView;
        ImageView thumbView;
        TextView numberView;
        FrameLayout checkLayout;
        SuperCheckBox checkBox;

        View videoLayout;
        TextView durationView;

        ImageViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            thumbView = itemView.findViewById(R.id.iv_thumb);
            checkBox = itemView.findViewById(R.id.cb_check);
            numberView = itemView.findViewById(R.id.tv_number);
            checkLayout = itemView.findViewById(R.id.fl_check);
            // Every image cell gets a fixed height of thumbSize, the grid item width computed in
            // the constructor.
            itemView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, thumbSize));
            //视频相关属性
            videoLayout = itemView.findViewById(R.id.video_layout);
            durationView = itemView.findViewById(R.id.video_duration_tv);
        }


        void bind(final int position) {
            // position is the adapter position; getImageItem removes the camera offset.
            final ImageItem item = getImageItem(position);
            thumbView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onImageItemClick(itemView, item, position);
                    }
                }
            });
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type 1 items go through the extra video checks below; other types only face
                    // the overall count limit.
                    int viewType = item.type;
                    int maxSelectImageCount = imagePicker.getSelectLimit();
                    // isChecked() is read as the state after the tap. With a limit of 9 and 9
                    // items already selected, checking a tenth item shows the limit toast and
                    // unchecks it, while unchecking at the limit passes through to the else
                    // branch.
                    if (checkBox.isChecked() && selectedItems.size() >= maxSelectImageCount) {
                        Toast.makeText(activity.getApplicationContext(), activity.getString(selectVideoAndImage ? R.string.select_limit_video_image : R.string.select_limit, maxSelectImageCount + ""), Toast.LENGTH_SHORT).show();
                        checkBox.setChecked(false);
                    } else {
                        if(viewType==1){
                            boolean limit=imagePicker.isVideoLimitReached();
                            // A video is refused when the picker reports its video limit reached
                            // or when Utils judges its size too large; returning skips both the
                            // selection update and the preview launch.
                            if(checkBox.isChecked()&&limit){
                                Toast.makeText(activity, R.string.support_select_video_count,Toast.LENGTH_SHORT).show();
                                checkBox.setChecked(false);
                                return;
                            } else if(Utils.isVideoTooLarge(item.size)){
                                Toast.makeText(activity, R.string.video_too_large,Toast.LENGTH_SHORT).show();
                                checkBox.setChecked(false);
                                return;
                            }
                        }
                        // The picker receives the new checked state, and every cell is redrawn
                        // because removing one item changes the numbers shown on the items
                        // selected after it.
                        imagePicker.addSelectedImageItem(position, item, checkBox.isChecked());
                        notifyDataSetChanged();
                    }
                    // In "type_QR" selection mode, checking a non-video item opens the preview on
                    // the whole selection, starting at index 0, for a result with request code
                    // 1003. It does not run when the limit branch unchecked the box.
                    if(imagePicker.getSelectType().equals("type_QR") && checkBox.isChecked() && viewType != 1 && activity != null){
                        Intent intent = new Intent(activity, ImagePreviewActivity.class);
                        intent.putExtra("selected_image_position", 0);
                        intent.putExtra("extra_image_items", imagePicker.getSelectedImages());
                        intent.putExtra("isOrigin", false);
                        intent.putExtra("extra_from_items",true);
                        activity.startActivityForResult(intent, 1003);
                    }
                }
            });
            //根据是否多选，显示或隐藏checkbox
            if (imagePicker.getSelectedImages().contains(item)) {
                // Shows the 1-based place of this item in the selection: the third selected item
                // shows "3".
                numberView.setText((imagePicker.getSelectedImages().indexOf(item) + 1) + "");
            } else {
                numberView.setText("");
            }
            // In single-select mode the check box is hidden and only the thumbnail tap applies.
            if (imagePicker.isMultiMode()) {
                checkBox.setVisibility(View.VISIBLE);
                if (selectedItems.contains(item)) {
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }
            } else {
                checkBox.setVisibility(View.GONE);
            }

            // Thumbnails are not loaded once the activity is finishing.
            if(activity!=null&&!activity.isFinishing()){
                if(imagePicker.getImageLoader() != null){
                    imagePicker.getImageLoader().displayImage(activity, item.path, thumbView, thumbSize, thumbSize);
                }
            }

            //处理视频相关UI
            if(item.type == 0){
                videoLayout.setVisibility(View.GONE);
            } else {
                videoLayout.setVisibility(View.VISIBLE);
                durationView.setText(Utils.formatDuration(item.duration));
            }
        }
    }

    public interface OnImageItemClickListener {
        void onImageItemClick(View view, ImageItem imageItem, int position);
    }
}
