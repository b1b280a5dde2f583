package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.telmetra.dreeve.upload.MainActivity;

/**
 * MainActivity's content: the activity's UploadViewModel, to which each new PickedFile of the
 * activity's selection is handed once, and the upload screens in a box.
 */
public final class MainContent implements Function2 {
    private final MainActivity activity;

    /** kind names the original's lambda; this class holds only the one. */
    public MainContent(MainActivity activity, byte kind) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        ComposeWriter composer = (ComposeWriter) arg1;
        UploadViewModel viewModel = activity.getViewModel();
        PickedFile pickedFile = (PickedFile) activity.selection.getValue();
        Object handled = composer.rememberedValue();
        if (pickedFile != null && pickedFile != handled) {
            composer.updateRememberedValue(pickedFile);
            viewModel.onFileSelected(activity, pickedFile.uri);
        }
        Boxes.box(SizeModifiers.FILL_MAX_SIZE, new UploadScreenContent(viewModel, (byte) 0), composer);
        return Unit.INSTANCE;
    }
}
