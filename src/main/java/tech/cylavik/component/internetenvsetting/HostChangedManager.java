/*
 * Keeps the API host for this app in a private SharedPreferences file and lets a selection screen
 * change it. init must run before any other call: it stores the context, seeds editable hosts for
 * test, SIM and online, and loads them into fields. It then infers the current Environment by
 * comparing them with the saved host. SelectHostActivity edits the three hosts and picks one.
 * saveTargetHost writes that host under HOST_KEY and notifies the listener registered by
 * startSelectHostActivity.
 */
package tech.cylavik.component.internetenvsetting;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.mobile.base.Environment;

public class HostChangedManager {
    /**
     * Set by startSelectHostActivity and kept afterwards; saveTargetHost calls it,
     * saveTargetHostWithoutCallback does not.
     */
    OnHostChangedListener listener = null;
    public static final String HOST_KEY = "host_key";

    private final String ONLINE_HOST = "https://api.example";
    private final String PRE_HOST = "https://api-pre.example";
    public final String TEST_HOST = "https://apitest.example";

    private final String ONLINE_KEY = "online_key";
    private final String SIM_KEY = "sim_key";
    private final String TEST_KEY = "test_key";
    private final String DEFAULT_PREFERENCE = "environment_host";

    /**
     * In-memory copies of the three stored hosts, null until init runs and updated by saveHost
     * alongside the editor.
     */
    private String localTestHost;
    private String localSimHost;
    private String localOnlineHost;

    private Context context;
    /**
     * Keeps its previous value, ONLINE at first, when init finds the saved host equal to none of
     * the three stored hosts.
     */
    private Environment environment = Environment.ONLINE;
    private static HostChangedManager mInstance;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    private HostChangedManager() {
    }

    public static synchronized HostChangedManager getInstance() {
        if (mInstance == null) {
            mInstance = new HostChangedManager();
        }
        return mInstance;
    }

    public void init(Context context) {
        this.context = context;
        // Preferences and editor are created once; a later init reuses them but still replaces the
        // stored context.
        if (sharedPreferences == null) {
            sharedPreferences = this.context.getSharedPreferences(DEFAULT_PREFERENCE, Context.MODE_PRIVATE);
            editor = sharedPreferences.edit();
        }
        String localHost = sharedPreferences.getString(TEST_KEY, null);
        // The test default is seeded when the test key is absent or empty, the others only when
        // their keys are absent, so edited hosts survive restarts.
        if (TextUtils.isEmpty(localHost)) {
            editor.putString(TEST_KEY, TEST_HOST);
        }
        if (!sharedPreferences.contains(SIM_KEY)) {
            editor.putString(SIM_KEY, PRE_HOST);
        }
        if (!sharedPreferences.contains(ONLINE_KEY)) {
            editor.putString(ONLINE_KEY, ONLINE_HOST);
        }
        editor.commit();
        localTestHost = sharedPreferences.getString(TEST_KEY, null);
        localSimHost = sharedPreferences.getString(SIM_KEY, null);
        localOnlineHost = sharedPreferences.getString(ONLINE_KEY, null);
        // With nothing saved under HOST_KEY this is ONLINE_HOST, so a first run resolves to ONLINE
        // unless test or SIM hold the same string; the test check runs first, so equal hosts
        // resolve to TEST.
        String host = getHost();
        if (TextUtils.equals(localTestHost, host)){
            environment = Environment.TEST;
        } else if (TextUtils.equals(localSimHost, host)){
            environment = Environment.SIM;
        } else if (TextUtils.equals(localOnlineHost, host)){
            environment = Environment.ONLINE;
        }
    }

    public String getHost() {
        // Reads the file afresh through the stored context, so it throws NullPointerException
        // before init, and falls back to ONLINE_HOST when HOST_KEY is absent.
        return context.getSharedPreferences(DEFAULT_PREFERENCE, Context.MODE_PRIVATE).getString(HOST_KEY, ONLINE_HOST);
    }

    public void startSelectHostActivity(OnHostChangedListener listener) {
        Intent intent = new Intent(context, SelectHostActivity.class);
        // 以新任务启动，且不显示在最近任务列表中
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        this.listener = listener;
        context.startActivity(intent);
    }

    public Environment getEnvironment() {
        return environment;
    }

    /**
     * Returns the cached copy rather than the preference, so hosts passed to saveHost show here
     * before any commit.
     */
    public String getHost(Environment environment){
        String targetHost = "";
        switch (environment) {
            case TEST:
                targetHost = localTestHost;
                break;
            case SIM:
                targetHost = localSimHost;
                break;
            case ONLINE:
                targetHost = localOnlineHost;
                break;
            default:
                break;
        }
        return targetHost;
    }


    /**
     * Only changed hosts are staged and nothing is committed here; the shared editor writes them
     * on its next commit, as saveTargetHost does right after this in SelectHostActivity.
     */
    public void saveHost(String testHost, String simHost, String onlineHost) {
        if (!TextUtils.equals(localTestHost, testHost)){
            localTestHost = testHost;
            editor.putString(TEST_KEY, testHost);
        }
        if (!TextUtils.equals(localSimHost, simHost)){
            localSimHost = simHost;
            editor.putString(SIM_KEY, simHost);
        }
        if (!TextUtils.equals(localOnlineHost, onlineHost)){
            localOnlineHost = onlineHost;
            editor.putString(ONLINE_KEY, onlineHost);
        }
    }

    /**
     * Saves the chosen environment's current host string, not the environment itself; init later
     * recovers the environment by matching that string.
     */
    public void saveTargetHost(Environment environment) {
        this.environment = environment;
        editor.putString(HOST_KEY, getHost(this.environment));
        editor.commit();
        if (listener != null) {
            listener.onHostChanged(this.environment, getHost(this.environment));
        }
    }

    public void saveTargetHostWithoutCallback(Environment environment) {
        this.environment = environment;
        editor.putString(HOST_KEY, getHost(this.environment));
        editor.commit();
    }

    void cleanHost() {
        // Putting null removes HOST_KEY, so getHost falls back to ONLINE_HOST; the cached
        // environment is left unchanged.
        editor.putString(HOST_KEY, null);
        editor.commit();
    }
}
