/*
 * Turns a LogInConfig into an Intent for one of two login screens, then, whatever result comes
 * back, schedules a delayed BaseSplashAct.updateBackTime call; createIntent also sets
 * AppConfig.backTime.
 */
package com.tordatix.login.launcher

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.tordatix.base.config.AppConfig
import com.tordatix.base.config.LogInConfig
import com.tordatix.base.view.act.splash.BaseSplashAct
import com.tordatix.log.KLog
import com.tordatix.login.act.LogInAct
import com.tordatix.login.act.LogInPhoneAct
import com.tordatix.utils.runUIThread

class LoginResultContract : ActivityResultContract<LogInConfig, Unit>() {
    override fun createIntent(context: Context, input: LogInConfig): Intent {
        AppConfig.backTime = 10000
        KLog.i("是否是手机号登录:$input")
        // gonePhone true picks LogInAct; false picks LogInPhoneAct.
        return Intent(
            context,
            if (input.gonePhone) LogInAct::class.java else LogInPhoneAct::class.java
        ).apply {
            // Keys are literal strings, so a renamed key must change wherever these extras are
            // read.
            putExtra("NIGHT", input.isNight)
            putExtra("INTENT_COLOR_FIRST", input.firstColor)
            putExtra("INTENT_COLOR_SECOND", input.secondColor)
            putExtra("INTENT_BG_RES", input.bgRes)
            putExtra("INTENT_GONE_QQ", input.goneQQ)
            putExtra("INTENT_DEF_AGREE", input.defaultAgree)
        }
    }

    // Refreshes the splash ad back time after a delay once login returns
    override fun parseResult(resultCode: Int, intent: Intent?) {
        // Runs for every result, cancelled logins included, because resultCode and intent are
        // never read.
        runUIThread(10000) {
            KLog.i("延时 在更新广告时间")
            BaseSplashAct.updateBackTime()
        }
    }
}
