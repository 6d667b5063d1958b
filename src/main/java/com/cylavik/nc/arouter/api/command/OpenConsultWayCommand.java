/*
 * Submits a clue for a car and product, then routes the link returned by the clue platform as an
 * openapi command. isParamsValid fills the three fields, and executeCommand makes a fresh helper
 * that posts the clue and observes the answer.
 */
package com.cylavik.nc.arouter.api.command;

import android.os.Bundle;
import android.text.TextUtils;

import com.cylavik.nc.arouter.R;
import com.cylavik.nc.arouter.api.BaseCommand;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.network.ClueRepository;
import com.cylavik.nc.core.network.model.CluePlatformModel;
import com.cylavik.nc.core.user.UserHelper;

import common.core.mvvm.viewmodel.Resource;
import common.core.utils.ToastUtil;

import java.util.HashMap;

public class OpenConsultWayCommand extends BaseCommand {
    private String carId;
    private String productIdSecret;
    private String cluePlatform;

    private OpenConsultWayHelper helper;

    @Override
    protected boolean isParamsValid() {
        carId = getParam("carId");
        productIdSecret = getParam("productIdSecret");
        cluePlatform = getParam("cluePlatform");
        // All three of carId, productIdSecret and cluePlatform must be non-empty.
        return !TextUtils.isEmpty(carId) && !TextUtils.isEmpty(productIdSecret) && !TextUtils.isEmpty(cluePlatform);
    }

    @Override
    protected void executeCommand(String action, Bundle directData) {
        // Each execution replaces the helper, so the field keeps only the latest one.
        helper = new OpenConsultWayHelper();
        helper.requestClue(carId, productIdSecret, cluePlatform);
    }

    /**
     * A non-static inner class, so each helper keeps a reference to its command.
     */
    private class OpenConsultWayHelper {
        private ClueRepository clueRepository;

        OpenConsultWayHelper() {
            clueRepository = new ClueRepository();
        }

        void requestClue(String carId, String productIdSecret, String cluePlatform) {
            // Sends the logged-in user's phone, an empty string and an empty map along with the
            // ids. The result LiveData is observed forever, so every value it emits is handled.
            clueRepository.submitClueWithMap(carId,
                    productIdSecret,
                    UserHelper.getInstance().getPhone(),
                    cluePlatform,
                    "",
                    new HashMap<>()).liveData.observeForever(this::handleClueResult);
        }

        private void handleClueResult(Resource<CluePlatformModel> response) {
            // Failures show the common network error toast. On success, response.data.link goes to
            // DirectManager with an empty first argument.
            if (response == null || !response.isSuccessful() || response.data == null) {
                ToastUtil.showShortToastRes(R.string.nc_common_net_error);
                return;
            }
            DirectManager.getInstance().openApiCommand("", response.data.link);
        }
    }
}
