package com.cylavik.im.dealersdk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.im.dealersdk.fragment.DownloadFileFragment;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;

/**
 * The screen of a file message: shows the file and downloads or opens it (DownloadFileFragment).
 */
public class DownloadFileActivity extends AppCompatActivity {
    public static final String EXTRA_ENTITY = "extra_entity";
    public static final String EXTRA_FILE_NAME = "extra_file_name";
    public static final String EXTRA_SIZE = "extra_size";
    public static final String EXTRA_URL = "extra_url";
    public static final String EXTRA_IS_PRIVATE = "extra_is_private";

    public static void startActivity(Context context, ChatMsgEntity entity, String fileName, long size, String url,
                                     int isPrivate) {
        Intent intent = new Intent(context, DownloadFileActivity.class)
                .putExtra(EXTRA_ENTITY, entity)
                .putExtra(EXTRA_FILE_NAME, fileName)
                .putExtra(EXTRA_SIZE, size)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_IS_PRIVATE, isPrivate);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_file);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_download_file, DownloadFileFragment.newInstance(getIntent().getExtras()))
                    .commit();
        }
    }
}
