package com.cylavik.im.gallery;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.cylavik.im.gallery.bean.ImageFolder;
import com.cylavik.im.gallery.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the device's pictures (and videos, when asked) from the media store on a worker thread
 * and hands them, grouped by folder, to the listener on the main thread. The first folder is
 * "all", newest first. Starts reading as soon as it is made.
 */
public class ImageDataSource {
    private static final String[] IMAGE_PROJECTION = {
            MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT, MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.DATE_ADDED};

    private final Activity activity;
    private final String path;
    private final OnImageVideoLoadedListener listener;
    private final boolean loadVideo;

    /**
     * @param path only the media under this folder, or null for all
     */
    public ImageDataSource(Activity activity, String path, OnImageVideoLoadedListener listener, boolean loadVideo) {
        this.activity = activity;
        this.path = path;
        this.listener = listener;
        this.loadVideo = loadVideo;
        new Thread(this::load, "image-data-source").start();
    }

    private void load() {
        final List<ImageItem> all = new ArrayList<>();
        ContentResolver resolver = activity.getContentResolver();
        read(resolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ImageItem.TYPE_IMAGE, all);
        if (loadVideo) {
            read(resolver, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, ImageItem.TYPE_VIDEO, all);
        }
        Collections.sort(all, new Comparator<ImageItem>() {
            @Override
            public int compare(ImageItem a, ImageItem b) {
                return Long.compare(b.addTime, a.addTime);
            }
        });
        final List<ImageFolder> folders = new ArrayList<>();
        if (!all.isEmpty()) {
            Map<String, ImageFolder> byPath = new LinkedHashMap<>();
            for (ImageItem item : all) {
                File parent = new File(item.path).getParentFile();
                String folderPath = parent == null ? "" : parent.getAbsolutePath();
                ImageFolder folder = byPath.get(folderPath);
                if (folder == null) {
                    folder = new ImageFolder();
                    folder.path = folderPath;
                    folder.name = parent == null ? "" : parent.getName();
                    folder.cover = item;
                    folder.images = new ArrayList<>();
                    byPath.put(folderPath, folder);
                }
                folder.images.add(item);
            }
            ImageFolder allFolder = new ImageFolder();
            allFolder.name = activity.getString(loadVideo ? R.string.all_images_videos : R.string.all_images);
            allFolder.path = "/";
            allFolder.cover = all.get(0);
            allFolder.images = new ArrayList<>(all);
            folders.add(allFolder);
            folders.addAll(byPath.values());
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!activity.isDestroyed()) {
                    listener.onImageVideoLoaded(folders);
                }
            }
        });
    }

    private void read(ContentResolver resolver, Uri uri, int type, List<ImageItem> out) {
        String[] projection = IMAGE_PROJECTION;
        if (type == ImageItem.TYPE_VIDEO) {
            projection = Arrays.copyOf(IMAGE_PROJECTION, IMAGE_PROJECTION.length + 1);
            projection[IMAGE_PROJECTION.length] = MediaStore.Video.VideoColumns.DURATION;
        }
        String selection = path == null ? null : MediaStore.MediaColumns.DATA + " like ?";
        String[] args = path == null ? null : new String[]{path + "%"};
        try (Cursor cursor = resolver.query(uri, projection, selection, args, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            if (cursor == null) {
                return;
            }
            while (cursor.moveToNext()) {
                ImageItem item = new ImageItem();
                item.name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME));
                item.path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                item.size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE));
                item.width = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.WIDTH));
                item.height = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.HEIGHT));
                item.mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE));
                item.addTime = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_ADDED));
                item.type = type;
                if (type == ImageItem.TYPE_VIDEO) {
                    item.duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DURATION));
                }
                if (item.path != null && item.size > 0) {
                    out.add(item);
                }
            }
        } catch (RuntimeException e) {
            // no media store here: nothing to list
        }
    }
}
