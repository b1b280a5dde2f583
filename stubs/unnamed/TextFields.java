package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the UI toolkit's text field: a one-line EditText that shows text, calls
 * onValueChange with each new text and onImeAction with the action id of the IME's Done.
 */
public final class TextFields {
    private static final int KEY = 1520093817;

    private TextFields() {
    }

    public static void textField(String text, String label, Function1 onValueChange, Function1 onImeAction, UiModifier modifier, ComposeWriter composer) {
        EditText field = composer.emit(KEY, TextFields::newField, modifier);
        field.setHint(label);
        // The watcher made with the field calls the latest callback, kept in the tag.
        field.setTag(onValueChange);
        if (!text.equals(field.getText().toString())) {
            field.setText(text);
        }
        field.setOnEditorActionListener((view, actionId, event) -> {
            onImeAction.invoke(actionId);
            return false;
        });
    }

    private static EditText newField(Context context) {
        EditText field = new EditText(context);
        field.setSingleLine(true);
        field.setImeOptions(EditorInfo.IME_ACTION_DONE);
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ((Function1) field.getTag()).invoke(s.toString());
            }
        });
        return field;
    }
}
