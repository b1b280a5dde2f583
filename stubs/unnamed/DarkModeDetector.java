package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Stand-in for the activity library's dark mode detection of a bar style (kind is the original's
 * lambda number): dark when the resources' uiMode is night.
 */
public final class DarkModeDetector {
    public DarkModeDetector(byte kind) {
    }

    public boolean isDark(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
