package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.function.Function;

/**
 * Stand-in for the UI toolkit's composer. It runs a host's content and keeps, per group, the
 * remembered slots and the child groups in call order, so each pass finds the same slots and
 * views again; a different key at a position replaces the old group there. A node group owns a
 * view: the views of the nodes inside it are placed into its ViewGroup in order, and what is left
 * over from the previous pass is removed at its end.
 */
public final class ComposeWriter {
    /** The writer whose content is running now, so that states note it as a reader. */
    static ComposeWriter current;
    private static final int LINEAR_NODE = 1281976910;

    /** True when the group just started is new, so its slots are empty and its view is to be made. */
    public boolean inserting;
    /** A hash of the keys of the groups open now. */
    public long compoundKeyHash;
    final Context context;
    private final LocalValues locals;
    private final Group root = new Group(0, true);
    private final ArrayList<Group> open = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ComposableBlock content;
    private boolean scheduled;

    ComposeWriter(ViewGroup host) {
        context = host.getContext();
        root.view = host;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float fontScale = context.getResources().getConfiguration().fontScale;
        locals = new LocalValues(Collections.singletonMap(CompositionLocalKeys.DENSITY, new ScreenDensity(metrics.density, fontScale)));
    }

    void setContent(ComposableBlock content) {
        this.content = content;
        recompose();
    }

    /** Runs the whole content again on the main looper; several calls before then make one pass. */
    void invalidate() {
        if (!scheduled) {
            scheduled = true;
            handler.post(this::recompose);
        }
    }

    private void recompose() {
        scheduled = false;
        current = this;
        open.clear();
        enter(root);
        content.invoke(this, 0);
        open.clear();
        finish(root);
        current = null;
    }

    /** Compares value with the next slot by equals and stores it; true when it differs. */
    public boolean changed(Object value) {
        if (Objects.equals(rememberedValue(), value)) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    /** Like changed, but compares by identity. */
    public boolean changedInstance(Object value) {
        if (rememberedValue() == value) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    /** Every pass runs the whole content, so a body runs when its caller forces it or says its inputs changed. */
    public boolean shouldExecute(int forced, boolean changed) {
        return changed || (forced & 1) != 0;
    }

    /** The next slot of the current group, ComposerSlots.EMPTY when it was never filled. */
    public Object rememberedValue() {
        Group group = top();
        if (group.slot == group.slots.size()) {
            group.slots.add(ComposerSlots.EMPTY);
        }
        return group.slots.get(group.slot++);
    }

    /** Fills the slot that rememberedValue last read. */
    public void updateRememberedValue(Object value) {
        Group group = top();
        group.slots.set(group.slot - 1, value);
    }

    public void startReplaceGroup(int key) {
        start(key, false);
    }

    /** Opens a node group; each must be closed with endGroup(true). */
    public void startReusableNode() {
        start(LINEAR_NODE, true);
    }

    /** Makes the view of a node opened by startReusableNode: a LinearLayout that its policy arranges. */
    public void createNode() {
        top().view = new LinearLayout(context);
    }

    /** The node keeps the view made on its first pass. */
    public void useNode() {
    }

    public void endGroup(boolean isNode) {
        Group group = open.remove(open.size() - 1);
        compoundKeyHash = group.outerKeyHash;
        finish(group);
        if (isNode) {
            place(group);
        }
    }

    /** Keeps the rest of the current group as the previous pass left it. */
    public void skipToGroupEnd() {
        Group group = top();
        for (int i = group.child; i < group.children.size(); i++) {
            keep(group.children.get(i));
        }
        group.child = group.children.size();
        group.slot = group.slots.size();
    }

    public Object consume(LocalKey key) {
        return locals.values.containsKey(key) ? locals.values.get(key) : key.defaultValue;
    }

    public LocalValues currentLocals() {
        return locals;
    }

    /** Opens a node group whose view factory makes on its first pass; close it with endGroup(true). */
    @SuppressWarnings("unchecked")
    <V extends View> V startNode(int key, Function<Context, V> factory) {
        start(key, true);
        if (inserting) {
            top().view = factory.apply(context);
        }
        return (V) top().view;
    }

    /** A node with no children: its view, placed with the modifier. */
    <V extends View> V emit(int key, Function<Context, V> factory, UiModifier modifier) {
        V view = startNode(key, factory);
        setNodeModifier(modifier);
        endGroup(true);
        return view;
    }

    View nodeView() {
        return top().view;
    }

    /** The modifier the current node's view is laid out with when its group ends. */
    void setNodeModifier(UiModifier modifier) {
        top().modifier = modifier;
    }

    float density() {
        return ((ScreenDensity) consume(CompositionLocalKeys.DENSITY)).density;
    }

    private Group top() {
        return open.get(open.size() - 1);
    }

    private void start(int key, boolean node) {
        Group parent = top();
        Group group = parent.child < parent.children.size() ? parent.children.get(parent.child) : null;
        inserting = group == null || group.key != key;
        if (inserting) {
            group = new Group(key, node);
            if (parent.child < parent.children.size()) {
                parent.children.set(parent.child, group);
            } else {
                parent.children.add(group);
            }
        }
        parent.child++;
        group.outerKeyHash = compoundKeyHash;
        compoundKeyHash = Long.rotateLeft(compoundKeyHash, 3) ^ key;
        enter(group);
    }

    private void enter(Group group) {
        group.slot = 0;
        group.child = 0;
        group.viewIndex = 0;
        open.add(group);
    }

    /** Drops the slots, groups and views the pass did not reach. */
    private void finish(Group group) {
        group.slots.subList(group.slot, group.slots.size()).clear();
        group.children.subList(group.child, group.children.size()).clear();
        if (group.node && group.view instanceof ViewGroup) {
            ViewGroup views = (ViewGroup) group.view;
            views.removeViews(group.viewIndex, views.getChildCount() - group.viewIndex);
        }
    }

    private void keep(Group group) {
        if (group.node) {
            place(group);
        } else {
            for (Group child : group.children) {
                keep(child);
            }
        }
    }

    /** Puts the node's view at the next position of the nearest open node and lays it out. */
    private void place(Group group) {
        int at = open.size() - 1;
        while (!open.get(at).node) {
            at--;
        }
        Group host = open.get(at);
        ViewGroup parent = (ViewGroup) host.view;
        View view = group.view;
        int index = host.viewIndex++;
        if (parent.getChildAt(index) != view) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            parent.addView(view, index);
        }
        int wrap = ViewGroup.LayoutParams.WRAP_CONTENT;
        ViewGroup.LayoutParams params = parent instanceof LinearLayout ? new LinearLayout.LayoutParams(wrap, wrap) : new FrameLayout.LayoutParams(wrap, wrap);
        if (group.modifier != null) {
            group.modifier.applyTo(view, params, density());
        }
        view.setLayoutParams(params);
    }

    /** A group: its key, its remembered slots, its child groups in order, and for a node its view. */
    private static final class Group {
        final int key;
        final boolean node;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        View view;
        UiModifier modifier;
        int slot;
        int child;
        int viewIndex;
        long outerKeyHash;

        Group(int key, boolean node) {
            this.key = key;
            this.node = node;
        }
    }
}
