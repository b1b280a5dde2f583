package unnamed

import android.content.Context
import android.net.Uri
import java.io.FileNotFoundException
import net.telmetra.dreeve.upload.data.api.DreeveApiService
import net.telmetra.dreeve.upload.data.model.DreeveConfig
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Retrofit service for one Dreeve server, made by [createApiClient].
 */
class ApiClient(val service: DreeveApiService)

/**
 * A client for config's server that sends the API key with every request in the X-API-Key header.
 */
fun createApiClient(config: DreeveConfig): ApiClient {
    val http = OkHttpClient.Builder()
        .addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("X-API-Key", config.apiKey).build())
        }
        .build()
    // Retrofit takes only a base URL that ends in '/'
    val baseUrl = if (config.baseUrl.endsWith("/")) config.baseUrl else config.baseUrl + "/"
    val retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(http)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
    return ApiClient(retrofit.create(DreeveApiService::class.java))
}

/**
 * The multipart part "file" carrying body under the file's name.
 */
fun createFilePart(fileName: String, body: RequestBody): MultipartBody.Part =
    MultipartBody.Part.createFormData("file", fileName, body)

/**
 * The whole file behind uri, or null when it can't be opened.
 */
fun readBytes(context: Context, uri: Uri): ByteArray? =
    try {
        context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
    } catch (e: FileNotFoundException) {
        null
    }
