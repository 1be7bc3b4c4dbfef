package de.zensazo.antennapod.core.menuhandler;

/** Tells whether a refresh is running; the library's caller hands in the implementation. */
public interface MenuItemUtils$UpdateRefreshMenuItemChecker {
    boolean isRefreshing();
}
