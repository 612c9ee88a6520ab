/*
 * Keeps the current site and the list of signature records for that site as static shared state.
 * setSite updates both values, while isCnSite and isHkSite read only the site string.
 * availableApps starts as the single cn record, and each setSite call replaces it with a
 * one-element immutable list.
 */
package app.platform;

import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

import app.signature.AppSignature;

public class PlatformConfig {
    public static String currentSite = "";

    /**
     * Set in the static initializer and replaced by setSite, so it is non-null from class load
     * onward unless assigned elsewhere.
     */
    public static List<AppSignature.SignatureInfo> availableApps;
    public static final AppSignature.SignatureInfo cnAppInfo = new AppSignature.SignatureInfo("com.eg.android.AlipayGphone", 73, "b6cbad6cbd5ed0d209afc69ad3b7a617efaae9b3c47eabe0be42d924936fa78c8001b1fd74b079e5ff9690061dacfa4768e981a526b9ca77156ca36251cf2f906d105481374998a7e6e6e18f75ca98b8ed2eaf86ff402c874cca0a263053f22237858206867d210020daa38c48b20cc9dfd82b44a51aeb5db459b22794e2d649");
    public static final AppSignature.SignatureInfo hkAppInfo = new AppSignature.SignatureInfo("hk.alipay.wallet", 40, "e6b1bdcb890370f2f2419fe06d0fdf7628ad0083d52da1ecfe991164711bbf9297e75353de96f1740695d07610567b1240549af9cbd87d06919ac31c859ad37ab6907c311b4756e1e208775989a4f691bff4bbbc58174d2a96b1d0d970a05114d7ee57dfc33b1bafaf6e0d820e838427018b6435f903df04ba7fd34d73f843df9434b164e0220baabb10c8978c3f4c6b7da79d8220a968356d15090dea07df9606f665cbec14d218dd3d691cce2866a58840971b6a57b76af88b1a65fdffd2c080281a6ab20be5879e0330eb7ff70871ce684e7174ada5dc3159c461375a0796b17ce7beca83cf34f65976d237aee993db48d34a4e344f4d8b7e99119168bdd7");
    static {
        availableApps = Collections.singletonList(cnAppInfo);
    }
    public static String getCurrentSite() {
        return currentSite;
    }

    public static void setSite(String str) {
        currentSite = str;
        // 65535 is a sentinel that no case assigns, so any other string reaches default; "us"
        // leaves it at 65535 and selects the cn record.
        char c6 = 65535;
        // A null str throws NullPointerException here, after currentSite has already been
        // assigned.
        switch(str.hashCode()){
            // The hash case only narrows the match and equals confirms it; with no break, control
            // falls into the hk test, which fails for "cn" and leaves c6 at 0.
            case 3179:
                if (str.equals("cn"))
                    c6 = 0;
            case 3331:
                if (str.equals("hk"))
                    c6 = 1;     
        }
        switch (c6){
            case 0:
            default:
                availableApps = Collections.singletonList(cnAppInfo);
                break;
            case 1:
                availableApps = Collections.singletonList(hkAppInfo);
                break;
        }
    }

    public static boolean isCnSite() {
        // An unknown site such as "us" makes this false, even though setSite chose the cn record
        // for it.
        return TextUtils.isEmpty(currentSite) || TextUtils.equals("cn", currentSite);
    }

    public static boolean isHkSite() {
        return TextUtils.equals("hk", currentSite);
    }
}
