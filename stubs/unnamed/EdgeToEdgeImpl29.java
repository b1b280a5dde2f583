package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

/**
 * Stand-in for the activity library's edge-to-edge on API 29: as on 28, but the navigation bar is
 * transparent and the system keeps its contrast; the status bar's contrast is not enforced.
 */
public class EdgeToEdgeImpl29 extends EdgeToEdgeImpl28 {
    @Override
    public void setUp(BarStyle statusStyle, BarStyle navigationStyle, Window window, View decor, boolean statusDark, boolean navigationDark) {
        super.setUp(statusStyle, navigationStyle, window, decor, statusDark, navigationDark);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(true);
    }
}
