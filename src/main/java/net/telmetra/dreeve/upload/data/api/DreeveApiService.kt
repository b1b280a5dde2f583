/*
 * Retrofit endpoints of the Dreeve server, both suspending and returning the whole Response so
 * callers can read status codes.
 */
package net.telmetra.dreeve.upload.data.api

import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface DreeveApiService {

    @POST("api/v1/status")
    suspend fun checkStatus(): Response<DreeveStatusResponse>

    /**
     * The one part goes out as given, such as the "file" part from createFilePart.
     */
    @Multipart
    @POST("api/v1/activity/upload")
    suspend fun uploadActivity(@Part metadata: MultipartBody.Part): Response<DreeveUploadResponse>
}
