package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the UI toolkit's compose view: a FrameLayout that runs its content through a
 * ComposeWriter and shows what the content emits as plain Android views.
 */
public class ComposeHostView extends FrameLayout {
    private final ComposeWriter composer = new ComposeWriter(this);

    public ComposeHostView(Context context) {
        super(context);
    }

    /** A host here has no parent composition to link to. */
    public void setParentCompositionContext(Object parent) {
    }

    /** Composes content now; the states it reads compose it again when they change. */
    public void setContent(ComposableBlock content) {
        composer.setContent(content);
    }

    /** As in the toolkit, content that fills its parent takes all the room the host may take, even when the host wraps. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(fill(widthMeasureSpec), fill(heightMeasureSpec));
    }

    private static int fill(int measureSpec) {
        int size = MeasureSpec.getSize(measureSpec);
        return MeasureSpec.getMode(measureSpec) == MeasureSpec.AT_MOST ? MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY) : measureSpec;
    }
}
