package com.tordatix.coin.wxapi

import com.tordatix.login.act.WechatCbAct

/** The activity WeChat calls back into after a login, share or payment (WechatCbAct does the work). */
class WXEntryActivity : WechatCbAct()
