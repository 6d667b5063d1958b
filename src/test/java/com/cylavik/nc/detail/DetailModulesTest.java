package com.cylavik.nc.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.arouter.RouterStart;
import com.cylavik.newcar.AppStart;

import common.core.mvvm.view.activity.BaseActivity;
import common.core.utils.preference.SharePreferenceManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * Detail modules (and their taps, pictures, strips and rows) served for the
 * first time (src/test/resources/backend/detail-modules, three cars), each showing its served
 * values apart; and the home's multiImage (backend/home-multiimage) with the module below it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w360dp-h2400dp")
public class DetailModulesTest {

    private static final String[][] SHOWN = {
        {"4201", "车型图集", "顾问张伟", "已服务1280人", "免费咨询", "五年经验", "熟悉星途全系车型，帮您选到合适配置",
            "星途北京朝阳店", "4S店", "朝阳区望京街10号", "3.2km", "切换门店", "到店即享专属礼遇", "周末品鉴会", "已报名32人", "预约到店",
            "限时抢购", "前100名送保养", "已抢68%", "进行中", "距结束还有3天"},
        {"4202", "车型配价", "7挡湿式双离合", "配置亮点", "座椅通风", "专业评测", "空间", "价格走势",
            "首付3.4万起", "月供2980元起", "0息贷款", "最长36期", "查看全部金融方案", "以上方案仅供参考",
            "旧车置换霁川X7", "免费上门估价，当天出价", "置换最高补贴1.2万", "厂商补贴8000元 + 门店补贴4000元", "立即估价"},
        {"4203", "车主问答", "油耗多少", "综合7.8L", "我要提问", "问问已购车主，看看他们的真实用车感受和油耗", "配置亮点", "自动泊车", "5门5座SUV",
            "车型亮点", "全部配置", "零重力座椅", "城市NOA", "800V快充", "查看全部参数配置", "驱动方式", "前置四驱",
            "购车咨询", "留下电话获取最低价", "立即咨询", "加微信"}};

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as drawn
    public void eachModuleShowsItsServedValuesAndItsTapsOpenTheirLinks() throws Exception {
        AppStart app = DetailScreens.openSeries("backend/detail-modules", "4201");
        try {
            for (String[] car : SHOWN) {
                if (!car[0].equals("4201")) {
                    // buyCarConsult's buttons show in a pilot city (what the config answer's wechatPilotCity keeps)
                    SharePreferenceManager.getInstance().putString("is_pilot_city", "1");
                    DetailScreens.open(app.steps("back"), car[0]);
                }
                String tree = app.shown();
                for (int i = 1; i < car.length; i++) {
                    assertTrue(car[i] + "\n" + tree, tree.contains("\"" + car[i] + "\""));
                }
                check(app, car[0], tree);
            }
        } finally {
            BaseActivity.exit();
            app.stop();
        }
    }

