/*
 * Callback contract that receives a context and a Pair of guide parameters.
 */
package com.heytap.mspsdk.guide;

import android.content.Context;
import android.util.Pair;

public interface GuideListener {

    /**
     * 引导回调，params 为键值对
     */
    void onGuide(Context context, Pair params);

}
