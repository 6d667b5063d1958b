package common.core.utils.preference;

/**
 * The older name of the app's preferences: its instance is the SharePreferenceManager's, so both
 * names read and write the same file.
 */
public final class PreferenceHelper {

    private PreferenceHelper() {
    }

    public static SharePreferenceManager getInstance() {
        return SharePreferenceManager.getInstance();
    }
}
