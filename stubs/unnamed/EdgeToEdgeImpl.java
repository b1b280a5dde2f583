package unnamed;

import android.view.View;
import android.view.Window;

/**
 * Stand-in for the activity library's edge-to-edge implementation below API 28, which leaves the
 * window as it is; the subclasses do the work per SDK level.
 */
public class EdgeToEdgeImpl {
    /** Sets the display-cutout mode. */
    public void configureWindow(Window window) {
    }

    /** Lets the content draw behind the bars and sets the bar colours and icon shades. */
    public void setUp(BarStyle statusStyle, BarStyle navigationStyle, Window window, View decor, boolean statusDark, boolean navigationDark) {
    }
}
