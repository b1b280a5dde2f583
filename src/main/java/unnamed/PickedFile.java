package unnamed;

import android.net.Uri;

/**
 * A file accepted by MainActivity: its uri and the running count that makes each pick distinct.
 */
public final class PickedFile {
    public final Uri uri;
    public final long count;

    public PickedFile(Uri uri, long count) {
        this.uri = uri;
        this.count = count;
    }
}
