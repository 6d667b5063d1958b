package tech.cylavik.component.gpay;

/**
 * Define all constants needed here.
 *
 */
public final class Constants {

    /**
     * App id
     */
    public final static String APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * Only static constants live here, and the private constructor blocks instantiation.
     */
    private Constants() {
    }

}
