package com.cylavik.im.gallery;

import com.cylavik.im.gallery.bean.ImageFolder;
import com.cylavik.im.gallery.bean.ImageItem;
import com.cylavik.im.gallery.loader.ImageLoader;
import com.cylavik.im.gallery.loader.PickerImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The picker's state while the gallery screens are open: how it was asked for (pick type, limit,
 * single or multiple, crop, camera tile), the media folders read, and the images selected so far.
 * Set up anew for each pick by the picker states and PickHelper.
 */
public class ImagePicker {
    /** How many videos one pick may hold. */
    public static final int MAX_VIDEO_COUNT = 1;

    private static final ImagePicker INSTANCE = new ImagePicker();

    /** Told when an image is added to or taken off the selection. */
    public interface OnImageSelectedListener {
        void onImageSelected(int position, ImageItem item, boolean isAdd);
    }

    private String pickType = "default";
    private int selectLimit = 9;
    private boolean multiMode = true;
    private boolean crop;
    private boolean showCamera;
    private ImageLoader imageLoader = new PickerImageLoader();
    private ArrayList<ImageItem> selectedImages = new ArrayList<>();
    private List<ImageFolder> imageFolders;
    private int currentImageFolderPosition;
    private final List<OnImageSelectedListener> listeners = new ArrayList<>();

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    /** The picker as the chat uses it: up to nine, several at once, no crop, no camera tile. */
    public static void initForChat() {
        ImagePicker picker = getInstance();
        picker.setPickType("type_chat");
        picker.setSelectLimit(9);
        picker.setMultiMode(true);
        picker.setCrop(false);
        picker.setShowCamera(false);
    }

    /** Back to the defaults, with nothing selected. */
    public void reset() {
        pickType = "default";
        selectLimit = 9;
        multiMode = true;
        crop = false;
        showCamera = false;
        selectedImages.clear();
        imageFolders = null;
        currentImageFolderPosition = 0;
    }

    public String getPickerType() {
        return pickType;
    }

    public String getSelectType() {
        return pickType;
    }

    public void setPickType(String pickType) {
        this.pickType = pickType == null ? "default" : pickType;
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    public boolean isCrop() {
        return crop;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public List<ImageFolder> getImageFolders() {
        return imageFolders;
    }

    public void setImageFolders(List<ImageFolder> imageFolders) {
        this.imageFolders = imageFolders;
    }

    public void setCurrentImageFolderPosition(int position) {
        currentImageFolderPosition = position;
    }

    public int getCurrentImageFolderPosition() {
        return currentImageFolderPosition;
    }

    /** The items of the folder being shown, or null before the media are read. */
    public ArrayList<ImageItem> getCurrentImageFolderItems() {
        if (imageFolders == null || currentImageFolderPosition < 0 || currentImageFolderPosition >= imageFolders.size()) {
            return null;
        }
        return imageFolders.get(currentImageFolderPosition).images;
    }

    public ArrayList<ImageItem> getSelectedImages() {
        return selectedImages;
    }

    public int getSelectImageCount() {
        return selectedImages.size();
    }

    public boolean isSelected(ImageItem item) {
        return selectedImages.contains(item);
    }

    public void clearSelectedImages() {
        selectedImages.clear();
    }

    /** Adds (isAdd) or removes the item and tells the listeners. */
    public void addSelectedImageItem(int position, ImageItem item, boolean isAdd) {
        if (item == null) {
            return;
        }
        if (isAdd) {
            if (!selectedImages.contains(item)) {
                selectedImages.add(item);
            }
        } else {
            selectedImages.remove(item);
        }
        for (OnImageSelectedListener listener : new ArrayList<>(listeners)) {
            listener.onImageSelected(position, item, isAdd);
        }
    }

    private int selectedVideoCount() {
        int count = 0;
        for (ImageItem item : selectedImages) {
            if (item.type == ImageItem.TYPE_VIDEO) {
                count++;
            }
        }
        return count;
    }

    /** True when no further video may be added. */
    public boolean isVideoLimitReached() {
        return selectedVideoCount() >= MAX_VIDEO_COUNT;
    }

    /** True when the selection already holds more videos than allowed. */
    public boolean isVideoCountExceeded() {
        return selectedVideoCount() >= MAX_VIDEO_COUNT;
    }

    public void addOnImageSelectedListener(OnImageSelectedListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeOnImageSelectedListener(OnImageSelectedListener listener) {
        listeners.remove(listener);
    }
}
