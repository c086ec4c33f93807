/*
 * Click action that, by mode, calls SettingsViewModel.moveTab with -1 (mode 0) or +1 (mode 1) for
 * the stored index, or sets that index on a PdfViewerScreen (mode 2).
 */
package app.ui.home;

import app.settings.SettingsViewModel;
import runtime.PdfViewerScreen;

import java.util.List;

public final class ItemMoveAction implements kotlin.jvm.functions.Function0 {

    public final int mode;
    public final int index;
    public final Object state;

    /**
     * Always sets mode 2, so invoke takes the default branch.
     */
    public ItemMoveAction(int index, PdfViewerScreen screen) {
        this.mode = 2;
        this.index = index;
        this.state = screen;
    }

    /**
     * Mode 0 or 1 picks the step, -1 or +1, that invoke passes to moveTab.
     */
    public ItemMoveAction(SettingsViewModel viewModel, int index, int mode) {
        this.mode = mode;
        this.state = viewModel;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ((SettingsViewModel) this.state).moveTab(this.index, -1);
                return core.Unit.INSTANCE;
            case 1:
                ((SettingsViewModel) this.state).moveTab(this.index, 1);
                return core.Unit.INSTANCE;
            default:
                List chipLabels = app.nav.LibraryTabs.chipLabels;
                ((PdfViewerScreen) this.state).setIndex(this.index);
                return core.Unit.INSTANCE;
        }
    }
}
