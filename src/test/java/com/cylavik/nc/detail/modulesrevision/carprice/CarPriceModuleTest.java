package com.cylavik.nc.detail.modulesrevision.carprice;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.detail.modulesrevision.carprice.model.CarPriceModel;
import com.cylavik.nc.detail.modulesrevision.carprice.view.CarPriceFragment;

import common.core.base.Common;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The price module of the detail page (carPriceArea), hosted alone: it shows the prices of the
 * module data that the page hands to it.
 */
@RunWith(RobolectricTestRunner.class)
public class CarPriceModuleTest {

    @Before
    public void setUp() {
        Common.getInstance().init(RuntimeEnvironment.getApplication());
        CityInfoHelper.getInstance().initPreferences(RuntimeEnvironment.getApplication());
        UserHelper.getInstance().initPreferences(RuntimeEnvironment.getApplication());
        if (!Fresco.hasBeenInitialized()) {
            // The image loader of the module's pictures looks for its native parts in the app's
            // library folder.
            RuntimeEnvironment.getApplication().getApplicationInfo().nativeLibraryDir = System.getProperty("java.io.tmpdir");
            Fresco.initialize(RuntimeEnvironment.getApplication());
        }
    }

    private static void collectTexts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void priceModuleShowsItsPrices() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout host = new FrameLayout(activity);
        host.setId(View.generateViewId());
        activity.setContentView(host);

        CarPriceModel model = new CarPriceModel();
        model.guidePriceDesc = "厂商指导价";
        model.guidePrice = "15.98万";
        model.maodouPriceDesc = "到手价";
        model.maodouPrice = "13.58万";
        model.adviceText = "询最低价";
        Bundle args = new Bundle();
        args.putString("moduleKey", "carPriceArea");
        args.putSerializable("modelData", model);
        CarPriceFragment fragment = new CarPriceFragment();
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(host.getId(), fragment).commitNow();

        // The module's layout is inflated off the main thread, then bound.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 3000 && !texts.contains("15.98万"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            texts.clear();
            collectTexts(host, texts);
        }
        assertTrue(texts.toString(), texts.contains("15.98万"));
        assertTrue(texts.toString(), texts.contains("13.58万"));
        assertTrue(texts.toString(), texts.contains("询最低价"));
    }
}
