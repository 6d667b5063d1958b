/*
 * A double-checked-locking singleton that fetches the right-hand icon config and caches it as JSON
 * in preferences under "right_icon". It posts RightIconUpdateEvent when a valid response differs
 * from the cached copy. getCachedRightIcon reads that cache back and substitutes a built-in
 * phone-call icon when nothing valid is stored, so callers can render something before or without
 * a network result.
 */
package com.cylavik.nc.core.network;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.R;
import com.cylavik.nc.core.event.RightIconUpdateEvent;
import com.cylavik.nc.core.network.core.CoreRepository;
import com.cylavik.nc.core.network.model.BaseRequestExtra;
import com.cylavik.nc.core.network.model.RightIconModel;
import com.cylavik.nc.core.util.ResourceUtil;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;
import common.core.utils.GsonUtil;
import common.core.utils.preference.SharePreferenceManager;

import org.greenrobot.eventbus.EventBus;

public class RightIconRepository extends CoreRepository{

    private LiveDataResult<RightIconModel> result;

    private volatile static RightIconRepository instance;

    private RightIconRepository() {

    }

    public static RightIconRepository getInstance() {
        if (instance == null) {
            synchronized (RightIconRepository.class) {
                if (instance == null) {
                    instance = new RightIconRepository();
                }
            }
        }
        return instance;
    }

    public LiveDataResult<RightIconModel> requestRightIcon() {
        // Any earlier call is cancelled, so at most one request is in flight per repository. Each
        // request gets its own new LiveData.
        if (result != null) {
            result.cancelCall();
            result = null;
        }
        result = new LiveDataResult<>();
        MutableLiveData<Resource<RightIconModel>> liveData = new MutableLiveData<>();
        result.liveData = liveData;
        result.call = coreApi.getRightIcon();
        result.call.enqueue(new ApiCallback<RightIconModel>(liveData) {
            @Override
            public void backHandle(Resource<RightIconModel> resource) {
                super.backHandle(resource);
                // Success needs status 0, non-null data and isValid. The event fires only when
                // saveRightIcon actually wrote a changed value.
                boolean success = resource.status == 0 && resource.data != null && resource.data.isValid();
                if (success && saveRightIcon(resource.data)) {
                    EventBus.getDefault().post(new RightIconUpdateEvent());
                }
            }
        });
        return result;
    }

    /**
     * Returns true only when the JSON of rightIcon differs from the stored string and was written.
     * For example, an identical repeated response returns false and causes no event.
     */
    public static boolean saveRightIcon(RightIconModel rightIcon) {
        if (rightIcon == null) {
            return false;
        }
        String saved = SharePreferenceManager.getInstance().getStringOrDefault("right_icon", "");
        String current = GsonUtil.getInstance().toJson(rightIcon);
        if (saved.equals(current)) {
            return false;
        }
        SharePreferenceManager.getInstance().putString3("right_icon", current);
        return true;
    }

    public RightIconModel getCachedRightIcon() {
        String savedStr = SharePreferenceManager.getInstance().getStringOrDefault("right_icon", "");
        if (TextUtils.isEmpty(savedStr)) {
            return createDefaultRightIcon();
        } else {
            // Unparseable, null or invalid models all fall back to the default icon, so this never
            // returns null.
            try {
                RightIconModel model = GsonUtil.getInstance().fromJson(savedStr, RightIconModel.class);
                if (model != null && model.isValid()) {
                    return model;
                } else {
                    return createDefaultRightIcon();
                }
            } catch (Exception e) {
                return createDefaultRightIcon();
            }

        }
    }

    /**
     * Builds a fresh object on each call, so callers may modify it without affecting later
     * defaults.
     */
    private static RightIconModel createDefaultRightIcon() {
        RightIconModel model = new RightIconModel();
        model.imageUrl = ResourceUtil.getPackageUri(R.drawable.nc_core_phone_black_icon);
        model.link = BaseRequestExtra.buildOpenApiUrl("callPhone");
        model.showPoint = 0;
        model.eventId = "110110001000010";
        return model;
    }

}
