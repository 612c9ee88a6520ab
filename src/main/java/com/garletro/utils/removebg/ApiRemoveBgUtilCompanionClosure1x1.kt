package com.garletro.utils.removebg

import com.google.gson.reflect.TypeToken

/** The full type of a create-task answer, for Gson. */
class ApiRemoveBgUtilCompanionClosure1x1 : TypeToken<KoukoutuResponse<KoukoutuCreateData>>()
