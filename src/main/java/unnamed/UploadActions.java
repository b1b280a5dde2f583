/*
 * Turns one UploadViewModel into three no-argument callbacks, chosen by kind. Kind 0 starts an
 * upload of the current activity, 1 clears the edits and shows the pick-file screen, and 2 steps
 * back one screen. The upload path checks the activity data and the uploading flag, then sets the
 * flag. It then launches UploadActivityCoroutine in the view model's scope with the server
 * settings and with the context and uri that onFileSelected stored.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import net.telmetra.dreeve.upload.R;
import net.telmetra.dreeve.upload.data.model.ActivityData;
import net.telmetra.dreeve.upload.data.model.Screen;
import net.telmetra.dreeve.upload.data.model.UploadResult;

/**
 * The upload and result actions: kind 0 uploads the file, 1 starts over, 2 goes back to edit.
 */
public final class UploadActions implements Function0<Unit> {
    private final UploadViewModel viewModel;
    private final byte kind;

    public UploadActions(UploadViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        UploadViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0: {
                ActivityData data = viewModel.activityData.getValue();
                // With no activity data, or with an upload already running, the action does
                // nothing, so repeated taps launch only one coroutine.
                if (data == null || viewModel.uploading.getValue()) {
                    break;
                }
                viewModel.uploading.setValue(true);
                // The server address and key are string resources (res/values/settings.xml).
                String serverUrl = viewModel.context.getString(R.string.server_url);
                String apiKey = viewModel.context.getString(R.string.api_key);
                BuildersKt.launch(viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new UploadActivityCoroutine(serverUrl, apiKey, viewModel.context, viewModel.fileUri, viewModel, data));
                break;
            }
            // Puts activity data, sport, title, result and screen back to UploadViewModel's
            // starting values. Commute, group ride and modify-file keep their current values.
            case 1:
                viewModel.activityData.setValue(null);
                viewModel.sportType.setValue(null);
                viewModel.title.setValue("");
                viewModel.result.setValue(UploadResult.Idle.INSTANCE);
                viewModel.screen.setValue(Screen.PICK_FILE);
                break;
            case 2:
                viewModel.goToPreviousScreen();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
