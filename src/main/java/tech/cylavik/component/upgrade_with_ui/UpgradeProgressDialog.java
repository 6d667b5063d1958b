package tech.cylavik.component.upgrade_with_ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The download progress of a forced upgrade: message, progress bar, size and speed.
 */
public class UpgradeProgressDialog extends Dialog {

    private ProgressBar progressBar;
    private TextView messageView;
    private TextView sizeView;
    private TextView speedView;
    private String message;
    private int max = 100;
    private int progress;
    private String size;
    private String speed;

    public UpgradeProgressDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.tech_upgrade_progress_dialog);
        progressBar = findViewById(R.id.pb_upgrade_progress);
        messageView = findViewById(R.id.tv_upgrade_message);
        sizeView = findViewById(R.id.tv_upgrade_size);
        speedView = findViewById(R.id.tv_upgrade_speed);
        refresh();
    }

    public void setMessage(String message) {
        this.message = message;
        refresh();
    }

    public void setMax(int max) {
        this.max = max;
        refresh();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        refresh();
    }

    public int getProgress() {
        return progress;
    }

    public void setSize(String size) {
        this.size = size;
        refresh();
    }

    public void setSpeed(String speed) {
        this.speed = speed;
        refresh();
    }

    private void refresh() {
        if (progressBar == null) {
            return;
        }
        messageView.setText(message);
        progressBar.setMax(max);
        progressBar.setProgress(progress);
        sizeView.setText(size);
        speedView.setText(speed);
    }
}
