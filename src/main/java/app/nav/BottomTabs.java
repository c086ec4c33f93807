/*
 * Turns a stored comma-separated string of tab routes into the bottom-navigation tab list, and
 * lists the tabs still free to add. parse matches each piece against NavTab routes, drops unknown
 * and repeated entries, falls back to defaultTabs when nothing matches, then caps the list at five
 * and forces YOU in. filterTabs returns the complement of a chosen list.
 */
package app.nav;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class BottomTabs {

    /**
     * Fallback returned by parse when no piece of the input matches a known route; it already
     * holds five tabs including YOU.
     */
    public static final List defaultTabs = r5.m.A(new NavTab[]{NavTab.HOME, NavTab.LIBRARY, NavTab.SEARCH, NavTab.NOTES, NavTab.YOU});

    /**
     * Result follows NavTab.entries order and skips any tab already in items. BOOK_DROP is
     * included only when includeBookDrop is true. Empty items yields every other entry.
     */
    public static ArrayList filterTabs(List items, boolean includeBookDrop) {
        F5.k_2.f(items, "items");
        ArrayList available = new ArrayList();
        x5.a entries = NavTab.entries;
        entries.getClass();
        F5.b_2 iterator = new F5.b_2(6, entries);
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (!items.contains((NavTab) next) && (includeBookDrop || next != NavTab.BOOK_DROP)) {
                available.add(next);
            }
        }
        return available;
    }

    // Parses a comma-separated list of tab routes; keeps at most five tabs and always includes YOU.
    public static List parse(String value) {
        NavTab match;
        Iterable parts = N5.j_2.z0(value == null ? "" : value, new char[]{','});
        ArrayList parsed = new ArrayList();
        for (Object part : parts) {
            x5.a entries = NavTab.entries;
            entries.getClass();
            F5.b_2 iterator = new F5.b_2(6, entries);
            while (true) {
                if (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (((NavTab) next).route.equals(N5.j_2.I0((String) part).toString())) {
                        match = (NavTab) next;
                        break;
                    }
                } else {
                    match = null;
                    break;
                }
            }
            NavTab tab = match;
            // A piece matching no NavTab route leaves match null and is dropped without error.
            if (tab != null) {
                parsed.add(tab);
            }
        }
        // LinkedHashSet removes repeats while keeping first-seen order, so a route listed twice
        // keeps only its first position.
        List unique = r5.l_2.l0(new LinkedHashSet(parsed));
        if (unique.isEmpty()) {
            return defaultTabs;
        }
        List limited = r5.l_2.h0(5, unique);
        NavTab you = NavTab.YOU;
        if (limited.contains(you)) {
            return limited;
        }
        // Example: six distinct tabs without YOU are cut to five by h0, one more is removed by O,
        // and YOU is added, giving five again.
        return limited.size() < 5 ? r5.l_2.b0(you, limited) : r5.l_2.b0(you, r5.l_2.O(limited));
    }
}
