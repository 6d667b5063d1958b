package com.cylavik.nc.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.live.modules.live.state.LiveSelection;
import com.cylavik.nc.live.modules.live.view.LiveChatFragment;
import com.cylavik.nc.live.modules.live.viewmodel3.LiveInteractionViewModel;
import com.cylavik.nc.live.network.model.LiveModel;
import com.cylavik.newcar.AppStart;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.pelridex.im.gate.protocol.protobuf.Auth;
import com.tencent.mars.stn.StnLogic;

import common.core.adapter.recyclerview.MultiTypeAdapter;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The older car list dialog (LiveCarListView) on the data of src/test/resources/backend/live-room:
 * in the opened room, its view model takes the served room model and shows the dialog, whose list holds the served car and coupon in the sections' order,
 * and the car's heart collects it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class LiveCarListViewTest {

    @Test
    public void theDialogListsTheServedCarAndCoupon() throws Exception {
        AppStart app = AppStart.serve("backend/live-room");
        StnLogic.setLocalServer((cmdId, body) -> cmdId == 1001
                ? Auth.AuthResponse.newBuilder().setCode(0).build().toByteArray() : null);
        try {
            app.start("").steps("wait:3000;click:同意;wait:2000");
            app.start("/nc_live/page?params.groupId=100&params.sceneId=200&params.liveStatus=3")
                    .steps("wait:2000");
            FragmentActivity room = (FragmentActivity) app.current();
            LiveChatFragment chat = find(room.getSupportFragmentManager().getFragments());
            assertNotNull(chat);
            LiveInteractionViewModel viewModel = new LiveInteractionViewModel(room, chat, null);
            // the room's model, as the backend serves it
            String served = new String(Files.readAllBytes(Paths.get(LiveCarListViewTest.class
                    .getResource("/backend/live-room/api/live/get/200.json").toURI())), StandardCharsets.UTF_8);
            viewModel.bindLiveModel(new Gson().fromJson(
                    JsonParser.parseString(served).getAsJsonObject().get("data"), LiveModel.class));
            assertTrue(viewModel.hasLiveItems());
            viewModel.showLiveDialog(room);
            app.steps("wait:500");

            RecyclerView list = findList(room.getWindow().getDecorView());
            assertNotNull(app.shown(), list);
            List<?> rows = ((MultiTypeAdapter<?>) list.getAdapter()).getItems();
            // cars (priority 1): the car and the footer; coupons (priority 2): the header and the coupon
            int[] kinds = new int[rows.size()];
            for (int i = 0; i < kinds.length; i++) {
                kinds[i] = ((LiveSelection) rows.get(i)).priority;
            }
            assertEquals("[2, 4, 3, 1]", java.util.Arrays.toString(kinds));
            assertTrue(text(list.getChildAt(0)), text(list.getChildAt(0)).contains("示例轿车 2024款 豪华型"));
            assertTrue(text(list.getChildAt(3)), text(list.getChildAt(3)).contains("到店立减"));
            // the car's heart collects it; logged out, that opens the login page
            View heart = list.getChildAt(0).findViewById(com.cylavik.nc.live.R.id.fl_fav);
            assertNotNull(heart);
            heart.performClick();
            app.steps("wait:1000");
            assertNotSame(room, app.current());
        } finally {
            StnLogic.setLocalServer(null);
            app.stop();
        }
    }

    private static LiveChatFragment find(List<Fragment> fragments) {
        for (Fragment fragment : fragments) {
            if (fragment instanceof LiveChatFragment) {
                return (LiveChatFragment) fragment;
            }
            LiveChatFragment child = find(fragment.getChildFragmentManager().getFragments());
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof MultiTypeAdapter
                && !((MultiTypeAdapter<?>) ((RecyclerView) view).getAdapter()).getItems().isEmpty()
                && ((MultiTypeAdapter<?>) ((RecyclerView) view).getAdapter()).getItems().get(0) instanceof LiveSelection) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String text(View view) {
        if (view instanceof TextView) {
            return AppStart.isShown(view) ? ((TextView) view).getText().toString() : "";
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(text(((ViewGroup) view).getChildAt(i))).append(' ');
        }
        return all.toString();
    }
}
