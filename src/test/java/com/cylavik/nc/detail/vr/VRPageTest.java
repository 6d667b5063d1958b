package com.cylavik.nc.detail.vr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.modules.header.viewmodel.CarHeaderViewModel;
import com.cylavik.nc.detail.network.model.HeaderPhotoModel;
import com.cylavik.newcar.AppStart;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowToast;

/**
 * The car header's VR entry opens the VR page with the header's pictures; the page asks the
 * backend (backend/vr) for its bottom bar and shows the bar's button; its second tab is taken.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class VRPageTest {

    @Test
    public void theHeaderOpensTheVRPageWithTheBottomBarThatTheBackendGives() throws Exception {
        AppStart app = AppStart.serve("backend/vr");
        app.start("/nc_main/home").steps("wait:500");
        String picture = "http://img.example/vr1.png";
        new CarHeaderViewModel().jumpToVRDetail(
                Collections.singletonList(new HeaderPhotoModel.BannerItemBean(picture)), picture);
        app.steps("wait:500;wait:1500");
        String tree = app.shown();
        String requests = String.join("\n", app.requests());
        // the inner tab reaches VRFragment's tab listener, which (too little memory here for the
        // panorama) says so instead of switching
        app.steps("click:radio_inner;wait:500");
        String toast = ShadowToast.getTextOfLatestToast();
        app.stop();

        assertEquals(VRActivity.class, app.current().getClass());
        assertTrue(requests, requests.contains("footbar/getIntegration"));
        assertTrue(tree, tree.contains("\"询底价\""));
        assertEquals(app.current().getString(R.string.nc_detail_vr_mem_low), toast);
    }
}
