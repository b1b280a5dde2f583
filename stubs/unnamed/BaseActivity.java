package unnamed;

import android.app.Activity;
import android.content.Intent;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the activity library's component activity: an Activity that asks the system for a
 * document to open and hands the picked document's uri to the registered callback.
 */
public class BaseActivity extends Activity {
    private static final int PICK_DOCUMENT = 1;
    private Function1 documentCallback;

    /** Starts ACTION_OPEN_DOCUMENT for any type; callback gets the picked uri. */
    public void pickDocument(Function1 callback) {
        documentCallback = callback;
        startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT).setType("*/*"), PICK_DOCUMENT);
    }

    /** A cancelled pick comes back without data and calls nothing. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_DOCUMENT && resultCode == RESULT_OK && data != null && data.getData() != null) {
            documentCallback.invoke(data.getData());
        }
    }
}
