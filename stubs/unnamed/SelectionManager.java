package unnamed;

/**
 * Stand-in for the UI toolkit's internal text selection manager: records selection mode, showing and handle state.
 */
public final class SelectionManager {
    public boolean selecting;
    public boolean showing;
    public HandleState handleState = HandleState.None;

    /**
     * Turns selection mode on; showing says whether the selection UI shows.
     */
    public void startSelection(boolean showing) {
        this.selecting = true;
        this.showing = showing;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }

    public void setHandleState(HandleState handleState) {
        this.handleState = handleState;
    }
}
