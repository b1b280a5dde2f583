package unnamed;

import android.widget.Button;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the UI toolkit's icon button: a Button showing the icon and its word, calling
 * onClick when clicked. The parameters this stand-in does not use keep their places.
 */
public final class IconButtons {
    private static final int KEY = 1627403851;

    private IconButtons() {
    }

    public static void iconButton(int changed, AppIcons icon, Function0 onClick, ComposeWriter composer, UiModifier modifier, Object colors, Object interactionSource, boolean enabledGiven) {
        Button button = composer.emit(KEY, Button::new, modifier);
        button.setText(icon.label);
        button.setCompoundDrawablesWithIntrinsicBounds(icon.drawable, 0, 0, 0);
        button.setOnClickListener(view -> onClick.invoke());
    }
}
