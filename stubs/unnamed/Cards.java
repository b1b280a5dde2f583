package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function3;

/**
 * Stand-in for the UI toolkit's card: a vertical LinearLayout on a rounded light background,
 * whose content is invoked with a ColumnLayoutScope.
 */
public final class Cards {
    private static final int KEY = 1733961067;

    private Cards() {
    }

    public static void card(UiModifier modifier, Function3 content, ComposeWriter composer) {
        LinearLayout card = composer.startNode(KEY, LinearLayout::new);
        composer.setNodeModifier(modifier);
        card.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFECEFF4);
        background.setCornerRadius(12.0F * composer.density());
        card.setBackground(background);
        content.invoke(ColumnLayoutScope.INSTANCE, composer, 0);
        composer.endGroup(true);
    }
}
