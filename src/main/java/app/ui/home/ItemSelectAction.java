/*
 * Click action that edits the tab list in SettingsViewModel. It reads the current list from the
 * viewModel's tabs state flow, builds a new list and passes it to setTabs. Mode 0 removes the
 * stored tab and mode 1 appends it.
 */
package app.ui.home;

import flow.MutableStateFlow;

import app.nav.NavTab;
import app.settings.SettingsViewModel;

import java.util.List;

public final class ItemSelectAction implements kotlin.jvm.functions.Function0 {

    public final int mode;
    public final SettingsViewModel viewModel;
    public final NavTab value;

    public ItemSelectAction(SettingsViewModel viewModel, NavTab tab, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.value = tab;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                List defaultTabs = app.nav.BottomTabs.defaultTabs;
                // The list is read from the flow's value at click time, not when the action was
                // built.
                List list = (List) ((MutableStateFlow) this.viewModel.tabs.state).getValue();
                NavTab tab = this.value;
                SettingsViewModel viewModel = this.viewModel;
                List list2 = list;
                // NavTab.YOU is never removed, and the unchanged list is still passed to setTabs.
                // Removing tab A from [A, YOU] gives [YOU].
                if (tab != NavTab.YOU) {
                    list2 = collections.CollectionJoiner.remove(list, tab);
                }
                viewModel.setTabs(list2);
                return core.Unit.INSTANCE;
            default:
                // With four tabs and the stored tab missing, the list grows to five. A later add
                // of another tab then leaves the list unchanged.
                List defaultTabs2 = app.nav.BottomTabs.defaultTabs;
                List list3 = (List) ((MutableStateFlow) this.viewModel.tabs.state).getValue();
                NavTab tab2 = this.value;
                SettingsViewModel viewModel2 = this.viewModel;
                // Add the tab only when it is missing and fewer than five are shown
                viewModel2.setTabs((list3.contains(tab2) || list3.size() >= 5) ? list3 : collections.CollectionJoiner.append(tab2, list3));
                return core.Unit.INSTANCE;
        }
    }
}
