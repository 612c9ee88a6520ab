/*
 * Holds the Oppo adapter's shared keys and network ID, and reads the bundled Oppo ad SDK's version
 * on demand.
 */
package com.anythink.network.oppo;

import com.heytap.msp.mobad.api.MobAdManager;

/**
 * Oppo SDK 常量
 */
public class OppoATConst {

    /**
     * 顶部标题
     */
    public static final String TITLE = "splash_title";

    /**
     * 底部文案
     */
    public static final String DESC = "splash_desc";

    /**
     * 底部自定义布局
     */
    public static final String BOTTOM_AREA_VIEW = "bottom_area";

    public static final int NETWORK_FIRM_ID = 80;


    public static final String SHOW_PRE_LOAD_PAGE = "splash_isShowPreLoadPage";


    public static String getNetworkVersion(){
        // Queried from the SDK singleton on every call, not cached.
        return MobAdManager.getInstance().getSdkVerName();
    }

}
