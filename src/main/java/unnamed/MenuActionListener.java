/*
 * Callbacks for a change to a menu item's data and for a selected item.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuActionListener {

    void onItemChanged(AppMenu menu, MenuItemData item);

    void onMenuItemSelected(AppMenu menu, MenuItem item);
}
