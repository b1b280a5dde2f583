package unnamed;

/**
 * Stand-in for the UI toolkit's menu item data: a marker type with no members.
 */
public interface MenuItemData {
}
