/*
 * A base activity for login callbacks: when it is created, it hands itself to WechatUtil, so
 * subclasses get that wiring by extending it.
 */
package com.tordatix.login.act;

import android.app.Activity;
import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.tordatix.login.WechatUtil;

import org.jetbrains.annotations.Nullable;

/**
 * Description:   微信登录回调接受信息，必须继承此Act
 */
@StabilityInferred(parameters = 1)
public abstract class WechatCbAct extends Activity {
    public static final int $stable = 0;
    
    public WechatCbAct() {
        super();
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, so the platform's own activity setup is done before
        // WechatUtil gets the instance.
        WechatUtil.INSTANCE.create$wechat_release(this);
    }
}
