package com.garletro.utils.removebg

import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

/** Uploads one file, as the multipart part "file", to the temporary OSS cache. */
interface OssCacheService {
    @Multipart
    @POST
    suspend fun upload(
        @Url url: String,
        @HeaderMap head: HashMap<String, String>,
        @Part file: MultipartBody.Part
    ): Response<ResponseBody>
}
