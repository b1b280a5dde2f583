package unnamed;

import net.telmetra.dreeve.upload.R;

/**
 * Stand-in for the app's icon art, which is missing: a plain drawable placeholder with a word
 * that its button shows.
 */
public final class AppIcons {
    public static final AppIcons TOGGLE = new AppIcons(R.drawable.toggle, "Sports");
    final int drawable;
    final String label;

    private AppIcons(int drawable, String label) {
        this.drawable = drawable;
        this.label = label;
    }
}
