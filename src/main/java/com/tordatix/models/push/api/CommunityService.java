/*
 * Declares a Retrofit endpoint that removes a community collection entry with an HTTP DELETE that
 * carries both integer query parameters and a string-map body.
 */
package com.tordatix.models.push.api;

import com.tordatix.core.api.CoreService;

import java.util.HashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.HTTP;
import retrofit2.http.QueryMap;

public interface CommunityService extends CoreService {

    /**
     * 取消收藏
     */
    @HTTP(path = "community-info/collection/remove", method = "DELETE", hasBody = true)
    @Nullable
    Object deleteCollect(@QueryMap @NotNull Map<String, Integer> query,
                         @Body @NotNull HashMap<String, String> map,
                         @NotNull Continuation<? super Response<ResponseBody>> $completion);
}
