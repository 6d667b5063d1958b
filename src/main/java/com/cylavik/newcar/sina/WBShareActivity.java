/*
 * Receives the Weibo share result, shows a toast for the result code, broadcasts a
 * ShareActivity_Msg intent carrying the channel name and a success or failure string, passes the
 * response to the base class and then closes itself.
 */
package com.cylavik.newcar.sina;

import android.content.Intent;
import android.widget.Toast;

import com.cylavik.newcar.socialize.BaseWBShareActivity;
import com.sina.weibo.sdk.api.BaseResponse;
import com.sina.weibo.sdk.api.IWeiboAPI;
import com.sina.weibo.sdk.api.IWeiboHandler;

public class WBShareActivity extends BaseWBShareActivity implements IWeiboHandler.Response {

    public static final String INTENT_MSG_SUCCESS = "share_success";
    public static final String INTENT_MSG_FAIL = "share_failed";
    /**
     * Static, so the API object is held by the class rather than by any one activity instance.
     */
    public static IWeiboAPI mWeiboAPI;

    @Override
    public void onResponse(BaseResponse baseResponse) {
        // 0 = success, 1 = cancelled, 2 = failed
        switch (baseResponse.errCode) {
            case 0:
                Toast.makeText(this, "分享成功", Toast.LENGTH_LONG).show();
                break;
            case 1:
                Toast.makeText(this, "取消分享", Toast.LENGTH_LONG).show();
                break;
            case 2:
                Toast.makeText(this, "分享失败", Toast.LENGTH_LONG).show();
                break;
        }

        // Runs for every code, so a code outside 0 to 2 shows no toast but still sends the
        // broadcast.
        Intent msgIntent = new Intent();
        msgIntent.setAction("ShareActivity_Msg");
        msgIntent.putExtra("channelName", "微博分享");
        // Only 0 counts as success: a cancel (1) shows the cancel toast yet broadcasts
        // share_failed, as does any unknown code.
        if (baseResponse.errCode == 0) {
            msgIntent.putExtra("result", INTENT_MSG_SUCCESS);
        } else {
            msgIntent.putExtra("result", INTENT_MSG_FAIL);
        }
        // No target package is set, so any receiver registered for the ShareActivity_Msg action
        // gets the result.
        sendBroadcast(msgIntent);
        super.onResponse(baseResponse);
        // Called after the base class has handled the response, so the activity closes once each
        // result is processed.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

}
