package com.cylavik.nc.core.socialize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.cylavik.nc.core.sina.WBShareActivity;

import common.core.base.Common;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareToWeiboTest {

    private Activity page;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        Common.getInstance().init(app);
        // The Weibo API is kept across shares; each test starts without one.
        SinaShare.weiboApi = null;
        page = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** A page shared to Weibo goes to the Weibo app, and Weibo's answer reaches the sharer. */
    @Test
    public void pageGoesToWeiboAndTheAnswerComesBack() {
        PackageInfo weibo = new PackageInfo();
        weibo.packageName = "com.sina.weibo";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weibo);
        final int[] result = {0};
        ShareUtil.shareToSinaWeibo(page, (code, msg) -> result[0] = code,
                "新车上市", "看看这款车", null, "https://page.example/car/1");

        Intent sent = shadowOf(page).getNextStartedActivity();
        assertEquals("com.sina.weibo", sent.getPackage());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("https://page.example/car/1"));

        // Weibo reports the share done (errCode 0) to the app's result screen.
        Intent answer = new Intent(RuntimeEnvironment.getApplication(), WBShareActivity.class);
        answer.putExtra("_weibo_resp_errcode", 0);
        Robolectric.buildActivity(WBShareActivity.class, answer).setup();
        assertEquals(1, result[0]);
    }

    /** Without the Weibo app nothing is started and the sharer hears nothing. */
    @Test
    public void withoutWeiboNothingIsStarted() {
        final int[] result = {0};
        ShareUtil.shareToSinaWeibo(page, (code, msg) -> result[0] = code,
                "新车上市", "看看这款车", null, "https://page.example/car/1");
        assertNull(shadowOf(page).getNextStartedActivity());
        assertEquals(0, result[0]);
    }
}
