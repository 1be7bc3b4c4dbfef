/*
 * Robolectric tests for CoordinatorLayoutInsetsHelper covering two behaviours. First,
 * setupForWindowInsets passes dispatched insets to the listener and sets the layout-stable and
 * layout-fullscreen flags, but only on a view that fits system windows. Second,
 * updateRefreshMenuItem puts a ProgressBar action view on the item with the given id, returns what
 * the checker reports, and leaves that spinner in place once refreshing ends.
 */
package android.support.design.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Insets;
import android.support.v4.view.WindowInsetsCompat;
import android.view.Menu;
import android.view.View;
import android.view.WindowInsets;
import android.widget.PopupMenu;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoordinatorLayoutInsetsHelperTest {
    /**
     * Each test builds its views and menu from this Robolectric application context.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void onlyViewsThatFitSystemWindowsGetInsetsAndLayoutFlags() {
        List<WindowInsetsCompat> received = new ArrayList<>();
        View fitting = new View(context);
        fitting.setFitsSystemWindows(true);
        View other = new View(context);
        CoordinatorLayoutInsetsHelper helper = new CoordinatorLayoutInsetsHelper();
        helper.setupForWindowInsets(fitting, (v, insets) -> { received.add(insets); return insets; });
        helper.setupForWindowInsets(other, (v, insets) -> { received.add(insets); return insets; });
        WindowInsets insets = new WindowInsets.Builder()
                .setSystemWindowInsets(Insets.of(1, 2, 3, 4)).build();

        // The non-fitting view is dispatched first, so an empty list here shows its listener never
        // ran, rather than being hidden by the fitting view's call.
        other.dispatchApplyWindowInsets(insets);
        assertTrue(received.isEmpty());
        assertEquals(0, other.getSystemUiVisibility());

        fitting.dispatchApplyWindowInsets(insets);
        assertEquals(1, received.size());
        // Insets.of takes left, top, right, bottom, so the top inset of 2 shows the listener got
        // the dispatched values.
        assertEquals(2, received.get(0).getSystemWindowInsetTop());
        assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN,
                fitting.getSystemUiVisibility());
    }

    @Test
    public void refreshSpinnerGoesOnTheNamedItemAndStaysWhenDone() {
        // A PopupMenu provides a working Menu without needing an activity or toolbar.
        Menu menu = new PopupMenu(context, new View(context)).getMenu();
        menu.add(Menu.NONE, 1, Menu.NONE, "Other");
        menu.add(Menu.NONE, 2, Menu.NONE, "Refresh");

        assertTrue(CoordinatorLayoutInsetsHelper.updateRefreshMenuItem(menu, 2, () -> true));
        View spinner = menu.findItem(2).getActionView();
        assertTrue(spinner instanceof ProgressBar);
        assertNull(menu.findItem(1).getActionView());

        assertFalse(CoordinatorLayoutInsetsHelper.updateRefreshMenuItem(menu, 2, () -> false));
        // The same instance shows the spinner is neither removed nor replaced when the checker
        // reports no refresh.
        assertSame(spinner, menu.findItem(2).getActionView());
        assertNull(menu.findItem(1).getActionView());
    }
}
