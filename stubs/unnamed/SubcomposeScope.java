package unnamed;

import java.util.Map;

/**
 * Stand-in for the UI toolkit's internal subcompose measure scope.
 */
public interface SubcomposeScope {
    /**
     * The dp length in whole pixels.
     */
    int roundToPx(float dp);

    /**
     * The layout result of the given size; placement places the children.
     */
    Object layout(int width, int height, Map<?, ?> alignmentLines, PlaceAction placement);
}
