/*
 * Uploads an activity file. It reads the bytes, may rewrite the activity name, and posts the bytes
 * as a file part to the configured server. The outcome is reported to the view model on the Main
 * dispatcher. A non-success HTTP reply leads to onUploadFailed with a message. Any exception
 * thrown on the way leads to onUploadError. onUploadFinished follows either outcome. A second
 * block keeps a content observer registered while it is collected and emits the global animator
 * duration scale after each signal.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import android.util.Log
import com.google.gson.JsonParser
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import net.telmetra.dreeve.upload.data.model.ActivityData
import net.telmetra.dreeve.upload.data.model.DreeveConfig
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class UploadActivityCoroutine(
    private val serverUrl: String,
    private val apiKey: String,
    private val context: Context,
    private val activityUri: Uri,
    private val viewModel: UploadViewModel,
    private val data: ActivityData
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val config = DreeveConfig(
                baseUrl = serverUrl,
                apiKey = apiKey
            )
            val api = createApiClient(config).service

            // An unreadable file becomes an IOException, so it is reported through onUploadError,
            // not onUploadFailed.
            val originalBytes = readBytes(context, activityUri)
                ?: throw IOException("Couldn't read the activity file from $activityUri")

            // The activity is only rewritten when the user enabled it; on failure the original is sent
            val uploadBytes = if (viewModel.modifyFile.value) {
                try {
                    // A null result from the injector also falls back to the original bytes.
                    ActivityNameInjector.writeActivityName(data, originalBytes, viewModel.title.value) ?: originalBytes
                } catch (e: Exception) {
                    Log.e(
                        "MainViewModel",
                        "Failed to modify ${data.originalFileName}; uploading original",
                        e
                    )
                    originalBytes
                }
            } else {
                originalBytes
            }
            Log.d(
                "MainViewModel",
                "uploadActivity: uploading ${data.originalFileName} (${uploadBytes.size} bytes) to $serverUrl"
            )
            val requestBody = uploadBytes.toRequestBody("application/octet-stream".toMediaType())
            // The part keeps the original file name even when the bytes were rewritten.
            val response = api.uploadActivity(createFilePart(data.originalFileName, requestBody))
            Log.d("MainViewModel", "uploadActivity: server responded HTTP ${response.code()}")
            if (response.isSuccessful) {
                withContext(Dispatchers.Main) {
                    viewModel.onUploadSucceeded()
                }
            } else {
                // Prefer the server's "message" field, else the start of the raw error body
                val message = try {
                    // A JSON object with a message field gives that field. A JSON object without
                    // it gives null, so the HTTP-code text is used. A body that is not a JSON
                    // object gives its first 200 characters.
                    response.errorBody()?.string()?.let { body ->
                        try {
                            JsonParser.parseString(body).asJsonObject.get("message")?.asString
                        } catch (e: Exception) {
                            body.take(200)
                        }
                    } ?: "Upload failed (HTTP ${response.code()})"
                } catch (e: Exception) {
                    "Upload failed (HTTP ${response.code()})"
                }
                Log.e("MainViewModel", "uploadActivity: upload failed: $message")
                withContext(Dispatchers.Main) {
                    viewModel.onUploadFailed(message)
                }
            }
        } catch (e: Exception) {
            Log.e("MainViewModel", "uploadActivity: exception during upload", e)
            withContext(Dispatchers.Main) {
                viewModel.onUploadError(e)
            }
        } finally {
            // Runs after success, failure or exception, always after the outcome callback.
            withContext(Dispatchers.Main) {
                viewModel.onUploadFinished()
            }
        }
    }
}

/**
 * Emits the animator duration scale each time the observer signals a change.
 */
class AnimationScaleFlowBlock(
    private val contentResolver: ContentResolver,
    private val animationScaleUri: Uri,
    private val contentObserver: ContentObserver,
    private val changes: Channel<Unit>,
    private val context: Context
) : suspend (FlowCollector<Float>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Float>) {
        // Registered before the loop, so changes are signalled while collecting. The finally
        // removes it when the loop ends or collection is cancelled.
        contentResolver.registerContentObserver(animationScaleUri, false, contentObserver)
        try {
            // The loop ends only when the channel closes. Each received element triggers one fresh
            // read, and its value is ignored.
            for (change in changes) {
                // Read through the context's resolver, not the constructor's; 1.0 is returned when
                // the setting is absent.
                val scale = Settings.Global.getFloat(
                    context.contentResolver,
                    "animator_duration_scale",
                    1.0f
                )
                collector.emit(scale)
            }
        } finally {
            contentResolver.unregisterContentObserver(contentObserver)
        }
    }
}
