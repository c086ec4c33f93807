/*
 * Names four list-type filter facets, each carrying a lowercase string identifier.
 */
package library.filters;

public enum FilterFacet {
    AUTHORS("authors"),
    GENRES("genres"),
    TAGS("tags"),
    LANGUAGES("languages");

    public final String value;

    FilterFacet(String value) {
        this.value = value;
    }
}
