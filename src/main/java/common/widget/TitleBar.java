package common.widget;

import android.app.Activity;
import android.view.View;

/**
 * The title bar a UI fragment puts above its content.
 */
public interface TitleBar {

    void attach(Activity activity);

    View getView();

    int getBarHeight();

    void setActive(boolean active);

    interface TitleBarListener {
    }
}
