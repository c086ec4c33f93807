/*
 * Maps each navigation tab to a string resource id for its label and a Material ImageVector for
 * its icon. Two parallel switches cover the same eight named tabs, and any other tab falls to a
 * default branch that gives the settings title and icon. The class holds no state and is used only
 * through its static methods.
 */
package navigation;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.nav.NavTab;

import com.galrovel.R;

/**
 * The label and icon of each tab, as the bar, the rail, the "you" screen's list and the settings
 * tab editor show it. The labels are the screens' titles; the icons come from Material's core set.
 */
public final class TabResources {
    /**
     * Private, so the class is never instantiated.
     */
    private TabResources() {
    }

    /**
     * Returns a resource id rather than text, which the caller resolves. HOME alone uses a
     * tab-specific string; the other cases reuse screen titles.
     */
    public static int label(NavTab tab) {
        switch (tab) {
            case HOME:
                return R.string.tab_home;
            case LIBRARY:
                return R.string.title_library;
            case SEARCH:
                return R.string.title_search;
            case NOTES:
                return R.string.title_notes;
            case YOU:
                return R.string.title_you;
            case STATS:
                return R.string.title_reading_stats;
            case DOWNLOADS:
                return R.string.title_downloads;
            case BOOK_DROP:
                return R.string.title_book_drop;
            // Any tab not named above gets the settings title, so a tab without its own case shows
            // up labelled as settings.
            default:
                return R.string.title_settings;
        }
    }

    /**
     * Each icon comes from Material's Kotlin extension getter, called from Java with the icon
     * set's INSTANCE as receiver. LIBRARY uses the auto-mirrored list so that it flips in
     * right-to-left layouts.
     */
    public static ImageVector icon(NavTab tab) {
        switch (tab) {
            case HOME:
                return androidx.compose.material.icons.filled.HomeKt.getHome(Icons.Filled.INSTANCE);
            case LIBRARY:
                return androidx.compose.material.icons.automirrored.filled.ListKt.getList(Icons.AutoMirrored.Filled.INSTANCE);
            case SEARCH:
                return androidx.compose.material.icons.filled.SearchKt.getSearch(Icons.Filled.INSTANCE);
            case NOTES:
                return androidx.compose.material.icons.filled.EditKt.getEdit(Icons.Filled.INSTANCE);
            case YOU:
                return androidx.compose.material.icons.filled.PersonKt.getPerson(Icons.Filled.INSTANCE);
            case STATS:
                return androidx.compose.material.icons.filled.DateRangeKt.getDateRange(Icons.Filled.INSTANCE);
            case DOWNLOADS:
                return androidx.compose.material.icons.filled.KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE);
            case BOOK_DROP:
                return androidx.compose.material.icons.filled.MailOutlineKt.getMailOutline(Icons.Filled.INSTANCE);
            // Matches the default in label, so a tab without its own case shows the settings label
            // and the settings icon together.
            default:
                return androidx.compose.material.icons.filled.SettingsKt.getSettings(Icons.Filled.INSTANCE);
        }
    }
}
