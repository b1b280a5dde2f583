package unnamed;

import android.widget.Switch;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the UI toolkit's switch with a label: a Switch whose change calls onCheckedChange
 * with the new Boolean.
 */
public final class Switches {
    private static final int KEY = 1172694331;

    private Switches() {
    }

    public static void labeledSwitch(String label, boolean checked, Function1 onCheckedChange, UiModifier modifier, ComposeWriter composer) {
        Switch view = composer.emit(KEY, Switch::new, modifier);
        view.setText(label);
        view.setOnCheckedChangeListener(null);
        view.setChecked(checked);
        view.setOnCheckedChangeListener((button, isChecked) -> onCheckedChange.invoke(isChecked));
    }
}