    private static void check(AppStart app, String car, String tree) throws Exception {
        if (car.equals("4201")) {
            // multiImage: both pages, the dots in a row; the four gifts side by side at their size
            assertEquals(LinearLayout.HORIZONTAL, ((LinearLayout) view(app, R.id.ll_indicator)).getOrientation());
            assertTrue(tree, count(tree, "#image [") == 2 && count(tree, "#image_view [") == 4);
            assertTrue(AppStart.isShown(view(app, R.id.sdv_avatar)));
            // limit banner: the title in its colour, the progress as a bar; the banner, the store open their links
            assertEquals(Color.parseColor("#FF2200"), ((TextView) view(app, R.id.title_tv)).getCurrentTextColor());
            assertEquals(68, ((android.widget.ProgressBar) view(app, R.id.progress_bar)).getProgress());
            assertEquals("com.cylavik.nc.list.view.CarListActivity", tap(app, R.id.c_container));
            assertEquals("com.cylavik.nc.list.view.CarListActivity", tap(app, R.id.layout_address));
        } else if (car.equals("4202")) {
            // the price chart draws the served prices
            StringBuilder drawn = new StringBuilder();
            view(app, R.id.price_list).draw(new Canvas() {
                @Override
                public void drawText(String text, float x, float y, Paint paint) {
                    drawn.append(text).append(' ');
                }
            });
            assertTrue(drawn.toString(), drawn.toString().contains("17.2万"));
            // finance: "查看全部" in its colour on its background, with its arrow; a tap opens every plan
            View all = view(app, R.id.ll_container);
            assertEquals(Color.parseColor("#FFF3E0"), ((ColorDrawable) all.getBackground()).getColor());
            assertEquals(Color.parseColor("#FF5500"), ((TextView) ((LinearLayout) all).getChildAt(0)).getCurrentTextColor());
            assertTrue(AppStart.isShown(((LinearLayout) all).getChildAt(1)));
            assertEquals("com.cylavik.nc.list.view.CarListActivity", tap(app, R.id.ll_container));
            // the finance header (nc_detail_header_subtitle): its title inside its container, 16dp in
            View title = ((ViewGroup) ((ViewGroup) ((ViewGroup) all.getParent()).getChildAt(0)).getChildAt(0)).getChildAt(0);
            assertTrue(((TextView) title).getText().toString().equals("金融方案") && title.getLeft() == Math.round(16 * title.getResources().getDisplayMetrics().density));
            // the evaluation's rating in whole stars of five; its arrow and oldChangeNew's 立即估价 (within the row) open their links
            assertEquals(4f, ((android.widget.RatingBar) view(app, R.id.rating_bar)).getRating(), 0f);
            View button = view(app, R.id.tv_changeNow);
            assertTrue(button.getRight() <= ((View) button.getParent()).getWidth());
            // its long served texts each read on their line(s), none a few characters wide
            for (String text : new String[] {"旧车置换霁川X7", "免费上门估价，当天出价", "置换最高补贴1.2万", "厂商补贴8000元 + 门店补贴4000元"}) {
                TextView shown = shown(app.current().getWindow().getDecorView(), text);
                assertTrue(text + "\n" + tree, shown.getWidth() > 6 * shown.getTextSize() && shown.getLineCount() <= 2);
            }
            assertEquals("com.cylavik.nc.list.view.CarListActivity", tap(app, R.id.img_more));
            assertEquals("com.cylavik.nc.list.view.CarListActivity", tap(app, R.id.tv_changeNow));
        } else {
            // carInfoArea's four highlights side by side (零重力座椅 above); the consult button in its colour
            assertEquals(Color.parseColor("#FF6600"), ((TextView) view(app, R.id.tv_consult_submit)).getCurrentTextColor());
        }
    }

    /** The home's multiImage shows both pages, and the module below it is laid out. */
    @Test
    public void theHomesMultiImageLaysOutTheModulesBelowIt() throws Exception {
        AppStart app = AppStart.serve("backend/home-multiimage");
        RouterStart.start(RuntimeEnvironment.getApplication());
        try {
            String tree = app.start("/nc_main/home").steps("click:北京;wait:500").shown();
            assertTrue(tree, count(tree, "#image [") == 2 && tree.contains("\"新能源\"") && tree.contains("\"SUV\""));
            assertTrue(tree.indexOf("#vp_container") < tree.indexOf("\"新能源\""));
            assertEquals(LinearLayout.HORIZONTAL, ((LinearLayout) view(app, R.id.ll_indicator)).getOrientation());
        } finally {
            app.stop();
        }
    }

    /** The shown text view that reads text. */
    private static TextView shown(View view, String text) {
        if (view instanceof TextView && AppStart.isShown(view) && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View view(AppStart app, int id) {
        return app.current().findViewById(id);
    }

    private static int count(String tree, String part) {
        return tree.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }

    /** Taps a shown view; the class of the activity that the tap started. */
    private static String tap(AppStart app, int id) {
        while (next(app) != null) {
            // drops what was started before
        }
        View view = view(app, id);
        assertTrue(String.valueOf(view), AppStart.isShown(view));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent started = next(app);
        return started == null ? null : started.getComponent().getClassName();
    }

    private static Intent next(AppStart app) {
        Intent next = shadowOf(app.current()).getNextStartedActivity();
        return next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
