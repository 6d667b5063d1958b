/*
 * Singleton Retrofit request wrapper for the config API. It supplies a Gson converter factory to
 * the inherited request setup. It builds one TechConfigApiService when the instance is
 * constructed, and getApiService returns it on every call.
 */
package tech.cylavik.component.techconfig.network;

import com.torsavex.awesome.utils.Singleton;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

import tech.cylavik.component.network.WuxianRequest;

public class TechConfigRequest extends WuxianRequest {

    private static final Singleton<TechConfigRequest> INSTANCE = new Singleton<TechConfigRequest>() {
        @Override
        protected TechConfigRequest create() {
            return new TechConfigRequest();
        }
    };

    public static TechConfigRequest getInstance() {
        return INSTANCE.get();
    }

    private TechConfigRequest() {

    }

    /**
     * Created while the single instance is constructed, so every caller shares this service.
     */
    private TechConfigApiService apiService = createService(TechConfigApiService.class);

    @Override
    protected List<Converter.Factory> getConverterFactory() {
        List<Converter.Factory> factories = new ArrayList<>();
        // Gson is the only converter registered, so response bodies for this service are parsed by
        // Gson.
        factories.add(GsonConverterFactory.create());
        return factories;
    }

    public TechConfigApiService getApiService() {
        return apiService;
    }

}
