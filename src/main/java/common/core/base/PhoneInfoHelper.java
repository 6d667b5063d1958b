package common.core.base;

/**
 * The phone's identity as the start-up code sets it, for the modules that read it.
 */
public final class PhoneInfoHelper {

    public static String imei = "";

    private PhoneInfoHelper() {
    }
}
