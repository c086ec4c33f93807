/*
 * Applies one change to the value held in $set, chosen by $id. Case 0 writes $query into the
 * LibrarySort, cases 1 and 3 pass $query to b0 or a0 on the genre or format list, and case 2 and
 * the default set or clear the language or the status. Each case reads the current value, builds a
 * changed copy with copy and writes it back with setValue.
 */
package app.filter;

import Y.W_2;

import library.filters.BookFilters;
import library.filters.LibrarySort;

import q5.z_2;

import r5.l_2;

import java.util.List;

/** Toggles the captured value in one part of the filter or sort state. */
public final class FilterStateUpdater implements E5.a {

  public final int $id;
  public final String $query;
  public final W_2 $set;

  /**
   * The argument order differs from the field order: the string comes first and the id last.
   */
  public FilterStateUpdater(String str, W_2 mutableState, int i) {
    this.$id = i;
    this.$query = str;
    this.$set = mutableState;
  }

  @Override
  public final Object a() {
    switch ($id) {
      case 0 -> {
        LibrarySort currentPrefs = (LibrarySort) $set.getValue();
        // The current sort is copied with $query as the second argument, and the other arguments
        // are fixed.
        $set.setValue(LibrarySort.copy(currentPrefs, $query, null, 2));
        return z_2.a;
      }
      case 1 -> {
        BookFilters current = (BookFilters) $set.getValue();
        List<String> oldGenres = ((BookFilters) $set.getValue()).genres;
        String target = $query;
        List<String> newGenres;
        // b0 is used when $query is not in the list and a0 when it is, so the result depends on
        // the list's current contents.
        if (!oldGenres.contains(target)) {
          newGenres = l_2.b0(target, oldGenres);
        } else {
          newGenres = l_2.a0(oldGenres, target);
        }
        $set.setValue(BookFilters.copy(current, newGenres, null, null, null, null, null, null, null, null, null, null, 2046));
        return z_2.a;
      }
      case 2 -> {
        BookFilters current = (BookFilters) $set.getValue();
        String oldLanguage = ((BookFilters) $set.getValue()).language;
        String target = $query;
        String newLanguage;
        // When F5.k_2.a(old, $query) is true the language becomes null, otherwise it becomes
        // $query.
        if (!F5.k_2.a(oldLanguage, target)) {
          newLanguage = target;
        } else {
          newLanguage = null;
        }
        $set.setValue(BookFilters.copy(current, null, newLanguage, null, null, null, null, null, null, null, null, null, 2045));
        return z_2.a;
      }
      case 3 -> {
        BookFilters current = (BookFilters) $set.getValue();
        List<String> oldFormats = ((BookFilters) $set.getValue()).formats;
        String target = $query;
        List<String> newFormats;
        if (!oldFormats.contains(target)) {
          newFormats = l_2.b0(target, oldFormats);
        } else {
          newFormats = l_2.a0(oldFormats, target);
        }
        $set.setValue(BookFilters.copy(current, null, null, newFormats, null, null, null, null, null, null, null, null, 2043));
        return z_2.a;
      }
      // Reached for $id 4 and any other value outside 0 to 3; it does for status what case 2 does
      // for language.
      default -> {
        BookFilters current = (BookFilters) $set.getValue();
        String oldStatus = ((BookFilters) $set.getValue()).status;
        String target = $query;
        String newStatus;
        if (!F5.k_2.a(oldStatus, target)) {
          newStatus = target;
        } else {
          newStatus = null;
        }
        $set.setValue(BookFilters.copy(current, null, null, null, newStatus, null, null, null, null, null, null, null, 2039));
        return z_2.a;
      }
    }
  }
}
