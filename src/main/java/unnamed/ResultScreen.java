package unnamed;

import kotlin.jvm.functions.Function0;

import net.telmetra.dreeve.upload.data.model.UploadResult;

/**
 * The result screen: whether the upload succeeded with its message, "Upload another" (primary)
 * and "Back" after a success or "Try again" after a failure (secondary).
 */
public final class ResultScreen {
    private ResultScreen() {
    }

    public static void show(UploadResult result, Function0 primary, Function0 secondary, ComposeWriter composer, int changed) {
        TypeScale typography = (TypeScale) composer.consume(TypographyLocal.LOCAL);
        boolean success = result instanceof UploadResult.Success;
        String message = success ? ((UploadResult.Success) result).getMessage() : ((UploadResult.Error) result).getMessage();
        TextLabel.show(success ? "Upload successful" : "Upload failed", null, 0L, 0L, FontWeightValue.TITLE_WEIGHT, 0L, null, 0L, 0, false, 0, 0, typography.titleStyle, composer, 0, 0, 131004);
        TextLabel.show(message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.bodyStyle, composer, 0, 0, 131070);
        Buttons.button("Upload another", true, primary, null, composer);
        Buttons.button(success ? "Back" : "Try again", true, secondary, null, composer);
    }
}
