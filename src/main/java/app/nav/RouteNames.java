/*
 * Lists the six route patterns, among them the author and series patterns EntityNavigator fills.
 */
package app.nav;

import java.util.Set;

import collections.SetsKt;

public abstract class RouteNames {

    public static final Set<String> SIDEBAR_ROUTES = SetsKt.setOf(new String[]{"library", "search", "notes", "author/{id}?name={name}",
            "series/{id}?name={name}", "downloads"});
}
