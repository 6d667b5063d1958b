package common.core.mvvm.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.newcar.AppStart;

import common.core.base.Common;
import common.core.mvvm.view.activity.BaseActivity;
import common.core.mvvm.view.widget.LoadingView;
import common.core.mvvm.viewmodel.Resource;
import common.core.network.Model;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class BaseUiFragmentTest {

    /** Hosts its page the way the app's screens do: a container and one fragment in it. */
    public static class CarScreenActivity extends BaseActivity {
        @Override
        protected View getContentView() {
            FrameLayout content = new FrameLayout(this);
            content.setId(android.R.id.primary);
            return content;
        }

        @Override
        protected void onInitView(Bundle bundle) {
            mFragment = BaseUiFragment.newFragment(this, CarFragment.class);
            getSupportFragmentManager().beginTransaction().replace(android.R.id.primary, mFragment).commitNow();
        }
    }

    public static class CarFragment extends BaseUiFragment<IViewModel> {
        final MutableLiveData<Resource<String>> result = new MutableLiveData<>();
        TextView content;
        TextView error;
        LoadingView loading;

        @Override
        protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FrameLayout root = new FrameLayout(inflater.getContext());
            content = new TextView(inflater.getContext());
            error = new TextView(inflater.getContext());
            loading = new LoadingView(inflater.getContext());
            root.addView(content);
            root.addView(error);
            root.addView(loading);
            result.observeForever(this::show);
            return root;
        }

        @Override
        public void onInitExecute() {
            // The page asks for its data once its view exists.
            result.setValue(Resource.loading(null));
        }

        private void show(Resource<String> resource) {
            loading.setVisibility(resource.status == Resource.LOADING ? View.VISIBLE : View.GONE);
            content.setVisibility(resource.status == Resource.SUCCESS ? View.VISIBLE : View.GONE);
            error.setVisibility(resource.status == Resource.NET_ERROR || resource.status == Resource.ERROR ? View.VISIBLE : View.GONE);
            content.setText(resource.data);
            error.setText(resource.message);
        }

        @Override
        protected IViewModel onCreateTopViewModel() {
            return null;
        }

        @Override
        public String getPageType() {
            return "car_detail";
        }

        @Override
        protected String getPreMtiImpl() {
            return "";
        }

        @Override
        public void onCreateOrActiveFragment() {
        }
    }

    /** The page opens in its activity, shows loading, an error, its content, and closes on back. */
    @Test
    public void pageShowsLoadingErrorAndContentThenCloses() {
        Common.getInstance().init(RuntimeEnvironment.getApplication());
        ActivityController<CarScreenActivity> controller = Robolectric.buildActivity(CarScreenActivity.class).setup();
        CarScreenActivity activity = controller.get();
        ShadowLooper.idleMainLooper();
        CarFragment fragment = (CarFragment) activity.getFragment();
        assertSame(activity, BaseActivity.getTopActivity());
        assertTrue(fragment.isAdded());
        assertTrue(AppStart.isShown(fragment.loading));
        assertFalse(AppStart.isShown(fragment.content));

        ApiCallback<String> callback = new ApiCallback<>(fragment.result);
        callback.onFailure(null, new IOException("offline"));
        ShadowLooper.idleMainLooper();
        assertTrue(AppStart.isShown(fragment.error));
        assertFalse(AppStart.isShown(fragment.loading));
        assertEquals(activity.getString(com.cylavik.common.R.string.nc_common_net_error), fragment.error.getText().toString());

        Model<String> model = new Model<>();
        model.code = 0;
        model.data = "秦PLUS DM-i";
        callback.onResponse(null, Response.success(model));
        ShadowLooper.idleMainLooper();
        assertTrue(AppStart.isShown(fragment.content));
        assertFalse(AppStart.isShown(fragment.error));
        assertEquals("秦PLUS DM-i", fragment.content.getText().toString());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        assertNull(BaseActivity.getTopActivity());
    }
}
