/*
 * Captures BaseResponse<String> as a reflective type for Gson parsing.
 */
package com.tordatix.login.act

import com.tordatix.base.view.response.BaseResponse
import com.google.gson.reflect.TypeToken

class LogInPhoneActPhoneLoginRequestType:TypeToken<BaseResponse<String>>()
