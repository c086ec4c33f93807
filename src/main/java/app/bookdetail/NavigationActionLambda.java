/*
 * Gathers the no-argument navigation callbacks into one class: classId picks the action run on the
 * stored NavController, and every action returns Unit. Ids 0, 5, 6 and 7 navigate to player,
 * login, server-setup and you, and every other id pops the back stack.
 */
package app.bookdetail;

import navigation.NavController;

import app.search.SearchItemMapper;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class NavigationActionLambda implements Function0 {
    public final int classId;
    public final NavController navController;

    public NavigationActionLambda(NavController navController, int classId) {
        this.classId = classId;
        this.navController = navController;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                NavController.navigate(this.navController, "player", null, 6);
                break;
            case 1:
                // The boolean that popBackStack returns is discarded; invoke returns Unit whether
                // or not anything was popped.
                this.navController.popBackStack();
                break;
            case 2:
                this.navController.popBackStack();
                break;
            case 3:
                this.navController.popBackStack();
                break;
            case 4:
                this.navController.popBackStack();
                break;
            case 5:
                SearchItemMapper searchItemMapper = new SearchItemMapper(17);
                this.navController.navigate(searchItemMapper, "login");
                break;
            case 6:
                NavController.navigate(this.navController, "server-setup", null, 6);
                break;
            case 7:
                NavController navController2 = this.navController;
                // NavigationRouteLambda id 5 sets the options: pop to the graph's start
                // destination while saving state, launch single top, and restore state. Switching
                // to this tab therefore keeps only one copy of it at the top.
                navController2.navigate(new NavigationRouteLambda(navController2, 5), "you");
                break;
            case 8:
                this.navController.popBackStack();
                break;
            case 9:
                this.navController.popBackStack();
                break;
            default:
                this.navController.popBackStack();
                break;
        }
        return Unit.INSTANCE;
    }
}
