package net.selrozo.b2b2c.android.ui.home;

/**
 * Posted when a category of the left menu is chosen; the position indexes the menu list.
 */
public class MenuSelectEvent {

    private final int menuPosition;

    public MenuSelectEvent(int menuPosition) {
        this.menuPosition = menuPosition;
    }

    public int getMenuPosition() {
        return menuPosition;
    }
}
