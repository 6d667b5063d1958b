/*
 * Front door for remote configuration: a singleton that starts fetches through
 * TechConfigRepository, which stores the results, and reads them back through TechConfigStorage.
 * init must run first so SharePreferenceManager is ready for both storage writes and reads. The
 * typed getters parse the stored config-file content for a type as a JSON object and read one key
 * from it.
 */
package tech.cylavik.component.techconfig;

import android.content.Context;

import com.torsavex.awesome.utils.Singleton;
import common.core.utils.preference.SharePreferenceManager;

import java.util.Map;

import org.json.JSONObject;

import tech.cylavik.component.techconfig.base.ITechConfigData;
import tech.cylavik.component.techconfig.base.OnResponseListener;
import tech.cylavik.component.techconfig.network.TechConfigRepository;

/**
 * 无线配置入口帮助类
 * <p>
 * 需要init初始化
 */
public class TechConfigHelper {

    private static final String TAG = "TechConfigHelper";

    /**
     * Built lazily by Singleton.create, and getInstance returns that one instance.
     */
    private static final Singleton<TechConfigHelper> INSTANCE = new Singleton<TechConfigHelper>() {
        @Override
        protected TechConfigHelper create() {
            return new TechConfigHelper();
        }
    };

    private TechConfigHelper() {
        repository = new TechConfigRepository();
    }

    private TechConfigRepository repository;

    public static TechConfigHelper getInstance() {
        return INSTANCE.get();
    }

    /**
     * Set by setTechConfigData and null until then. It is used only by getConfigData type 2, to
     * map a beacon name to a key in the config file.
     */
    private ITechConfigData techConfigData;

    /**
     * 在使用前初始化一次
     */
    public void init(Context context) {
        SharePreferenceManager.getInstance().init(context);
    }

    public void loadConfig(Map<String, String> params) {
        loadConfig(params, null);
    }

    /**
     * 重新获取参数数据
     */
    public void loadConfig(Map<String, String> params, OnResponseListener listener) {
        if (repository == null) {
            return;
        }
        // The fetch is asynchronous. Results land in storage, and the listener, if any, is called
        // from the repository's callback.
        repository.getTechConfig(params, listener);
    }

    public void setTechConfigData(ITechConfigData tempTechConfigData) {
        this.techConfigData = tempTechConfigData;
    }

    public String getWuxianConfig(String configType) {
        return getConfigData(configType, "", 0);
    }

    public String getBeaconValue(String configType) {
        // Beacon lookups pass the name as the second argument, since type 1 does not use the
        // first.
        return getConfigData("", configType, 1);
    }

    /**
     * type:1 通过积木名称获取
     * type:0 通过配置文件名称获取
     * type:2 通过积木名称&配置文件名称获取
     * type:其它 返回空字符串
     *
     * @return String类型
     */
    public String getConfigData(String configType, String beaconName, int type) {
        // Unknown type values fall through and return this "".
        String result = "";
        switch (type) {
            case 0:
                result = TechConfigStorage.getWuxianContentByType(configType);
                break;
            case 1:
                result = TechConfigStorage.getBeaconContentById(beaconName);
                break;
            // With type 2 and no techConfigData set, a missing beacon value gives "" instead of a
            // value read from the config file.
            case 2:
                //优先获取积木，没有则获取配置文件

                result = TechConfigStorage.getContentByAll(configType, beaconName, techConfigData);

                break;
            default:
                break;
        }
        return result;
    }

    /**
     * 从无线配置获取int类型参数
     */
    public int getIntConfigValue(String configType, String key) {
        // Returns optInt's 0 when the key is missing or not numeric. It returns -1 only when the
        // stored content is not a JSON object; for example, nothing stored yields "", which fails
        // to parse.
        try {
            String content = getWuxianConfig(configType);
            JSONObject json = new JSONObject(content);
            return json.optInt(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 从无线配置获取boolean参数
     */
    public boolean getBooleanConfigValue(String configType, String key) {
        // A missing key gives false, the same result as a parse failure, so callers cannot tell
        // the two apart.
        try {
            String content = getWuxianConfig(configType);
            JSONObject json = new JSONObject(content);
            return json.optBoolean(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 从无线配置获取String类型参数
     */
    public String getStringConfigValue(String configType, String key) {
        // A missing key and a parse failure both yield "".
        try {
            String content = getWuxianConfig(configType);
            JSONObject json = new JSONObject(content);
            return json.optString(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
