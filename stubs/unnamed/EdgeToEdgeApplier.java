package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

/**
 * Stand-in for the activity library's enableEdgeToEdge body: sets up the activity's bars with the
 * implementation, each bar dark or light as its style detects from the resources.
 */
public final class EdgeToEdgeApplier {
    private final EdgeToEdgeImpl impl;
    private final BarStyle statusStyle;
    private final BarStyle navigationStyle;
    private final Activity activity;
    private final View decorView;

    public EdgeToEdgeApplier(EdgeToEdgeImpl impl, BarStyle statusStyle, BarStyle navigationStyle, Activity activity, View decorView) {
        this.impl = impl;
        this.statusStyle = statusStyle;
        this.navigationStyle = navigationStyle;
        this.activity = activity;
        this.decorView = decorView;
    }

    public void run() {
        Resources resources = decorView.getResources();
        impl.setUp(statusStyle, navigationStyle, activity.getWindow(), decorView, statusStyle.detector.isDark(resources), navigationStyle.detector.isDark(resources));
    }
}
