/*
 * A Retrofit interface for generic HTTP calls where the caller supplies the URL or path, headers
 * and parameters. Methods that take a Continuation and return Object are Kotlin suspend functions
 * seen from Java, and Retrofit resumes them with the raw Response of ResponseBody. Bodies are not
 * parsed here, so callers read and close each ResponseBody themselves.
 */
package com.tordatix.core.api;

import java.util.HashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.Response;

public interface CoreService {

    @GET
    @Streaming
    @Nullable
    Object doGet(@HeaderMap @NotNull HashMap<String, String> headers, @Url @NotNull String url, @NotNull Continuation<? super Response<ResponseBody>> $continuation);

    // The RANGE header selects the byte range of the file to download
    @GET
    @Streaming
    @NotNull
    Call<ResponseBody> download(@Header("RANGE") @NotNull String range, @Url @NotNull String url);

    /**
     * Because encoded is true, the path is inserted without percent-escaping, so slashes and query
     * characters pass through as written. Each params entry is sent as a form field.
     */
    @FormUrlEncoded
    @POST("{path}")
    @Nullable
    Object doPost(
            @Path(encoded = true, value = "path") @NotNull String path,
            @HeaderMap @NotNull HashMap<String, String> headers,
            @FieldMap @NotNull HashMap<String, Object> params,
            @NotNull Continuation<? super Response<ResponseBody>> $continuation
    );

    /**
     * Sends the RequestBody as given, with its own content type, and streams the response.
     */
    @Streaming
    @POST("{path}")
    @Nullable
    Object doBody(
            @Path(encoded = true, value = "path") @NotNull String path,
            @HeaderMap @NotNull HashMap<String, String> headers,
            @Body @NotNull RequestBody params,
            @NotNull Continuation<? super Response<ResponseBody>> $continuation
    );

    /**
     * DELETE carries no body here, so params become query-string entries on the given URL.
     */
    @DELETE
    @Nullable
    Object doDelete(
            @Url @NotNull String path,
            @HeaderMap @NotNull HashMap<String, String> headers,
            @QueryMap @NotNull Map<String, Object> params,
            @NotNull Continuation<? super Response<ResponseBody>> $continuation
    );

    /**
     * The whole RequestBody is sent as the PUT payload to the absolute URL in path.
     */
    @PUT
    @Nullable
    Object doPut(
            @Url @NotNull String path,
            @HeaderMap @NotNull HashMap<String, String> headers,
            @Body @NotNull RequestBody params,
            @NotNull Continuation<? super Response<ResponseBody>> $continuation
    );

    /**
     * Each files entry becomes one multipart part named by its key. params go into the query
     * string, not into the multipart body.
     */
    @Multipart
    @POST
    @Nullable
    Object upload(
            @Url @NotNull String url,
            @HeaderMap @NotNull HashMap<String, String> headers,
            @QueryMap @NotNull Map<String, Object> params,
            @PartMap @NotNull Map<String, RequestBody> files,
            @NotNull Continuation<? super Response<ResponseBody>> $continuation
    );
}
