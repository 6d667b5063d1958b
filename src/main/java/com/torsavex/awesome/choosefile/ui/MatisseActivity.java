package com.torsavex.awesome.choosefile.ui;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavex.awesome.choosefile.R;
import com.torsavex.awesome.choosefile.config.MimeType;
import com.torsavex.awesome.choosefile.config.SelectorFinal;
import com.torsavex.awesome.choosefile.filter.Filter;
import com.torsavex.awesome.choosefile.internal.entity.SelectionSpec;
import com.torsavex.awesome.choosefile.internal.utils.MatisseExecutor;
import com.torsavex.awesome.choosefile.internal.utils.MediaStoreCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The gallery that SelectorFinal.openGallery starts: the images (or, with the extra selectVideo,
 * the videos) of the media store that the selection spec admits, newest first, to pick up to
 * maxSelectable of, or a new one taken with the camera. The result goes to SelectorFinal's
 * callback.
 */
public class MatisseActivity extends AppCompatActivity {

    public static final String EXTRA_SELECT_VIDEO = "selectVideo";
    private static final int REQUEST_CODE_CAPTURE = 24;

    private SelectionSpec mSpec;
    private boolean mSelectVideo;
    private boolean mShowCapture;
    private MediaStoreCompat mMediaStoreCompat;
    private final List<String> mMedia = new ArrayList<>();
    private final ArrayList<String> mSelected = new ArrayList<>();
    private final RecyclerView.Adapter<MediaHolder> mAdapter = new MediaAdapter();
    private TextView mApply;
    private CheckBox mOriginal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mSpec = SelectorFinal.getInstance().getSelectorConfig().getSelectionSpec();
        if (mSpec.themeId != 0) {
            setTheme(mSpec.themeId);
        }
        super.onCreate(savedInstanceState);
        if (mSpec.needOrientationRestriction()) {
            setRequestedOrientation(mSpec.orientation);
        }
        setContentView(R.layout.choosefile_activity_matisse);
        mSelectVideo = getIntent().getBooleanExtra(EXTRA_SELECT_VIDEO, false);
        mShowCapture = mSpec.capture && mSpec.captureStrategy != null && MediaStoreCompat.hasCameraFeature(this);
        if (mShowCapture) {
            mMediaStoreCompat = new MediaStoreCompat(this);
            mMediaStoreCompat.setCaptureStrategy(mSpec.captureStrategy);
            mMediaStoreCompat.onRestoreInstanceState(savedInstanceState);
        }

        findViewById(R.id.choosefile_button_back).setOnClickListener(v -> cancel());
        mApply = findViewById(R.id.choosefile_button_apply);
        mApply.setOnClickListener(v -> {
            if (!mSelected.isEmpty()) {
                deliver(mSelected);
            }
        });
        mOriginal = findViewById(R.id.choosefile_original);
        mOriginal.setVisibility(mSpec.originalable ? View.VISIBLE : View.GONE);
        updateApply();

        RecyclerView grid = findViewById(R.id.choosefile_grid);
        int spanCount = mSpec.spanCount > 0 ? mSpec.spanCount
                : Math.max(1, getResources().getDisplayMetrics().widthPixels / Math.max(1, mSpec.gridExpectedSize));
        grid.setLayoutManager(new GridLayoutManager(this, spanCount));
        grid.setAdapter(mAdapter);

