package common.widget;

import android.content.Context;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

/**
 * The sliding pane that lets a fragment be swiped away.
 */
public class ExpandSlidingPaneLayout extends SlidingPaneLayout {

    public ExpandSlidingPaneLayout(Context context) {
        super(context);
    }
}
