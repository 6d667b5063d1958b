/*
 * Mutable holder of per-feature collection settings, with one inner object for each monitor that
 * has tuning values and a single boolean for each feature that has only a switch. Every enable
 * flag defaults to true except Fps.enable, which defaults to false. Numeric fields default to 0
 * and the Net strings default to empty. CylavikApmConfigData.parseCollection builds a fresh
 * instance and overwrites only the keys present in the JSON.
 */
package com.cylavik.apm.cloudconfig.data;

public final class CylavikConfigCollection {
    /**
     * The inner classes are not static, so each instance belongs to the enclosing collection that
     * creates it through the field initializers.
     */
    public class Native {
        public boolean enable = true;
        public long lifecycleThreshold;
        public long firstframeThreshold;
    }
    public Native mNative = new Native();

    public class AppStart {
        public boolean enable = true;
        public long appStart;
    }
    public AppStart mAppStart = new AppStart();

    public class Battery {
        public boolean enable = true;
        public long delayTime;
        public long pointInterval;
        public int onceMaxCount;
        public long sectionInterval;
    }
    public Battery mBattery = new Battery();

    public class Cpu {
        public boolean enable = true;
        public long delayTime;
        public long pointInterval;
        public int onceMaxCount;
        public long sectionInterval;
    }
    public Cpu mCpu = new Cpu();

    public class Memory {
        public boolean enable = true;
        public long delayTime;
        public long pointInterval;
        public int onceMaxCount;
        public long sectionInterval;
    }
    public Memory mMemory = new Memory();

    public class Fps {
        /**
         * This flag has no initializer, so it starts as false.
         */
        public boolean enable;
        public long fpsInterval;
        public int onceMaxCount;
    }
    public Fps mFps = new Fps();

    public class Net {
        public boolean enable = true;
        public String regex = "";
        public String target = "";
    }
    public Net mNet = new Net();

    public boolean mWebviewEnable = true;

    public boolean mPictureEnable = true;

    public boolean mOffcacheEnable = true;

    public boolean mNativeApiEnable = true;

}
