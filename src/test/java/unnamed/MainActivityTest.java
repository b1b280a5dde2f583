/*
 * Drives MainActivity end to end under Robolectric, starting it from share, view and main intents
 * with files written to a temporary folder. AppConsole helpers settle pending work, render the
 * screen as text, find views by label and answer the document picker. tap asserts that the label
 * exists, printing the screen if not, then clicks and settles. Upload tests start a MockWebServer
 * on a fixed loopback port and read the multipart body back. The cases cover the edit screen's
 * stats, refusal of other files, picking, writing a new title into a FIT file, a server error,
 * back navigation and recreation.
 */
package unnamed;

import static net.telmetra.dreeve.upload.AppConsole.find;
import static net.telmetra.dreeve.upload.AppConsole.pick;
import static net.telmetra.dreeve.upload.AppConsole.screen;
import static net.telmetra.dreeve.upload.AppConsole.settle;
import static org.junit.Assert.*;

import android.content.Intent;
import android.net.Uri;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.InetAddress;
import java.nio.ByteOrder;
import java.nio.file.Files;

import kotlinx.coroutines.CoroutineScopeKt;

import net.telmetra.dreeve.upload.MainActivity;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The app's jobs, each run from MainActivity as a user meets them. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Two points 0.01 degrees of latitude, 25 m of elevation and 10 min 5 s apart, which give the
     * 1.1 km, +25 m and 10m 05s expected on the edit screen.
     */
    static final String GPX = "<gpx xmlns=\"http://www.topografix.com/GPX/1/1\"><trk><name>Lunch bike ride</name><trkseg>"
            + "<trkpt lat=\"47.0\" lon=\"8.0\"><ele>400</ele><time>2024-05-01T12:00:00Z</time></trkpt>"
            + "<trkpt lat=\"47.01\" lon=\"8.0\"><ele>425</ele><time>2024-05-01T12:10:05Z</time></trkpt>"
            + "</trkseg></trk></gpx>";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final MockWebServer server = new MockWebServer();

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /**
     * Each file lives in the TemporaryFolder rule's directory, which is removed after the test,
     * and is handed over as a file uri.
     */
    Uri file(String name, byte[] content) throws Exception {
        File file = folder.newFile(name);
        Files.write(file.toPath(), content);
        return Uri.fromFile(file);
    }

    MainActivity launch(Intent intent) throws Exception {
        // setup takes the activity through create, start and resume before the screen is settled.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        settle(activity);
        return activity;
    }

    void tap(MainActivity activity, String label) throws Exception {
        assertNotNull(label + " in\n" + screen(activity), find(activity, label));
        find(activity, label).performClick();
        settle(activity);
    }

    @Test
    public void sharedGpxShowsEditScreenWithTitleAndStats() throws Exception {
        Intent send = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, file("lunch.gpx", GPX.getBytes()));
        String shown = screen(launch(send));
        assertTrue(shown, shown.contains("[field: Lunch bike ride]"));
        assertTrue(shown, shown.contains("lunch.gpx"));
        assertTrue(shown, shown.contains("Road Ride"));
        assertTrue(shown, shown.contains("1.1 km"));
        assertTrue(shown, shown.contains("10m 05s"));
        assertTrue(shown, shown.contains("+25 m"));
    }

    @Test
    public void otherFileIsRefusedWithToast() throws Exception {
        String shown = screen(launch(new Intent(Intent.ACTION_VIEW, file("notes.txt", "x".getBytes()))));
        // An unsupported file shows its error as a toast and leaves the pick-file button on
        // screen.
        assertTrue(shown, shown.contains("toast: Only .fit and .gpx files are supported"));
        assertTrue(shown, shown.contains("[button: Pick file]"));
    }

    @Test
    public void pickedFileReachesEditScreen() throws Exception {
        MainActivity activity = launch(new Intent(Intent.ACTION_MAIN));
        tap(activity, "Pick file");
        // pick answers the picker request the button made with this file's uri. The extra settle
        // lets the read and the screen change finish.
        pick(activity, file("picked.gpx", GPX.getBytes()));
        settle(activity);
        assertTrue(screen(activity), screen(activity).contains("[field: Lunch bike ride]"));
    }

    @Test
    public void fitUploadWithNewTitleWrittenIntoFile() throws Exception {
        // The upload has to reach this fixed loopback address and port, because the request is
        // read back from this server below.
        server.start(InetAddress.getByName("127.0.0.1"), 8787);
        server.enqueue(new MockResponse().setBody("{\"id\":\"7\",\"message\":\"stored\"}"));
        // The session uses sport 2 and the file carries the name "Old", so the typed title must
        // replace an existing name.
        byte[] fit = FitFilesTest.fit(FitFilesTest.session(ByteOrder.LITTLE_ENDIAN, 2), FitFilesTest.name("Old"));
        MainActivity activity = launch(new Intent(Intent.ACTION_VIEW, file("ride.fit", fit)));
        find(activity.getWindow().getDecorView(), EditText.class).setText("Hill repeats");
        // With the write option on, the uploaded bytes must carry the new title, which is parsed
        // back out of the sent file below.
        tap(activity, "Write title into file");
        tap(activity, "Upload");
        assertTrue(screen(activity), screen(activity).contains("Upload successful"));

        RecordedRequest request = server.takeRequest();
        assertEquals("/api/v1/activity/upload", request.getPath());
        assertEquals("dreeve-dev-key", request.getHeader("X-API-Key"));
        String body = request.getBody().readString(java.nio.charset.StandardCharsets.ISO_8859_1);
        assertTrue(body, body.contains("filename=\"ride.fit\""));
        // The file bytes lie between the end of the part headers and the CRLF before the closing
        // boundary. ISO-8859-1 keeps each byte as one char in both directions.
        byte[] sent = body.substring(body.indexOf("\r\n\r\n") + 4, body.lastIndexOf("\r\n--")).getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
        assertEquals("Hill repeats", FitParser.parse(new ByteArrayInputStream(sent), "ride.fit").getTitle());
    }

    @Test
    public void serverErrorShowsServerMessage() throws Exception {
        server.start(InetAddress.getByName("127.0.0.1"), 8787);
        // A 413 with a JSON message; the result screen must show that message.
        server.enqueue(new MockResponse().setResponseCode(413).setBody("{\"message\":\"File too large\"}"));
        MainActivity activity = launch(new Intent(Intent.ACTION_VIEW, file("lunch.gpx", GPX.getBytes())));
        // the title field's Done key submits as the Upload button does
        find(activity.getWindow().getDecorView(), EditText.class).onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle(activity);
        assertTrue(screen(activity), screen(activity).contains("File too large"));
    }

    @Test
    public void backAndResultActionsMoveBetweenScreens() throws Exception {
        MainActivity activity = launch(new Intent(Intent.ACTION_VIEW, file("lunch.gpx", GPX.getBytes())));
        tap(activity, "Back");
        assertTrue(screen(activity).contains("[button: Pick file]"));
        // The broken GPX fails to read, which shows the result screen with an error. The earlier
        // activity data stays in place, so Try again can return to the lunch.gpx edit screen.
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, file("bad.gpx", "<gpx".getBytes())));
        settle(activity);
        assertTrue(screen(activity), screen(activity).contains("Couldn't read bad.gpx"));
        tap(activity, "Try again");
        assertTrue(screen(activity), screen(activity).contains("[field: Lunch bike ride]"));
        tap(activity, "Back");
        tap(activity, "Pick file");
        // notes.txt leads to the result screen with the unsupported-file error. Upload another
        // then clears the state and shows the pick-file screen.
        pick(activity, file("notes.txt", "x".getBytes()));
        settle(activity);
        assertTrue(screen(activity), screen(activity).contains("Only .fit and .gpx files are supported: notes.txt"));
        tap(activity, "Upload another");
        assertTrue(screen(activity).contains("[button: Pick file]"));
    }

    @Test
    public void recreatedActivityKeepsFileAndEditedTitle() throws Exception {
        Intent send = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, file("hills.gpx", GPX.getBytes()));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, send).setup();
        settle(controller.get());
        // The title is edited before recreation, to check that the edit survives it.
        find(controller.get().getWindow().getDecorView(), EditText.class).setText("Hills at noon");
        // The model is captured before recreate, so its scope can still be checked after the
        // activity is destroyed.
        UploadViewModel model = controller.get().getViewModel();
        controller.recreate();
        settle(controller.get());
        String shown = screen(controller.get());
        assertTrue(shown, shown.contains("hills.gpx"));
        assertTrue(shown, shown.contains("[field: Hills at noon]"));
        // Recreation keeps the same model and its scope active. Only destroying the activity for
        // good leaves the scope inactive.
        assertTrue(CoroutineScopeKt.isActive(model.scope));
        controller.pause().stop().destroy();
        assertFalse(CoroutineScopeKt.isActive(model.scope));
    }
}
