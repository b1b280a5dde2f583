package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the UI toolkit's composable lambda holder: runs its content (a Function2 of
 * ComposeWriter and flags) in a group of its key.
 */
public final class ComposableBlock {
    private final int key;
    private final Object content;

    public ComposableBlock(int key, boolean tracked, Object content) {
        this.key = key;
        this.content = content;
    }

    void invoke(ComposeWriter composer, int changed) {
        composer.startReplaceGroup(key);
        ((Function2) content).invoke(composer, changed);
        composer.endGroup(false);
    }
}
