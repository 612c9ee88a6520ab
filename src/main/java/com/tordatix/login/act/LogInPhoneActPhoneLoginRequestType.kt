package com.tordatix.login.act

import com.tordatix.base.view.response.BaseResponse
import o00Oo.OooO_2

/**
 * Its type is handed to gson to parse the login reply as BaseResponse<String>.
 */
class LogInPhoneActPhoneLoginRequestType:OooO_2<BaseResponse<String>>()
