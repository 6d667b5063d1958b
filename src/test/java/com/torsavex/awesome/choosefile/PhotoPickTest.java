package com.torsavex.awesome.choosefile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.newcar.AppStart;
import com.torsavex.awesome.camera.CameraManager;
import com.torsavex.awesome.camera.listener.CameraImageCallback;
import com.torsavex.awesome.camera.view.CameraActivity;
import com.torsavex.awesome.choosefile.internal.ui.preview.PhotoPreviewActivity;
import com.torsavex.awesome.choosefile.ui.MatisseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A photo is picked from the gallery and previewed, and the camera page opens with its frame.
 * The media store is a small provider that lists two pictures.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoPickTest {

    /** Two pictures and a video in the media store; the gallery asks for images only. */
    public static class MediaProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"/sdcard/DCIM/new.jpg", "image/jpeg"});
            cursor.addRow(new Object[]{"/sdcard/DCIM/clip.mp4", "video/mp4"});
            cursor.addRow(new Object[]{"/sdcard/DCIM/old.png", "image/png"});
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

    private static View childAt(RecyclerView grid, int position) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 1280);
        return grid.getChildAt(position);
    }

    @Test
    public void picksAPhotoFromTheGalleryAndPreviewsIt() throws Exception {
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> picked = new ArrayList<>();
        ImageSelectService.getInstance().doPickImages(host, new ImageSelectService.OnPickMediaListener() {
            @Override
            public void onSuccess(boolean original, List<String> paths) {
                picked.addAll(paths);
            }

            @Override
            public void onFailure(int code, String msg) {
                picked.add("failed " + code);
            }
        });
        Intent gallery = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MatisseActivity page = Robolectric.buildActivity(MatisseActivity.class, gallery).setup().get();
        RecyclerView grid = page.findViewById(com.torsavex.awesome.choosefile.R.id.choosefile_grid);
        for (int i = 0; i < 3000 && grid.getAdapter().getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(2, grid.getAdapter().getItemCount());

        assertTrue(AppStart.isShown(childAt(grid, 1)));
        childAt(grid, 1).performClick();
        page.findViewById(com.torsavex.awesome.choosefile.R.id.choosefile_button_apply).performClick();
        assertEquals(Arrays.asList("/sdcard/DCIM/old.png"), picked);
        assertTrue(page.isFinishing());

        ImageSelectService.getInstance().openPreviewActivity(host, new ArrayList<>(picked), new ArrayList<>(Arrays.asList("车头")), 0);
        Intent preview = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PhotoPreviewActivity viewer = Robolectric.buildActivity(PhotoPreviewActivity.class, preview).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1/1", ((TextView) viewer.findViewById(com.torsavex.awesome.choosefile.R.id.tv_indicator)).getText().toString());
        assertEquals("车头", ((TextView) viewer.findViewById(com.torsavex.awesome.choosefile.R.id.tv_describe)).getText().toString());
        assertTrue(AppStart.isShown(viewer.findViewById(com.torsavex.awesome.choosefile.R.id.tv_indicator))
                && AppStart.isShown(viewer.findViewById(com.torsavex.awesome.choosefile.R.id.tv_describe)));
    }

    @Test
    public void keepsTheSelectionWithinTheLimitAndReportsACancel() throws Exception {
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> results = new ArrayList<>();
        ImageSelectService.getInstance().setMaxSize(1);
        ImageSelectService.getInstance().doPickImages(host, new ImageSelectService.OnPickMediaListener() {
            @Override
            public void onSuccess(boolean original, List<String> paths) {
                results.add("picked");
            }

            @Override
            public void onFailure(int code, String msg) {
                results.add("failed " + code);
            }
        });
        Intent gallery = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MatisseActivity page = Robolectric.buildActivity(MatisseActivity.class, gallery).setup().get();
        RecyclerView grid = page.findViewById(com.torsavex.awesome.choosefile.R.id.choosefile_grid);
        for (int i = 0; i < 3000 && grid.getAdapter().getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        childAt(grid, 0).performClick();
        childAt(grid, 1).performClick();
        assertTrue(((ViewGroup) childAt(grid, 0)).getChildAt(1).isSelected());
        assertFalse(((ViewGroup) childAt(grid, 1)).getChildAt(1).isSelected());

        page.onBackPressed();
        assertEquals(Arrays.asList("failed -2"), results);
    }

    @Test
    public void opensTheCameraWithItsFrameAndReportsACancel() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> results = new ArrayList<>();
        CameraManager.getInstance().setCallback(new CameraImageCallback() {
            @Override
            public void onHandlerSuccess(List<String> filepath, boolean isOriginal) {
                results.add("taken");
            }

            @Override
            public void onHandlerFailure(int resultCode, String message) {
                results.add("failed " + resultCode);
            }

            @Override
            public void onPhotoClick() {
            }
        });
        CameraManager.getInstance().openCamera(host, 1, true, "身份证正面");
        Intent camera = shadowOf(host).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());

        CameraActivity page = Robolectric.buildActivity(CameraActivity.class, camera).setup().get();
        assertEquals("身份证正面", ((TextView) page.findViewById(com.torsavex.awesome.camera.R.id.title_view)).getText().toString());
        assertTrue(AppStart.isShown(page.findViewById(com.torsavex.awesome.camera.R.id.title_view)));
        assertEquals(1, ((ViewGroup) page.findViewById(com.torsavex.awesome.camera.R.id.mask_root)).getChildCount());
        page.findViewById(com.torsavex.awesome.camera.R.id.left_back).performClick();
        assertEquals(Arrays.asList("failed -2"), results);
    }
}
