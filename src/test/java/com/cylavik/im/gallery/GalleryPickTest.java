package com.cylavik.im.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.im.gallery.bean.ImageItem;
import com.cylavik.im.gallery.ui.ImageGridActivity;
import com.cylavik.im.gallery.ui.ImagePreviewActivity;
import com.cylavik.newcar.AppStart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * The gallery pick: the device's pictures are listed in the grid, a tapped picture opens in the
 * preview, ticked there (选择), and "send" returns it to the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryPickTest {

    private File picture;

    /** The media store of this device: one picture. */
    public static class OnePictureMediaStore extends ContentProvider {
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.toString().contains("images")) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    switch (projection[i]) {
                        case MediaStore.MediaColumns.DISPLAY_NAME: row[i] = "car.png"; break;
                        case MediaStore.MediaColumns.DATA: row[i] = path; break;
                        case MediaStore.MediaColumns.SIZE: row[i] = 2048L; break;
                        case MediaStore.MediaColumns.WIDTH: row[i] = 16; break;
                        case MediaStore.MediaColumns.HEIGHT: row[i] = 16; break;
                        case MediaStore.MediaColumns.MIME_TYPE: row[i] = "image/png"; break;
                        case MediaStore.MediaColumns.DATE_ADDED: row[i] = 1000L; break;
                        default: row[i] = null;
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        picture = new File(app.getCacheDir(), "car.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[2048]);
        }
        OnePictureMediaStore.path = picture.getAbsolutePath();
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, Robolectric.setupContentProvider(OnePictureMediaStore.class));
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void waitFor(RecyclerView recycler) throws InterruptedException {
        for (int i = 0; i < 3000 && recycler.getAdapter() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aPictureIsPickedFromTheGridAndPreviewedThenSent() throws Exception {
        ActivityController<ImageGridActivity> grid = Robolectric.buildActivity(ImageGridActivity.class).setup();
        RecyclerView recycler = grid.get().findViewById(R.id.recycler);
        waitFor(recycler);
        assertNotNull("the pictures were listed", recycler.getAdapter());
        assertEquals(1, recycler.getAdapter().getItemCount());

        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(0);
        assertTrue(AppStart.isShown(holder.itemView.findViewById(R.id.iv_thumb)));
        holder.itemView.findViewById(R.id.iv_thumb).performClick();

        Intent preview = shadowOf(grid.get()).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());

        ActivityController<ImagePreviewActivity> previewController = Robolectric.buildActivity(ImagePreviewActivity.class, preview).setup();
        ImagePreviewActivity previewActivity = previewController.get();
        assertEquals("1/1", ((TextView) previewActivity.findViewById(R.id.tv_des)).getText().toString());
        assertTrue(AppStart.isShown(previewActivity.findViewById(R.id.tv_des)) && AppStart.isShown(previewActivity.findViewById(R.id.btn_ok)));

        previewActivity.findViewById(R.id.cb_check).performClick();
        assertEquals("发送(1)", ((TextView) previewActivity.findViewById(R.id.btn_ok)).getText().toString());
        previewActivity.findViewById(R.id.btn_ok).performClick();
        assertTrue(previewActivity.isFinishing());
        assertEquals(1004, shadowOf(previewActivity).getResultCode());
        @SuppressWarnings("unchecked")
        ArrayList<ImageItem> result = (ArrayList<ImageItem>) shadowOf(previewActivity).getResultIntent().getSerializableExtra("extra_result_items");
        assertEquals(1, result.size());
        assertEquals(picture.getAbsolutePath(), result.get(0).path);
    }

    @Test
    public void theFolderListMarksTheShownFolder() throws Exception {
        ActivityController<ImageGridActivity> grid = Robolectric.buildActivity(ImageGridActivity.class).setup();
        RecyclerView recycler = grid.get().findViewById(R.id.recycler);
        waitFor(recycler);
        grid.get().findViewById(R.id.btn_dir).performClick();
        ListView folders = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.im_folder_list);
        folders.measure(0, 0);
        folders.layout(0, 0, 1080, 1920);
        assertEquals(View.VISIBLE, folders.getChildAt(0).findViewById(R.id.iv_folder_check).getVisibility());
    }
}
