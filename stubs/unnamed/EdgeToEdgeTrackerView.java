package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/**
 * Stand-in for the activity library's hidden view that sets up the bars again when the
 * configuration (such as dark mode) changes.
 */
public final class EdgeToEdgeTrackerView extends View {
    private final EdgeToEdgeApplier applier;

    public EdgeToEdgeTrackerView(EdgeToEdgeApplier applier, Context context) {
        super(context);
        this.applier = applier;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applier.run();
    }
}
