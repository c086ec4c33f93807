/*
 * Checks where EntityNavigator and BookClickHandler send a navigation controller, on real
 * NavHostControllers with stub screens. controller builds a graph from route patterns, and every
 * destination accepts an integer id and a string name. The tests then read the current and
 * previous back stack entries to see which route opened and with what arguments.
 */
package app.nav;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import androidx.navigation.NavArgument;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavHostController;
import androidx.navigation.NavType;
import androidx.navigation.compose.ComposeNavigator;
import androidx.test.core.app.ApplicationProvider;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An author, a series or a book opens its page: EntityNavigator's routes (the name encoded) and
 * BookClickHandler's (the book in the sidebar pane, or handed on), on graphs of the routes' shapes.
 */
@RunWith(RobolectricTestRunner.class)
public class EntityNavigatorTest {
    /**
     * The first route given becomes the start destination, so each test lists the screen it starts
     * from first.
     */
    private NavHostController controller(String... routes) {
        NavHostController nav = new NavHostController(ApplicationProvider.getApplicationContext());
        ComposeNavigator screens = new ComposeNavigator();
        nav.getNavigatorProvider().addNavigator(screens);
        nav.getNavigatorProvider().addNavigator(new NavGraphNavigator(nav.getNavigatorProvider()));
        NavGraph graph = new NavGraph(nav.getNavigatorProvider().getNavigator(NavGraphNavigator.class));
        for (String route : routes) {
            // Each destination renders nothing; only its route and its arguments matter to these
            // tests.
            ComposeNavigator.Destination destination = new ComposeNavigator.Destination(screens, (scope, entry, composer, changed) -> Unit.INSTANCE);
            destination.setRoute(route);
            // Defaults let routes that lack one of these placeholders, such as "book/{id}", still
            // accept the shared argument list.
            destination.addArgument("id", new NavArgument.Builder().setType(NavType.IntType).setDefaultValue(0).build());
            destination.addArgument("name", new NavArgument.Builder().setType(NavType.StringType).setDefaultValue("").build());
            graph.addDestination(destination);
        }
        graph.setStartDestination(routes[0]);
        nav.setGraph(graph, null);
        return nav;
    }

    @Test
    public void anAuthorAndASeriesOpenTheirPagesWithTheirNames() {
        NavHostController nav = controller("library", "author/{id}?name={name}", "series/{id}?name={name}");
        // The second constructor argument picks the kind: 0 opens the author route, 1 the series
        // route.
        new EntityNavigator(nav, 0).invoke(4, "Mira Castell");
        assertEquals("author/{id}?name={name}", nav.getCurrentDestination().getRoute());
        new EntityNavigator(nav, 1).invoke(7, "Tides & Maps?");
        assertEquals("series/{id}?name={name}", nav.getCurrentDestination().getRoute());
        Bundle args = nav.getCurrentBackStackEntry().getArguments();
        assertEquals(7, args.getInt("id"));
        // A name containing "&" and "?" comes back unchanged, which only works if the navigator
        // encodes it into the route.
        assertEquals("Tides & Maps?", args.getString("name"));
    }

    @Test
    public void aBookOpensInTheSidebarPaneOrIsHandedOn() {
        NavHostController pane = controller("pane-empty", "book/{id}");
        List<Object> handedOn = new ArrayList<>();
        // true makes the handler open books in the pane controller itself, and the callback is
        // expected to stay unused.
        BookClickHandler inPane = new BookClickHandler(true, pane, id -> handedOn.add(id));
        inPane.invoke(5);
        inPane.invoke(6);
        assertEquals("book/{id}", pane.getCurrentDestination().getRoute());
        assertEquals(6, pane.getCurrentBackStackEntry().getArguments().getInt("id"));
        // One book at a time over the empty pane.
        assertEquals("pane-empty", pane.getPreviousBackStackEntry().getDestination().getRoute());
        assertEquals(List.of(), handedOn);

        // With false the same click goes to the callback only, so the pane's back stack is not
        // touched.
        new BookClickHandler(false, pane, id -> handedOn.add(id)).invoke(7);
        assertEquals(List.of(7), handedOn);
    }
}
