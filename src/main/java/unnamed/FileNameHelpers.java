package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

/**
 * File names of shared or opened documents.
 */
public final class FileNameHelpers {
    private FileNameHelpers() {
    }

    /**
     * The content resolver's display name, else the uri's last path segment, else the whole uri.
     */
    public static String getDisplayName(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        } catch (RuntimeException unreadable) {
            // a uri the resolver can't query falls back to its path
        }
        String segment = uri.getLastPathSegment();
        return segment != null ? segment : uri.toString();
    }
}
