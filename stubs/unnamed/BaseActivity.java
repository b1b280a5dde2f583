package unnamed;

import android.app.Activity;
import android.content.Intent;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Stand-in for the activity library's component activity: an Activity that asks the system for a
 * document to open and hands the picked document's uri to the registered callback, and that keeps
 * its view model across a configuration change.
 */
public class BaseActivity extends Activity {
    private static final int PICK_DOCUMENT = 1;
    private Function1 documentCallback;
    private UploadViewModel viewModel;

    /**
     * The activity's view model, made on first use; a re-created activity takes the one that the
     * activity it replaces retained.
     */
    public UploadViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = (UploadViewModel) getLastNonConfigurationInstance();
        }
        if (viewModel == null) {
            viewModel = new UploadViewModel();
        }
        return viewModel;
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return viewModel;
    }

    /** Only an activity that goes for good cancels its view model's uploads. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModel != null && !isChangingConfigurations()) {
            CoroutineScopeKt.cancel(viewModel.scope, null);
        }
    }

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
