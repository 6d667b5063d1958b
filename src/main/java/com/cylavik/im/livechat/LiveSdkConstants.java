package com.cylavik.im.livechat;

/**
 * Each nested interface pairs an app id with a business line, and the app id is always the
 * business line plus 3000, e.g. 3003 with 3. Take both values from the same interface.
 */
public interface LiveSdkConstants {

    String SP_NAME = "live_config";

    String KEY_APP_ID = "live_app_id";

    /**
     * Stored values are keyed by these exact strings, so renaming one loses what was saved under
     * it.
     */
    String KEY_BUSSINESS_ID = "live_busssness_id";

    String KEY_ENV = "live_env";

    /**
     * The type Hao che params b.   好车
     */
    interface HaoCheParamsB {

        /**
         * The constant B_HAO_CHE_APP_ID. B端 app id
         */
        int B_HAO_CHE_APP_ID = 3001;

        /**
         * The constant B_HAO_CHE_BUSINESS_LINE.   B端 业务id
         */
        int B_HAO_CHE_BUSINESS_LINE = 1;
    }

    /**
     * The type Hao che params c.    好车
     */
    interface HaoCheParamsC {

        /**
         * The constant C _ HAO _ CHE _ APP _ ID. C端appid
         */
        int C_HAO_CHE_APP_ID = 3003;

        /**
         * The constant C_HAO_CHE_BUSINESS_LINE. C端 业务id
         */
        int C_HAO_CHE_BUSINESS_LINE = 3;

    }

    /**
     * The type New car params b.   新车
     */
    interface NewCarParamsB {

        /**
         * The constant B _ NEW _ CAR _ APP _ ID. B端appid
         */
        int B_NEW_CAR_APP_ID = 3002;

        /**
         * The constant B _ NEW _ CAR _ BUSINESS _ LINE. B端 业务id
         */
        int B_NEW_CAR_BUSINESS_LINE = 2;

    }

    /**
     * The type New car params c.    新车
     */
    interface NewCarParamsC {

        /**
         * The constant C _ NEW _ CAR _ APP _ ID. C端appid
         */
        int C_NEW_CAR_APP_ID = 3004;

        /**
         * The constant C_NEW_CAR_BUSINESS_LINE. C端 业务id
         */
        int C_NEW_CAR_BUSINESS_LINE = 4;

    }
}
