package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The UI toolkit's modifier helpers (stand-ins) and the app's pick-file content.
 */
public final class UiHelpers {
    private UiHelpers() {
    }

    public static UiModifier padding(UiModifier modifier, float all) {
        return then(modifier, new PaddingModifier(all, all));
    }

    /** mask bit 1 leaves horizontal at its default and bit 2 vertical; both defaults are 0. */
    public static UiModifier paddingWithMask(UiModifier modifier, float horizontal, float vertical, int mask) {
        return then(modifier, new PaddingModifier(horizontal, vertical));
    }

    /** A box child starts at the top start; the box here adds nothing to its modifier. */
    public static UiModifier alignInScope(UiModifier modifier, BoxLayoutScope scope) {
        return modifier;
    }

    /** Every modifier here is plain already. */
    public static UiModifier materialize(ComposeWriter composer, UiModifier modifier) {
        return modifier;
    }

    public static UiModifier then(UiModifier first, UiModifier second) {
        return new CombinedModifier(first, second);
    }

    /**
     * The pick-file screen: what to do, and a button that asks the system for a document; the
     * picked uri goes to onFileSelected with the context.
     */
    public static void pickFileContent(Function2 onFileSelected, ComposeWriter composer, int changed) {
        TextLabel.show("Share or pick a .fit or .gpx file to upload", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(TypographyLocal.LOCAL)).bodyStyle, composer, 0, 0, 131070);
        Context context = composer.context;
        Buttons.button("Pick file", true, () -> {
            ((BaseActivity) context).pickDocument(uri -> onFileSelected.invoke(context, uri));
            return Unit.INSTANCE;
        }, null, composer);
    }
}