        MatisseExecutor.getInstance().runWorker(() -> {
            List<String> media = queryMedia();
            runOnUiThread(() -> {
                mMedia.clear();
                mMedia.addAll(media);
                mAdapter.notifyDataSetChanged();
            });
        });
    }

    private List<String> queryMedia() {
        Uri uri = mSelectVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        List<String> media = new ArrayList<>();
        try (Cursor cursor = getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE},
                null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                String mimeType = cursor.getString(1);
                if (path != null && isAdmitted(path, mimeType)) {
                    media.add(path);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return media;
    }

    private boolean isAdmitted(String path, String mimeType) {
        if (mSpec.mimeTypeSet != null) {
            boolean known = false;
            for (MimeType type : mSpec.mimeTypeSet) {
                known |= type.getMimeTypeName().equals(mimeType);
            }
            if (!known) {
                return false;
            }
        }
        if (mSpec.filters != null) {
            for (Filter filter : mSpec.filters) {
                if (!filter.filter(this, path, mimeType)) {
                    return false;
                }
            }
        }
        return true;
    }

    private void toggle(String path) {
        if (mSelected.contains(path)) {
            mSelected.remove(path);
        } else if (mSelected.size() < mSpec.maxSelectable) {
            mSelected.add(path);
        } else {
            Toast.makeText(this, getString(R.string.choosefile_error_over_count, mSpec.maxSelectable), Toast.LENGTH_SHORT).show();
        }
        updateApply();
        mAdapter.notifyDataSetChanged();
    }

    private void updateApply() {
        mApply.setEnabled(!mSelected.isEmpty());
        mApply.setText(getString(R.string.choosefile_button_apply, mSelected.size(), mSpec.maxSelectable));
    }

    private void capture() {
        if (mSelectVideo) {
            mMediaStoreCompat.dispatchCaptureVideoIntent(this, REQUEST_CODE_CAPTURE);
        } else {
            mMediaStoreCompat.dispatchCaptureIntent(this, REQUEST_CODE_CAPTURE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_CAPTURE || resultCode != RESULT_OK || mMediaStoreCompat.getCurrentPhotoPath() == null) {
            return;
        }
        File file = new File(mMediaStoreCompat.getCurrentPhotoPath());
        if (mSelectVideo) {
            mMediaStoreCompat.saveMediaVideoStore(getContentResolver(), file);
        } else {
            mMediaStoreCompat.saveMediaStore(getContentResolver(), file);
        }
        ArrayList<String> result = new ArrayList<>();
        result.add(file.getAbsolutePath());
        deliver(result);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMediaStoreCompat != null) {
            mMediaStoreCompat.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onBackPressed() {
        cancel();
    }

    private void deliver(List<String> paths) {
        SelectorFinal selector = SelectorFinal.getInstance();
        if (selector.hasCallback()) {
            selector.getCallback().onHandleSuccess(mOriginal.isChecked(), new ArrayList<>(paths));
            selector.destroyCallback();
        }
        finish();
    }

    private void cancel() {
        SelectorFinal selector = SelectorFinal.getInstance();
        if (selector.hasCallback()) {
            selector.getCallback().onHandleFailure(SelectorFinal.OnHandleResultCallback.CODE_FAILURE_CANCEL, "cancel");
            selector.destroyCallback();
        }
        finish();
    }

    static class MediaHolder extends RecyclerView.ViewHolder {
        final ImageView thumbnail;
        final TextView check;

        MediaHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.choosefile_thumbnail);
            check = itemView.findViewById(R.id.choosefile_check);
        }
    }

    private class MediaAdapter extends RecyclerView.Adapter<MediaHolder> {

        @NonNull
        @Override
        public MediaHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.choosefile_item_media, parent, false);
            return new MediaHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MediaHolder holder, int position) {
            if (mShowCapture && position == 0) {
                holder.thumbnail.setImageDrawable(null);
                holder.check.setText(R.string.choosefile_button_capture);
                holder.check.setSelected(false);
                holder.itemView.setOnClickListener(v -> capture());
                return;
            }
            String path = mMedia.get(mShowCapture ? position - 1 : position);
            int size = mSpec.gridExpectedSize > 0 ? (int) (mSpec.gridExpectedSize * Math.max(mSpec.thumbnailScale, 0.1f)) : 200;
            if (mSpec.imageEngine != null) {
                mSpec.imageEngine.loadImage(MatisseActivity.this, size, size, path, holder.thumbnail,
                        getResources().getDrawable(R.drawable.ic_gf_default_photo));
            }
            int index = mSelected.indexOf(path);
            holder.check.setSelected(index >= 0);
            holder.check.setText(index < 0 ? "" : mSpec.countable ? String.valueOf(index + 1) : "✓");
            holder.itemView.setOnClickListener(v -> toggle(path));
        }

        @Override
        public int getItemCount() {
            return mMedia.size() + (mShowCapture ? 1 : 0);
        }
    }
}
