package tech.cylavik.component.techconfig.network;

/**
 * Base of the tech config repositories: holds the config service.
 */
public class BaseRepository {
    protected TechConfigApiService wuxianApi = TechConfigRequest.getInstance().getApiService();
}
