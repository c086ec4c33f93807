/*
 * Checks BottomTabs' list rules without Android. parse turns a saved comma-separated order into
 * tabs, and filterTabs lists the tabs left outside a given bar.
 */
package app.nav;

import static app.nav.NavTab.*;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;

/** The tab bar's rules: a saved tab order read back, and the tabs offered outside the bar. */
public class BottomTabsTest {
    @Test
    public void savedOrderKeepsAtMostFiveKnownTabsWithYou() {
        // The leading space is tolerated, an unknown name and a repeated name are dropped, and YOU
        // is added: four names give three tabs.
        assertEquals(Arrays.asList(SEARCH, HOME, YOU), BottomTabs.parse(" search,home,unknown,search"));
        assertEquals(Arrays.asList(HOME, LIBRARY, SEARCH, NOTES, YOU),
                BottomTabs.parse("home,library,search,notes,stats,downloads"));
        assertEquals(BottomTabs.defaultTabs, BottomTabs.parse(null));
        assertEquals(BottomTabs.defaultTabs, BottomTabs.parse("nowhere"));
    }

    @Test
    public void tabsOutsideTheBarOfferBookDropOnlyWithAccess() {
        assertEquals(Arrays.asList(LIBRARY, SEARCH, NOTES, STATS, DOWNLOADS, SETTINGS),
                BottomTabs.filterTabs(Arrays.asList(HOME, YOU), false));
        assertEquals(Arrays.asList(LIBRARY, SEARCH, NOTES, STATS, DOWNLOADS, BOOK_DROP, SETTINGS),
                BottomTabs.filterTabs(Arrays.asList(HOME, YOU), true));
    }
}
