package com.tordatix.base.utils.upload.api

import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

/**
 * Upload of a complaint's image (file-oss/store/upload) as one multipart file part.
 */
interface ComplaintService {
    @Multipart
    @POST
    suspend fun upload(
        @Url url: String,
        @HeaderMap head: HashMap<String, String>,
        @Part file: MultipartBody.Part
    ): Response<ResponseBody>
}
