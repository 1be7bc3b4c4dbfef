/*
 * Holds resource id constants taken from the app's R class and two independent helpers: one
 * attaches a window-insets listener to a view that fits system windows, the other swaps a menu
 * item's action view to the refresh layout while a checker reports refreshing.
 */
package android.support.design.widget;

import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.OnApplyWindowInsetsListener;
import android.support.v4.view.ViewCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.muftimenk.podcast.R;

import de.zensazo.antennapod.core.menuhandler.MenuItemUtils.UpdateRefreshMenuItemChecker;

public class CoordinatorLayoutInsetsHelper {
    /**
     * Each constant holds the matching generated R value, fixed when the class loads.
     */
    public static final int buttonDefaultNegative = R.id.buttonDefaultNegative;
    public static final int buttonDefaultNeutral = R.id.buttonDefaultNeutral;
    public static final int buttonDefaultPositive = R.id.buttonDefaultPositive;
    public static final int content = R.id.content;
    public static final int contentListView = R.id.contentListView;
    public static final int control = R.id.control;
    public static final int customViewFrame = R.id.customViewFrame;
    public static final int icon = R.id.icon;
    public static final int label = R.id.label;
    public static final int minMax = R.id.minMax;
    public static final int refresh_action_view = R.layout.refresh_action_view;
    public static final int root = R.id.root;
    public static final int title = R.id.title;
    public static final int titleFrame = R.id.titleFrame;

    CoordinatorLayoutInsetsHelper() {}

    public void setupForWindowInsets(View view, OnApplyWindowInsetsListener insetsListener) {
        // Only views that fit system windows get the listener and flags; any other view is left
        // unchanged.
        if (ViewCompat.getFitsSystemWindows(view)) {
            ViewCompat.setOnApplyWindowInsetsListener(view, insetsListener);
            // The stable and fullscreen layout flags let the view lay out behind the system bars,
            // so the listener receives the insets to handle.
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    public static boolean updateRefreshMenuItem(Menu menu,
                                                int itemId, UpdateRefreshMenuItemChecker checker) {

        // Returns true only after swapping in the refresh layout; when not refreshing it returns
        // false without touching the menu.
        if (checker.isRefreshing()) {
            MenuItem refreshItem = menu.findItem(itemId);
            MenuItemCompat.setActionView(refreshItem, R.layout.refresh_action_view);
            return true;
        }
        return false;
    }
}
