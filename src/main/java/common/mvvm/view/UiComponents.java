package common.mvvm.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import common.mvvm.view.widget.EmptyView;
import common.mvvm.view.widget.LoadingView;
import common.widget.TitleBar;

/**
 * The title bar, loading view and empty view of a plain UI fragment: the base widgets, made for
 * its context.
 */
public class UiComponents implements UiComponentFactory {

    private final Context context;

    public UiComponents(Context context) {
        this.context = context;
    }

    @Override
    public TitleBar getTitleBar() {
        return new ViewTitleBar(new common.mvvm.view.widget.TitleBar(context));
    }

    @Override
    public LoadingView getLoadingView() {
        return new LoadingView(context);
    }

    @Override
    public EmptyView getEmptyView() {
        return new EmptyView(context);
    }

    /** The base title bar view, showing its screen's title. */
    static class ViewTitleBar implements TitleBar {

        private final common.mvvm.view.widget.TitleBar view;

        ViewTitleBar(common.mvvm.view.widget.TitleBar view) {
            this.view = view;
        }

        @Override
        public void attach(Activity activity) {
            if (activity != null) {
                view.setTitle(activity.getTitle());
            }
        }

        @Override
        public View getView() {
            return view;
        }

        @Override
        public int getBarHeight() {
            return view.getTitleBarHeight();
        }

        @Override
        public void setActive(boolean active) {
            view.setActivated(active);
        }
    }
}
