package com.cylavik.nc.skin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.skin.attr.AttrPair;
import com.cylavik.nc.skin.loader.SkinLoadFactory;
import com.cylavik.nc.skin.loader.SkinManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SkinLoadFactoryTest {

    private static AttrPair pair(String name, String value) {
        return new AttrPair(name, value);
    }

    /** A skin's colours and its image go onto the views they are given for, and apply again later. */
    @Test
    public void skinAppliesColoursAndImages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SkinManager.getInstance().init(app);
        File image = new File(app.getCacheDir(), "tab_bg@2x.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        SkinLoadFactory factory = new SkinLoadFactory();
        TextView title = new TextView(app);
        View tab = new View(app);

        factory.addSkinAttrs(title, Arrays.asList(pair("textColor", "#ff7414"), pair("background", "#222222")));
        factory.addSkinAttr(tab, "background", image.getAbsolutePath());

        assertEquals(Color.parseColor("#ff7414"), title.getCurrentTextColor());
        assertEquals(Color.parseColor("#222222"), ((ColorDrawable) title.getBackground()).getColor());
        assertTrue(tab.getBackground() instanceof BitmapDrawable);

        title.setTextColor(Color.BLACK);
        factory.applySkin();
        assertEquals(Color.parseColor("#ff7414"), title.getCurrentTextColor());
    }

    /** Empty values and unreadable colours leave a text colour as it was; an unreadable background colour clears it. */
    @Test
    public void badSkinValuesChangeNothingOrClear() {
        Application app = RuntimeEnvironment.getApplication();
        SkinManager.getInstance().init(app);
        SkinLoadFactory factory = new SkinLoadFactory();
        TextView view = new TextView(app);
        int color = view.getCurrentTextColor();

        factory.addSkinAttrs(view, Arrays.asList(pair("textColor", ""), pair("textColor", "#zz")));
        assertEquals(color, view.getCurrentTextColor());
        factory.addSkinAttr(view, "background", "#zz");
        assertEquals(0, ((ColorDrawable) view.getBackground()).getColor());
    }
}
