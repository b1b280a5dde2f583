/*
 * Exercises createApiClient's service against a MockWebServer under Robolectric. Each test queues
 * one canned response, makes one call and reads the recorded request back. The tests cover the
 * status call's method, path and key header; the multipart upload's single file part and exact
 * bytes; an error status whose JSON stays in the error body; and readBytes on a present and a
 * deleted file.
 */
package unnamed

import android.net.Uri
import java.io.File
import kotlinx.coroutines.runBlocking
import net.telmetra.dreeve.upload.data.model.DreeveConfig
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    // The base URL has a path but no trailing '/', which the client adds.
    private fun service() = createApiClient(DreeveConfig(server.url("/dreeve").toString(), "key-1")).service

    @Test
    fun statusSendsKeyAndParsesAnswer() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"version": "2.1", "message": "3 uploads"}"""))

        val body = service().checkStatus().body()!!

        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/dreeve/api/v1/status", request.path)
        assertEquals("key-1", request.getHeader("X-API-Key"))
        assertEquals("2.1", body.version)
        assertEquals("3 uploads", body.message)
    }

    @Test
    fun uploadSendsOneFilePartAndParsesId() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"id": "u7", "message": "stored"}"""))
        val bytes = byteArrayOf(14, 16, 0, 0x7f, -1)

        val response = service().uploadActivity(
            createFilePart("ride.fit", bytes.toRequestBody("application/octet-stream".toMediaType()))
        )

        assertEquals("u7", response.body()!!.id)
        val request = server.takeRequest()
        assertEquals("/dreeve/api/v1/activity/upload", request.path)
        // The multipart boundary comes from the Content-Type header, so the body can be split on
        // it.
        val boundary = request.getHeader("Content-Type")!!.substringAfter("boundary=")
        val body = request.body.readByteArray()
        // ISO-8859-1 maps each byte to one char, so string offsets equal byte offsets and bytes
        // such as 0x7f and -1 survive for the slice below.
        val text = String(body, Charsets.ISO_8859_1)
        // Splitting gives one more piece than there are occurrences; the single part's opening
        // delimiter plus the closing one make 2.
        assertEquals(2, text.split("--$boundary").size - 1)
        assertTrue(text.contains("""Content-Disposition: form-data; name="file"; filename="ride.fit""""))
        // The file bytes begin after the first blank line, which ends the part's headers.
        val start = text.indexOf("\r\n\r\n") + 4
        assertArrayEquals(bytes, body.copyOfRange(start, start + bytes.size))
        // Only CRLF and the closing delimiter may follow the file bytes, so no second part or
        // padding is sent.
        assertEquals("\r\n--$boundary--\r\n", text.substring(start + bytes.size))
    }

    @Test
    fun errorStatusKeepsServerJson() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(401).setBody("""{"message": "wrong key"}"""))

        val response = service().checkStatus()

        assertEquals(401, response.code())
        // For a non-2xx code, Retrofit leaves body null and keeps the server's JSON unparsed in
        // errorBody.
        assertNull(response.body())
        assertEquals("""{"message": "wrong key"}""", response.errorBody()!!.string())
    }

    @Test
    fun readBytesReadsWholeFileOrGivesNull() {
        val context = RuntimeEnvironment.getApplication()
        val file = File.createTempFile("ride", ".gpx")
        file.writeBytes(ByteArray(70000) { it.toByte() })

        assertArrayEquals(file.readBytes(), readBytes(context, Uri.fromFile(file)))
        file.delete()
        // After deletion the uri names no file, and readBytes gives null rather than throwing.
        assertNull(readBytes(context, Uri.fromFile(file)))
    }
}
