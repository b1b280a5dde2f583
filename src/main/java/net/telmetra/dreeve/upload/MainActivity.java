/*
 * Receives a file from a share, view or multi-share intent, accepts it only if its display name
 * ends in .fit or .gpx, and publishes it as a numbered PickedFile in an observable state holder.
 * onCreate first sets up edge-to-edge window styling, then handles the launch intent, then
 * installs the MainContent composition with this activity as its argument. onNewIntent sends later
 * intents through the same handleIntent path, so while the activity lives a newly accepted file
 * replaces the current selection.
 */
package net.telmetra.dreeve.upload;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import unnamed.BarStyle;
import unnamed.BaseActivity;
import unnamed.CommonHelpers;
import unnamed.ComposableBlock;
import unnamed.ComposeHostView;
import unnamed.ContentDefaults;
import unnamed.DarkModeDetector;
import unnamed.EdgeToEdgeApplier;
import unnamed.EdgeToEdgeDefaults;
import unnamed.EdgeToEdgeImpl;
import unnamed.EdgeToEdgeImpl28;
import unnamed.EdgeToEdgeImpl29;
import unnamed.EdgeToEdgeImpl30;
import unnamed.EdgeToEdgeImpl35;
import unnamed.EdgeToEdgeTrackerView;
import unnamed.FileNameHelpers;
import unnamed.LifecycleOwnerHelpers;
import unnamed.MainContent;
import unnamed.PickedFile;
import unnamed.SavedStateHelpers;
import unnamed.StateHelpers;
import unnamed.StateValue;

public final class MainActivity extends BaseActivity {
    public static final int $stable = 0;
    /**
     * Holds the latest accepted PickedFile, or null until a supported file arrives; only
     * handleIntent writes it.
     */
    public final StateValue selection = StateHelpers.newState(null);
    /**
     * Counter stamped into each PickedFile; it is incremented before use, so the first accepted
     * file gets 1 and the next 2, and rejected files don't consume a number.
     */
    public long selectionCount;

    /**
     * Picks one URI from the intent by its action; a null intent, a null action, any other action
     * or a missing extra leaves uri null, and the method then does nothing.
     */
    public final void handleIntent(Intent intent) {
        Uri uri = null;
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            switch (action) {
                case Intent.ACTION_SEND:
                    uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                    break;
                case Intent.ACTION_VIEW:
                    uri = intent.getData();
                    break;
                case Intent.ACTION_SEND_MULTIPLE:
                    ArrayList<Uri> streams = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
                    // Only the first stream of a multi-share is used; an empty list gives null
                    // through firstOrNull.
                    uri = streams != null ? CollectionsKt.firstOrNull(streams) : null;
                    break;
            }
        }
        if (uri != null) {
            String displayName = FileNameHelpers.getDisplayName(this, uri);
            // Lower-casing with Locale.ROOT makes the extension check case-insensitive whatever
            // the device language, so "Ride.FIT" passes as "ride.fit".
            String lowerName = displayName.toLowerCase(Locale.ROOT);
            if (!lowerName.endsWith(".fit") && !lowerName.endsWith(".gpx")) {
                // A rejected file only shows this toast; the current selection and the counter
                // stay unchanged.
                Toast.makeText(this, "Only .fit and .gpx files are supported", Toast.LENGTH_SHORT).show();
                return;
            }
            this.selectionCount++;
            this.selection.setValue(new PickedFile(uri, this.selectionCount));
            return;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BarStyle statusBarStyle = new BarStyle(0, 0, new DarkModeDetector((byte) 1));
        BarStyle navigationBarStyle = new BarStyle(EdgeToEdgeDefaults.lightScrim, EdgeToEdgeDefaults.darkScrim, new DarkModeDetector((byte) 1));
        View decor = getWindow().getDecorView();
        // The implementation is chosen from the SDK level once and cached in the static
        // EdgeToEdgeDefaults.impl, so later onCreate calls reuse it instead of repeating the
        // version checks.
        EdgeToEdgeImpl impl = EdgeToEdgeDefaults.impl;
        if (impl == null) {
            int sdk = Build.VERSION.SDK_INT;
            // Checks run from the newest level down, so an API 31 device fails this test, passes
            // the R test and gets EdgeToEdgeImpl30.
            if (sdk >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                impl = new EdgeToEdgeImpl35();
            } else if (sdk >= Build.VERSION_CODES.R) {
                impl = new EdgeToEdgeImpl30();
            } else if (sdk >= Build.VERSION_CODES.Q) {
                impl = new EdgeToEdgeImpl29();
            } else if (sdk >= Build.VERSION_CODES.P) {
                impl = new EdgeToEdgeImpl28();
            } else {
                impl = new EdgeToEdgeImpl();
            }
            EdgeToEdgeDefaults.impl = impl;
        }
        EdgeToEdgeApplier applier = new EdgeToEdgeApplier(impl, statusBarStyle, navigationBarStyle, this, decor);
        ViewGroup decorGroup = (ViewGroup) decor;
        // Attach a hidden tracker view to the decor view once, recognised by its tag
        int index = 0;
        // Scans every decor child; reaching the end without finding one tagged with an
        // EdgeToEdgeImpl means no tracker exists yet, so one is added and the loop ends.
        while (true) {
            if (index >= decorGroup.getChildCount()) {
                Context context = decorGroup.getContext();
                View tracker = new EdgeToEdgeTrackerView(applier, context);
                // This tag is what the instanceof test below matches on later passes, which keeps
                // a second tracker from being added.
                tracker.setTag(impl);
                tracker.setVisibility(View.GONE);
                tracker.setWillNotDraw(true);
                decorGroup.addView(tracker);
                break;
            }
            View child = decorGroup.getChildAt(index);
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            if (child.getTag() instanceof EdgeToEdgeImpl) {
                break;
            }
            index++;
        }
        // Styling is applied only after the tracker is in place, and the chosen implementation
        // then configures the window itself.
        applier.run();
        impl.configureWindow(getWindow());
        // A non-null bundle means the activity is being recreated, so the launch intent is not
        // processed a second time.
        if (bundle == null) {
            handleIntent(getIntent());
        }

        // If the content frame already hosts a ComposeHostView, its content is replaced instead of
        // adding a second host.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView existingView = childAt instanceof ComposeHostView ? (ComposeHostView) childAt : null;
        MainContent content = new MainContent(this, (byte) 0);
        ComposableBlock contentBlock = new ComposableBlock(1534211184, true, content);
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(contentBlock);
            return;
        }
        ComposeHostView composeView = new ComposeHostView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(contentBlock);
        View decorView = getWindow().getDecorView();
        // Each view-tree owner tag is set on the decor view only when no owner is found there, and
        // all of them before setContentView attaches the host.
        if (LifecycleOwnerHelpers.findLifecycleOwner(decorView) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (CommonHelpers.findViewModelStoreOwner(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (SavedStateHelpers.findSavedStateRegistryOwner(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(composeView, ContentDefaults.defaultLayoutParams);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newer intent before it is handled.
        setIntent(intent);
        handleIntent(intent);
    }
}
