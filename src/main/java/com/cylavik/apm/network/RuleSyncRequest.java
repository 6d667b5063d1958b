/*
 * Implements IRuleRequest by fetching the strategy synchronously through the APMRequest2
 * singleton, filling device fields from PhoneInfoHelper and Build, and unwrapping the data field
 * of the CommonResult. A private helper reads an asset file into one string.
 */
package com.cylavik.apm.network;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;
import android.util.Log;

import com.cylavik.apm.Utils;
import com.cylavik.apm.bean.ApmStrategyResult;
import com.cylavik.apm.bean.CommonResult;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import retrofit2.Response;

import tech.cylavik.component.network.PhoneInfoHelper;

public class RuleSyncRequest implements IRuleRequest {

    @Override
    public ApmStrategyResult request(Context context, int appid, String version) {
        // Each device value goes through Utils.getNotNullStr, and platform is always sent as
        // "Android".
        Response<CommonResult<ApmStrategyResult>> strategy = APMRequest2.getInstance()
                .getStrategy(appid, version, Utils.getNotNullStr(PhoneInfoHelper.IMEI),
                        Utils.getNotNullStr(Build.MANUFACTURER), Utils.getNotNullStr(PhoneInfoHelper.model),
                        "Android", Utils.getNotNullStr(PhoneInfoHelper.osv));

        // Null comes back when the call threw, or when the body is missing, as on an error status
        // or an undecodable reply.
        if (strategy != null) {
            CommonResult<ApmStrategyResult> result = strategy.body();
            if (result != null) {
                return result.data;
            }
        }

        return null;

    }

    private String getCloudFileContent(Context context, String path) {
        StringBuilder sb = new StringBuilder();
        try {
            //获取assets资源管理器
            AssetManager assetManager = context.getAssets();
            //通过管理器打开文件并读取
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(path)));
            String line = "";
            // Lines are joined without separators, so an asset holding "a" and "b" on two lines
            // yields "ab"; after an IOException the text read so far is returned.
            while ((line = bf.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.d("", "cloudrule response 0");
        return sb.toString();
    }
}
