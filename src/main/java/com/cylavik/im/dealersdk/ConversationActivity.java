/*
 * Hosts a ConversationFragment inside the activity_container layout, and callers open the screen
 * through the static startActivity helper, which passes no extras.
 */
package com.cylavik.im.dealersdk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cylavik.im.dealersdk.fragment.ConversationFragment;
import com.cylavik.im.ui.base.BaseActivity;

public class ConversationActivity extends BaseActivity {

    private static final String TAG = "ConversationActivity";

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ConversationActivity.class));
    }

    @Override
    protected Object getLayoutResource() {
        return R.layout.activity_container;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start, because after recreation the fragment manager restores the
        // earlier fragment and adding again would stack a second copy in fragment_content.
        if (savedInstanceState == null) {
            ConversationFragment conversationFragment = ConversationFragment.newInstance();
            // Commits even after state has been saved, where a plain commit would throw.
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_content, conversationFragment).commitAllowingStateLoss();
        }
    }

    @Override
    protected void renderViewTree() {

    }
}
