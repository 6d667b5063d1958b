package com.cylavik.nc.detail.modules.evaluate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.RouterStart;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.network.model.CarOwnerEvaluateModel;
import com.facebook.drawee.backends.pipeline.Fresco;

import common.core.base.Common;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A picture of the evaluation opens the big-image screen (/nc_detail/evaluate/check) on the
 * tapped picture, with its number out of all.
 */
@RunWith(RobolectricTestRunner.class)
public class EvaluateBigImageTest {

    @Test
    public void theRouteOpensTheTappedPictureOfAll() {
        Application app = RuntimeEnvironment.getApplication();
        Common.getInstance().init(app);
        UserHelper.getInstance().initPreferences(app);
        CityInfoHelper.getInstance().initPreferences(app);
        // The image loader looks for its native parts in the app's library folder.
        app.getApplicationInfo().nativeLibraryDir = System.getProperty("java.io.tmpdir");
        Fresco.initialize(app);
        RouterStart.start(app);

        ArrayList<CarOwnerEvaluateModel.ListBean> pictures = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            CarOwnerEvaluateModel.ListBean picture = new CarOwnerEvaluateModel.ListBean();
            picture.hdUrl = "http://127.0.0.1/" + i + ".jpg";
            pictures.add(picture);
        }
        Bundle params = new Bundle();
        params.putInt("position", 1);
        params.putSerializable("model", pictures);
        ARouter.getInstance().build("/nc_detail/evaluate/check").withBundle("params", params).navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(CheckEvaluateBigImageActivity.class.getName(), started.getComponent().getClassName());

        CheckEvaluateBigImageActivity activity =
                Robolectric.buildActivity(CheckEvaluateBigImageActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager pager = activity.findViewById(R.id.viewPager_car_img);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_current)).getText().toString());
        assertEquals("3", ((TextView) activity.findViewById(R.id.tv_all_size)).getText().toString());
    }
}
