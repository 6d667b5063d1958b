/*
 * Chat screen that reads chat settings from the launching intent and swaps between a ChatFragment
 * and a TestFragment. onCreate calls instantiate, which stores the extras in package-private
 * fields. It then either reuses fragments found by tag or adds both, showing chat and hiding test.
 * showChatFragment and showTestFragment toggle visibility later and depend on instantiate having
 * set the manager and fragment fields.
 */
package com.cylavik.im.dealersdk;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cylavik.im.dealersdk.fragment.ChatFragment;
import com.cylavik.im.dealersdk.fragment.TestFragment;
import com.cylavik.im.ui.base.BaseActivity;
import com.tencent.mars.xlog.Log;

public class DealerFragmentChatActivity extends BaseActivity {

    public static final String TAG = "DealerFragmentChatActivity";

    private ChatFragment chatFragment;

    private TestFragment testFragment;

    private FragmentManager fragmentManager;

    private FragmentTransaction fragmentTransaction;

    String mChatId;
    String mChatName;
    String mPanelHint;
    boolean mShowPanel;
    String mExtraData;

    @Override
    protected Object getLayoutResource() {
        return R.layout.activity_dealer_fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instantiate();
    }

    private void instantiate() {
        Intent intent = getIntent();
        if (intent != null) {
            mChatId = intent.getStringExtra("chat_id");
            mChatName = intent.getStringExtra("chat_name");
            mPanelHint = intent.getStringExtra("panel_hint");
            // A missing show_panel reads as true, while missing string extras stay null.
            mShowPanel = intent.getBooleanExtra("show_panel", true);
            mExtraData = intent.getStringExtra("extra_data");
            Log.d(TAG, "mChatId : " + mChatId + "  mChatName : " + mChatName + "  mPanelHint : " + mPanelHint + "  mExtraData : " + mExtraData);
        }

        // Both fragments share one container; the test fragment starts hidden
        fragmentManager = getSupportFragmentManager();
        // Lookup by tag finds the fragments the manager restored after recreation, so both tags
        // are reused rather than added again.
        chatFragment = (ChatFragment) fragmentManager.findFragmentByTag("chat_fragment");
        testFragment = (TestFragment) fragmentManager.findFragmentByTag("test_fragment");
        if (chatFragment != null && testFragment != null) {
            // Early return leaves fragmentTransaction null, since nothing new is added.
            return;
        }
        // Reached when either tag is missing, and both fragments are then created and added.
        chatFragment = new ChatFragment();
        testFragment = new TestFragment();
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fl_fragment_chat, chatFragment, "chat_fragment");
        fragmentTransaction.add(R.id.fl_fragment_chat, testFragment, "test_fragment");
        // Animations set before show and hide apply to those operations in this transaction.
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_right_to_left_new, R.anim.slide_out_from_right_to_left).show(chatFragment).hide(testFragment).commit();
    }
    public void sendDemoCard() {

    }
    @Override
    protected void renderViewTree() {

    }
    public void showChatFragment() {
        // The left-to-right enter animation marks a return to the chat view.
        fragmentManager.beginTransaction().
                setCustomAnimations(R.anim.slide_in_from_left_to_right, R.anim.slide_out_from_right_to_left)
                .show(chatFragment).hide(testFragment).commit();
    }

    public void showTestFragment() {
        // No custom animations are set, so this swap uses none.
        fragmentManager.beginTransaction().show(testFragment).hide(chatFragment).commit();
    }

}
