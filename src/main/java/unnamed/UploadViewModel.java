package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import net.telmetra.dreeve.upload.data.model.ActivityData;
import net.telmetra.dreeve.upload.data.model.Screen;
import net.telmetra.dreeve.upload.data.model.SportType;
import net.telmetra.dreeve.upload.data.model.SportTypeFactory;
import net.telmetra.dreeve.upload.data.model.UploadResult;

/**
 * The upload flow's state and handlers: the screen shown, the file read, the user's edits and the
 * upload's outcome. Uploads run in its own coroutine scope on the main dispatcher.
 */
public final class UploadViewModel {
    public final StateValue<Screen> screen = StateHelpers.newState(Screen.PICK_FILE);
    public final StateValue<ActivityData> activityData = StateHelpers.newState(null);
    public final StateValue<SportType> sportType = StateHelpers.newState(null);
    public final StateValue<List<SportType>> sportTypes = StateHelpers.newState(SportTypeFactory.INSTANCE.getAll());
    public final StateValue<Boolean> commute = StateHelpers.newState(false);
    public final StateValue<Boolean> groupRide = StateHelpers.newState(false);
    public final StateValue<String> title = StateHelpers.newState("");
    public final StateValue<Boolean> modifyFile = StateHelpers.newState(false);
    public final StateValue<Boolean> uploading = StateHelpers.newState(false);
    public final StateValue<UploadResult> result = StateHelpers.newState(UploadResult.Idle.INSTANCE);
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    /** The context and uri of the file shown, which the upload reads again. */
    public Context context;
    public Uri fileUri;

    /**
     * Reads a .gpx or .fit file by its display name and shows EDIT; any other file, or one that
     * can't be read or parsed, shows RESULT with an Error.
     */
    public final void onFileSelected(Context context, Uri uri) {
        String fileName = FileNameHelpers.getDisplayName(context, uri);
        String lowerName = fileName.toLowerCase(Locale.ROOT);
        try (InputStream stream = context.getContentResolver().openInputStream(uri)) {
            if (stream == null) {
                throw new IOException("no stream");
            }
            ActivityData data;
            if (lowerName.endsWith(".gpx")) {
                data = GpxParser.parse(stream, fileName);
            } else if (lowerName.endsWith(".fit")) {
                data = FitParser.parse(stream, fileName);
            } else {
                showError("Only .fit and .gpx files are supported: " + fileName);
                return;
            }
            this.context = context;
            this.fileUri = uri;
            activityData.setValue(data);
            title.setValue(data.getTitle());
            SportType known = SportTypeFactory.INSTANCE.fromKey(data.getSportType().getKey());
            sportType.setValue(known != null ? known : data.getSportType());
            sportTypes.setValue(SportTypeFactory.INSTANCE.getAll());
            commute.setValue(false);
            groupRide.setValue(false);
            result.setValue(UploadResult.Idle.INSTANCE);
            screen.setValue(Screen.EDIT);
        } catch (Exception e) {
            showError("Couldn't read " + fileName + ": " + e.getMessage());
        }
    }

    private void showError(String message) {
        result.setValue(new UploadResult.Error(message));
        screen.setValue(Screen.RESULT);
    }

    public final void onSportTypeChanged(SportType type) {
        sportType.setValue(type);
    }

    public final void onCommuteChanged(boolean value) {
        commute.setValue(value);
    }

    public final void onGroupRideChanged(boolean value) {
        groupRide.setValue(value);
    }

    public final void onTitleChanged(String value) {
        title.setValue(value);
    }

    /** Puts back the title read from the file. */
    public final void onResetTitle() {
        ActivityData data = activityData.getValue();
        if (data != null) {
            title.setValue(data.getTitle());
        }
    }

    public final void onModifyFileChanged(boolean value) {
        modifyFile.setValue(value);
    }

    /** EDIT goes back to PICK_FILE, RESULT to EDIT. */
    public final void goToPreviousScreen() {
        Screen current = screen.getValue();
        if (current == Screen.EDIT) {
            screen.setValue(Screen.PICK_FILE);
        } else if (current == Screen.RESULT) {
            // a file that could not be read has no edit screen to go back to
            screen.setValue(activityData.getValue() != null ? Screen.EDIT : Screen.PICK_FILE);
        }
    }

    public final void onUploadSucceeded() {
        ActivityData data = activityData.getValue();
        result.setValue(new UploadResult.Success("Uploaded " + (data != null ? data.getOriginalFileName() : "")));
    }

    public final void onUploadFailed(String message) {
        result.setValue(new UploadResult.Error(message));
    }

    public final void onUploadError(Exception e) {
        result.setValue(new UploadResult.Error(e.getMessage() != null ? e.getMessage() : e.toString()));
    }

    public final void onUploadFinished() {
        uploading.setValue(false);
        screen.setValue(Screen.RESULT);
    }
}
