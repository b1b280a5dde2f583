package unnamed;

import android.view.View;
import android.view.Window;

/**
 * Stand-in for the activity library's edge-to-edge on API 35, where the system draws the bars
 * transparent itself: only the decor, contrast and icon shades are set.
 */
public class EdgeToEdgeImpl35 extends EdgeToEdgeImpl30 {
    @Override
    public void setUp(BarStyle statusStyle, BarStyle navigationStyle, Window window, View decor, boolean statusDark, boolean navigationDark) {
        setBars(window, statusDark, navigationDark);
    }
}
