package de.zensazo.antennapod.core.menuhandler;

public final class MenuItemUtils {
    private MenuItemUtils() {}

    /** Tells whether a refresh is running; the library's caller hands in the implementation. */
    public interface UpdateRefreshMenuItemChecker {
        boolean isRefreshing();
    }
}
