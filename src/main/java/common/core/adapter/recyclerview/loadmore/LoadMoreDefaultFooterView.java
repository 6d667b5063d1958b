/*
 * A CustomClassicsFooter that also implements LoadMoreUIHandler and LoadMoreFooter, so either
 * interface can drive the same loading and finished states. loadStatus holds the state, and
 * LoadMoreContainerBase reads it through getStatus.
 */
package common.core.adapter.recyclerview.loadmore;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.cylavik.common.R;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import tech.cylavik.component.log.GLog;

public class LoadMoreDefaultFooterView extends CustomClassicsFooter implements LoadMoreUIHandler, LoadMoreFooter {
    // 1: 加载中, 2: 空闲
    private int loadStatus;

    public LoadMoreDefaultFooterView(Context context) {
        this(context, null);
    }

    public LoadMoreDefaultFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreDefaultFooterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // The image resource clears the progress drawable, so this footer always spins by rotation
        // and its accent colour tints only the text.
        this.setProgressImageResource(R.drawable.nc_common_load_more_progressbar_pic);
        // A finish duration of 0 means onFinish asks the layout for no wait.
        this.setFinishDuration(0);
        this.setAccentColor(Color.parseColor("#999999"));
        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);

        this.setSpinnerStyle(SpinnerStyle.Translate);
    }

    @Override
    public void onLoading(LoadMoreContainer container) {
        GLog.d("LoadMoreDefaultFooterView", "onLoading " + this.toString());
        this.setVisibility(VISIBLE);
        // While this stays 1, LoadMoreContainerBase starts no new load.
        loadStatus = 1;
        titleText.setText(CustomClassicsFooter.loadingText);
        progressView.setVisibility(VISIBLE);
        if (progressDrawable != null) {
            progressDrawable.start();
        } else {
            progressView.animate().rotation(36000).setDuration(100000);
        }
    }

    @Override
    public void onLoadFinish(LoadMoreContainer container, long totalDelayMillis) {
        GLog.d("LoadMoreDefaultFooterView", "onLoadFinish " + this.toString());
        if (progressDrawable != null) {
            progressDrawable.stop();
        } else {
            progressView.animate().rotation(0).setDuration(300);
        }
        progressView.setVisibility(GONE);
        titleText.setText(CustomClassicsFooter.finishText);
        loadStatus = 2;
        // The delay argument is ignored; the footer is hidden at once and status 2 allows the next
        // load.
        this.setVisibility(GONE);
    }


    @Override
    public int getStatus() {
        return loadStatus;
    }

    @Override
    public void onPreLoad() {
        GLog.d("LoadMoreDefaultFooterView", "onPreLoading " + this.toString());
        loadStatus = 2;
    }

    // LoadMoreHelper drives the same footer through LoadMoreFooter.
    @Override
    public void onLoading(LoadMoreHandler handler) {
        // The container argument is never used by these methods, so passing null is enough.
        onLoading((LoadMoreContainer) null);
    }

    @Override
    public void onLoadFinish(LoadMoreHandler handler, long emptyDelayTime) {
        onLoadFinish((LoadMoreContainer) null, emptyDelayTime);
    }

    @Override
    public void onPreLoading() {
        onPreLoad();
    }
}
