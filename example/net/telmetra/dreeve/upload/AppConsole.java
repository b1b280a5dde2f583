/*
 * Drives MainActivity from a console inside a Robolectric test. main passes the file path through
 * the app.file system property and runs the class with JUnitCore, so the Robolectric runner
 * prepares the Android environment before run starts. run builds the activity, then acts on each
 * input line through find, pick or the activity itself, calls settle and prints screen. settle,
 * screen, describe and both find methods walk the same decor view tree and skip any view that is
 * not visible.
 */
package net.telmetra.dreeve.upload;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start: does the host's part. Launches MainActivity in Robolectric (with a VIEW
 * intent for the file named on the command line, or with none), prints the screen, then reads
 * lines from standard input and delivers them as the device would: {@code tap <label>},
 * {@code type <text>} (no text clears the field), {@code back}, {@code pick <file>}. It prints
 * the screen after each line.
 */
@RunWith(RobolectricTestRunner.class)
public class AppConsole {

    /**
     * JUnitCore creates the test class itself and passes it no arguments, so the path reaches run
     * only through a JVM-wide system property.
     */
    public static void main(String[] args) {
        if (args.length > 0) {
            System.setProperty("app.file", args[0]);
        }
        // Running the class through JUnitCore lets its @RunWith Robolectric runner set up the
        // simulated Android environment before run executes.
        Result result = JUnitCore.runClasses(AppConsole.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        // The exit status is 0 only when the test passed; each failure's stack trace has already
        // gone to standard error.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        String file = System.getProperty("app.file");
        // With no file the app gets a plain MAIN intent. With a file, a relative path such as
        // "trip.fit" is first resolved against the working directory into an absolute file uri.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        if (file != null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.fromFile(new File(file).getAbsoluteFile()));
        }
        // setup() takes the activity through its lifecycle to a resumed, visible state before the
        // first screen is printed.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity activity = controller.get();
        settle(activity);
        System.out.println(screen(activity));
        // Clearing the toast after each print keeps a toast from being shown again after the next
        // command.
        ShadowToast.reset();
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = input.readLine()) != null; ) {
            String command = line.trim();
            // The argument is everything after the first space, so "tap Reset title" gives "Reset
            // title". Because the line is trimmed, "type " becomes "type" with an empty argument,
            // which clears the field.
            String argument = command.contains(" ") ? command.substring(command.indexOf(' ') + 1) : "";
            System.out.println("> " + command);
            if (command.startsWith("tap ")) {
                View view = find(activity, argument);
                if (view == null) {
                    System.out.println("no view shows \"" + argument + "\"");
                } else {
                    view.performClick();
                }
            } else if (command.startsWith("type ") || command.equals("type")) {
                // Typed text goes only to the first visible EditText in depth-first order.
                EditText field = find(activity.getWindow().getDecorView(), EditText.class);
                if (field == null) {
                    System.out.println("no text field on this screen");
                } else {
                    field.setText(argument);
                }
            } else if (command.equals("back")) {
                activity.onBackPressed();
            } else if (command.startsWith("pick ")) {
                // The path is made absolute the same way as the launch file.
                pick(activity, Uri.fromFile(new File(argument).getAbsoluteFile()));
            } else {
                System.out.println("commands: tap <label>, type <text>, back, pick <file>");
            }
            // Settling after every command lets posted work and any upload finish before the
            // screen is printed.
            settle(activity);
            // Back can finish the activity; after that nothing more is described.
            System.out.println(activity.isFinishing() ? "(the app has closed)" : screen(activity));
            ShadowToast.reset();
        }
    }

    /** Answers the document picker that the app started, as the system would. */
    public static void pick(Activity activity, Uri uri) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // A null request means the app started no activity for a result, so there is nothing to
        // answer.
        if (request == null) {
            System.out.println("the app asked for no file");
            return;
        }
        // The result carries RESULT_OK with the uri as its data, as a document picker would return
        // it.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** Runs the main looper until queued work, an upload included, is done. */
    public static void settle(Activity activity) throws InterruptedException {
        // There are at most 300 rounds with 20 ms pauses, about 6 s of sleeping. After that it
        // returns even if the screen still shows Uploading.
        for (int round = 0; round < 300; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Detection relies on the "Uploading…" label that EditScreen gives the submit button
            // while an upload runs.
            if (!screen(activity).contains("Uploading")) {
                return;
            }
            // The pause gives background work time to post its result to the main looper before
            // the next idle.
            Thread.sleep(20);
        }
    }

    /** The screen's texts, buttons, switches and text fields, one a line, and the latest toast. */
    public static String screen(Activity activity) {
        StringBuilder out = new StringBuilder();
        describe(activity.getWindow().getDecorView(), out);
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) {
            out.append("toast: ").append(toast).append('\n');
        }
        return out.toString();
    }

    /**
     * EditText is tested before TextView and CompoundButton before Button, because each is a
     * subclass of the later type. A TextView with empty text prints nothing.
     */
    private static void describe(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof EditText) {
            out.append("[field: ").append(((EditText) view).getText()).append("]\n");
        } else if (view instanceof CompoundButton) {
            CompoundButton toggle = (CompoundButton) view;
            out.append("[switch ").append(toggle.isChecked() ? "on" : "off").append(": ").append(toggle.getText()).append("]\n");
        } else if (view instanceof Button) {
            out.append("[button").append(view.isEnabled() ? "" : " (disabled)").append(": ").append(((Button) view).getText()).append("]\n");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                describe(group.getChildAt(index), out);
            }
        }
    }

    /** The visible view that shows exactly this text, or null. */
    public static View find(Activity activity, String label) {
        return find(activity.getWindow().getDecorView(), label);
    }

    /**
     * Matching is depth-first on the exact full text, so "Upload" does not match "Uploading…".
     * Since EditText is a TextView, a field whose content equals the label can match too.
     */
    private static View find(View view, String label) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(label)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                View found = find(group.getChildAt(index), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first visible view of that type, or null. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // isInstance accepts subclasses, so asking for EditText also returns any subclass of it.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                T found = find(group.getChildAt(index), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
