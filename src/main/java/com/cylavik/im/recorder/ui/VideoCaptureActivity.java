package com.cylavik.im.recorder.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.cylavik.im.utils.CustomFileProvider;

import java.io.File;

/**
 * Records a short video for the chat with the device's camera app (up to 15 s), and hands the
 * file back: RESULT_OK with its path under EXTRA_OUTPUT_FILENAME, or RESULT_CANCELED. The caller
 * may ask for the front camera (EXTRA_CAMERA_FACING).
 */
public class VideoCaptureActivity extends Activity {
    public static final String EXTRA_OUTPUT_FILENAME = "com.jmolsmobile.extraoutputfilename";
    public static final String EXTRA_CAMERA_FACING = "com.jmolsmobile.extracamerafacing";
    private static final int REQUEST_CAPTURE = 1;
    private static final int MAX_SECONDS = 15;
    private File mOutput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mOutput = (File) savedInstanceState.getSerializable("output");
            return;
        }
        File dir = new File(getExternalFilesDir(null), "video");
        dir.mkdirs();
        mOutput = new File(dir, "VID_" + System.currentTimeMillis() + ".mp4");
        Uri uri = CustomFileProvider.getUriForFile(this, getPackageName() + ".fileProvider", mOutput);
        Intent capture = new Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .putExtra(MediaStore.EXTRA_DURATION_LIMIT, MAX_SECONDS)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (getIntent().getBooleanExtra(EXTRA_CAMERA_FACING, false)) {
            capture.putExtra("android.intent.extras.CAMERA_FACING", 1);
        }
        try {
            startActivityForResult(capture, REQUEST_CAPTURE);
        } catch (ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("output", mOutput);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAPTURE && resultCode == RESULT_OK && mOutput != null && mOutput.length() > 0) {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_OUTPUT_FILENAME, mOutput.getAbsolutePath()));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
