package unnamed;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Stand-in for the UI toolkit's text: a TextView with the text, the style's size and the weight.
 * The parameters this stand-in does not use keep their places from the original.
 */
public final class TextLabel {
    private static final int KEY = 1908475613;

    private TextLabel() {
    }

    /**
     * maxLines 0 means no limit; overflow 2 ends a cut text with an ellipsis; a null weight is normal.
     */
    public static void show(String text, UiModifier modifier, long color, long fontSize, FontWeightValue fontWeight, long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyling style, ComposeWriter composer, int changed, int changed1, int defaults) {
        TextView view = composer.emit(KEY, TextView::new, modifier);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.size);
        view.setTypeface(Typeface.DEFAULT, fontWeight != null && fontWeight.weight >= 600 ? Typeface.BOLD : Typeface.NORMAL);
        view.setMaxLines(maxLines > 0 ? maxLines : Integer.MAX_VALUE);
        view.setEllipsize(overflow == 2 ? TextUtils.TruncateAt.END : null);
    }
}
