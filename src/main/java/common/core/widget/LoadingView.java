package common.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The loading indicator that the pages' layouts hold: a spinning progress circle with a short
 * text under it. The pages show it while their data loads and hide it when the data is there.
 */
public class LoadingView extends FrameLayout {

    private ProgressBar progressBar;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        progressBar = new ProgressBar(context);
        content.addView(progressBar);
        TextView text = new TextView(context);
        text.setText("加载中...");
        text.setTextColor(Color.parseColor("#FF999999"));
        text.setTextSize(13);
        content.addView(text);
        addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
    }

    /** Sets the view to its first state: shown, spinning. */
    public void init() {
        showLoading();
    }

    public void showLoading() {
        setVisibility(VISIBLE);
        startLoading();
    }

    public void startLoading() {
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(VISIBLE);
    }

    /** Stops the spinner; the view itself stays. */
    public void stopLoading() {
        progressBar.setVisibility(GONE);
    }

    public void hideLoading() {
        progressBar.setVisibility(GONE);
        setVisibility(GONE);
    }

    /** The older name of showLoading (the video list page calls it). */
    public void show() {
        showLoading();
    }

    /** The older name of hideLoading. */
    public void hide() {
        hideLoading();
    }
}
