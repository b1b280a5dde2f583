package unnamed;

import android.widget.Button;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the UI toolkit's text button: a Button with the text, calling onClick when clicked.
 */
public final class Buttons {
    private static final int KEY = 2034817533;

    private Buttons() {
    }

    public static void button(String text, boolean enabled, Function0 onClick, UiModifier modifier, ComposeWriter composer) {
        Button button = composer.emit(KEY, Button::new, modifier);
        button.setText(text);
        button.setEnabled(enabled);
        button.setOnClickListener(view -> onClick.invoke());
    }
}
