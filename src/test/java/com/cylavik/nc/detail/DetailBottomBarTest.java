package com.cylavik.nc.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.arouter.event.LoginCancelEvent;
import com.cylavik.newcar.AppStart;
import com.torsavex.awesome.uc.ui.cylavik.LoginActivity;

import common.core.mvvm.view.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The detail's bottom bar on src/test/resources/backend/bottom-bar: the direct,
 * expert_consult and customerButton types (car 2001), a guest's 收藏 and the deposit (car 2002).
 */
@RunWith(RobolectricTestRunner.class)
// the guest's sign-in first: a detail left from an earlier method (still on the event bus) would
// take the sign-in's collect too
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@LazyApplication(LazyLoad.ON)
public class DetailBottomBarTest {

    private AppStart app;
    private final List<LoginCancelEvent> cancels = new CopyOnWriteArrayList<>();

    /** The login cancels that the app posts. */
    @Subscribe
    public void onEvent(LoginCancelEvent event) {
        cancels.add(event);
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(this);
        BaseActivity.exit();
        app.stop();
    }

    /** The saler's and the expert's pictures have a size, their texts stand beside them; the customer button keeps its served margins. */
    @Test
    public void theDirectExpertAndCustomerButtonsShowSizedAndWorded() throws Exception {
        app = DetailScreens.openSeries("backend/bottom-bar", "2001");
        String shown = app.shown();
        int[] photo = box(shown, "#iv_saler_photo"), name = box(shown, "\"王顾问\"");
        int[] expert = box(shown, "#photo_view"), ask = box(shown, "\"问专家\""), price = box(shown, "\"获取底价\"");
        assertTrue(shown, photo[2] > 1 && photo[3] > 1 && name[0] >= photo[0] + photo[2] && box(shown, "#iv_green_point")[2] > 1);
        assertTrue(shown, expert[2] > 1 && expert[3] > 1 && ask[0] >= expert[0] + expert[2] && ask[0] + ask[2] < price[0]);
        ArrayList<View> found = new ArrayList<>();
        app.current().getWindow().getDecorView().findViewsWithText(found, "预约试驾", View.FIND_VIEWS_WITH_TEXT);
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) ((View) found.get(0).getParent()).getLayoutParams();
        int bar = app.current().findViewById(R.id.ll_bottom_container).getHeight();
        assertTrue(shown, bar > 0 && margins.topMargin == bar / 10 && margins.bottomMargin == bar / 5);
    }

    /**
     * A guest of a first start (its login page closed) taps 收藏, opens the code page and backs out
     * of it, signs in on the login page left open and collects with 收藏; the button still answers,
     * the prompt asks with the carId; the deposit dialog shows its served title.
     */
    @Test
    public void aGuestsCollectFollowsTheSignInAndTheDepositShowsItsTitle() throws Exception {
        app = AppStart.serve("backend/bottom-bar");
        app.start("").steps("wait:3000;click:同意;wait:2000;click:close;wait:2000;click:北京;wait:3000;click:tv_skip;wait:500;click:tv_negative;wait:3000");
        EventBus.getDefault().register(this);
        DetailScreens.open(app, "2002").steps("click:收藏;wait:500");
        Activity phonePage = app.current();
        // the first start's cancel (its login page closed) is not handed to the sign-in of 收藏
        assertTrue(cancels.toString(), phonePage instanceof LoginActivity && cancels.isEmpty());
        // the code page opens once the code is sent; back on it leaves the login page open
        app.steps("type:phone=13800000000;click:send;await:checkCaptchaAndSendLoginCode");
        for (int i = 0; i < 50 && app.current() == phonePage; i++) {
            app.steps("wait:100");
        }
        assertTrue(app.tree(), app.current() != phonePage && app.current() instanceof LoginActivity);
        app.steps("back");
        assertTrue(app.tree(), app.current() == phonePage);
        app.steps("type:code=123456;click:checkbox;click:login;await:/account/login");
        for (int i = 0; i < 30 && !(app.current() instanceof DetailActivity); i++) {
            app.steps("wait:100");
        }
        // signed in: 收藏 collects (the code page's back cancelled the collect that waited for the sign-in)
        await("/attention/app/get");
        app.steps("click:收藏;await:/attention/app/collect");
        String requests = await("/attention/app/collect");
        assertTrue(requests, app.shown().contains("\"已收藏\""));
        assertTrue(requests, requests.matches("(?s).*POST [^\n]*/attention/app/collect[^\n]*\n\\s*body: [^\n]*productIdSecret=p2002.*"));
        // the button keeps answering: 已收藏 cancels, 收藏 collects again and the prompt asks for this car
        app.steps("click:已收藏");
        assertTrue(await("/attention/app/uncollect"), app.steps("click:收藏").shown().contains("\"已收藏\""));
        await("IB/popUps/info?source=10&carId=2002");
        String shown = app.steps("click:付定金;wait:500").shown();
        assertTrue(shown, shown.contains("#title \"您已支付定金\"") && shown.contains("\"可在订单中查看\""));
    }

    /** The requests once one holds this part. */
    private String await(String part) throws Exception {
        for (int i = 0; i < 50 && !String.join("\n", app.requests()).contains(part); i++) {
            app.steps("wait:100");
        }
        String requests = String.join("\n", app.requests());
        assertTrue(part + " not asked: " + requests, requests.contains(part));
        return requests;
    }

    /** x, y, width and height of the first shown view whose line holds this mark. */
    private static int[] box(String shown, String mark) {
        Matcher m = Pattern.compile(Pattern.quote(mark) + "[^\\n]*?\\[(\\d+),(\\d+) (\\d+)x(\\d+)\\]").matcher(shown);
        assertTrue(mark + " not shown: " + shown, m.find());
        return new int[] {Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)), Integer.parseInt(m.group(4))};
    }
}
