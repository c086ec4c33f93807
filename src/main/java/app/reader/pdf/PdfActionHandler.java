/*
 * Dispatches a one-argument call to one of twenty actions chosen by the integer selector fixed at
 * construction. b casts obj and the inherited field j to the types the chosen branch expects, so
 * each selector only works with a matching j object and argument type. Most branches forward the
 * argument to a view model, either by writing a state holder directly or by launching a task in
 * the view model's scope, and return s5.z_2.a. The keyword branch computes and returns a result
 * instead (the key and focus branches R8 merged in are in PdfActionHandlerLibrary, out of the
 * build). Any selector outside 0 to 19 takes the default text-input branch.
 */
package app.reader.pdf;

import app.reader.PageNavigator;
import app.reader.ViewerSettings;
import app.settings.SettingsViewModel;
import C4.RepositoryViewModel;
import D4.TextFieldModel;
import G4.IoToggleUpdateTask;
import G4.NumberUpdateTask;
import G4.SecondNumberUpdateTask;
import G4.SecondToggleUpdateTask;
import G4.ThirdToggleUpdateTask;
import G4.ToggleUpdateTask;
import app.sync.UserCaTrustStore;
import app.detail.ItemsUiState;
import app.detail.ItemsViewModel;
import app.detail.LoadItemsTask;
import o4.QueryViewModel;
import r4.SelectionModel;
import x4.TextInputViewModel;

import java.util.Locale;
import java.util.Set;

public final class PdfActionHandler extends H5.i implements G5.c_2 {
    /**
     * Picks the branch in b; never changes after construction, so every call on one instance runs
     * the same action.
     */
    public final int selector;

    /**
     * The superclass takes flags before owner and receiver, so the argument order differs from
     * this constructor's parameter order.
     */
    public PdfActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int selector) {
        super(arity, flags, owner, receiver, name, signature);
        this.selector = selector;
    }

    /**
     * Returns s5.z_2.a for most branches, and a Boolean for selector 14.
     */
    @Override
    public final Object b(Object obj) {
        switch (this.selector) {
            case 0:
                String query = (String) obj;
                H5.k_2.f(query, "p0");
                // The PDF view model (PageNavigator) searches: a blank query clears the search,
                // any other cancels the running search and starts a new one.
                ((PageNavigator) this.j).search(query);
                return s5.z_2.a;
            case 1:
                ViewerSettings viewerSettings = (ViewerSettings) obj;
                H5.k_2.f(viewerSettings, "p0");
                ((PageNavigator) this.j).updateSettings(viewerSettings);
                return s5.z_2.a;
            // Writes the number as an Integer through l with a null first argument; selector 19
            // does the same for SelectionModel.
            case 2:
                ((V5.q0_2) ((RepositoryViewModel) this.j).selectedIndex).l(null, Integer.valueOf(((Number) obj).intValue()));
                return s5.z_2.a;
            case 3:
                String text = (String) obj;
                H5.k_2.f(text, "p0");
                ((V5.q0_2) ((TextFieldModel) this.j).text).l(null, text);
                return s5.z_2.a;
            case 4: {
                boolean enabled = ((Boolean) obj).booleanValue();
                SettingsViewModel preferencesViewModel = (SettingsViewModel) this.j;
                preferencesViewModel.getClass();
                // Selectors 4 to 8 share this shape: the argument is passed to a task launched in
                // the view model's scope, so b returns before the preference is stored.
                S5.C_2.v(androidx.lifecycle.O_2.k(preferencesViewModel), null, null, new ToggleUpdateTask(preferencesViewModel, enabled, null), 3);
                return s5.z_2.a;
            }
            case 5: {
                int number = ((Number) obj).intValue();
                SettingsViewModel preferencesViewModel = (SettingsViewModel) this.j;
                preferencesViewModel.getClass();
                S5.C_2.v(androidx.lifecycle.O_2.k(preferencesViewModel), null, null, new NumberUpdateTask(preferencesViewModel, number, null), 3);
                return s5.z_2.a;
            }
            case 6: {
                int number = ((Number) obj).intValue();
                SettingsViewModel preferencesViewModel = (SettingsViewModel) this.j;
                preferencesViewModel.getClass();
                S5.C_2.v(androidx.lifecycle.O_2.k(preferencesViewModel), null, null, new SecondNumberUpdateTask(preferencesViewModel, number, null), 3);
                return s5.z_2.a;
            }
            case 7: {
                boolean enabled = ((Boolean) obj).booleanValue();
                SettingsViewModel preferencesViewModel = (SettingsViewModel) this.j;
                preferencesViewModel.getClass();
                S5.C_2.v(androidx.lifecycle.O_2.k(preferencesViewModel), null, null, new SecondToggleUpdateTask(preferencesViewModel, enabled, null), 3);
                return s5.z_2.a;
            }
            case 8: {
                boolean enabled = ((Boolean) obj).booleanValue();
                SettingsViewModel preferencesViewModel = (SettingsViewModel) this.j;
                preferencesViewModel.getClass();
                S5.C_2.v(androidx.lifecycle.O_2.k(preferencesViewModel), null, null, new ThirdToggleUpdateTask(preferencesViewModel, enabled, null), 3);
                return s5.z_2.a;
            }
            case 9: {
                boolean enabled = ((Boolean) obj).booleanValue();
                SettingsViewModel preferencesViewModel = (SettingsViewModel) this.j;
                preferencesViewModel.getClass();
                U1.a_2 scope = androidx.lifecycle.O_2.k(preferencesViewModel);
                Z5.e_2 defaultScheduler = S5.L_2.a;
                // Unlike selectors 4 to 8, this launch passes Z5.d_2.k as the context and 2 as the
                // last argument.
                S5.C_2.v(scope, Z5.d_2.k, null, new IoToggleUpdateTask(preferencesViewModel, enabled, null), 2);
                return s5.z_2.a;
            }
            case 14:
                String word = (String) obj;
                H5.k_2.f(word, "p0");
                UserCaTrustStore keywordFilter = (UserCaTrustStore) this.j;
                keywordFilter.getClass();
                // Lowercases with Locale.ROOT so the lookup does not depend on the device locale;
                // for example, "Books.LAN" matches a stored "books.lan" (TlsConfigurator's host check).
                return Boolean.valueOf(((Set) keywordFilter.hostsFlow.getValue()).contains(word.toLowerCase(Locale.ROOT)));
            case 17:
                Integer index = (Integer) obj;
                ItemsViewModel itemsViewModel = (ItemsViewModel) this.j;
                V5.q0_2 itemsState = itemsViewModel.uiState;
                while (true) {
                    Object value3 = itemsState.getValue();
                    // The state copy is written before the load task is launched, so the task
                    // starts after the state change. The same retry-until-accepted loop used in
                    // selector 0 guards the write.
                    if (itemsState.j(value3, ItemsUiState.copy((ItemsUiState) value3, false, false, null, null, null, null, null, false, true, 255))) {
                        break;
                    }
                }
                // index is passed through unchanged as a boxed Integer, so a null argument reaches
                // LoadItemsTask as null.
                S5.C_2.v(androidx.lifecycle.O_2.k(itemsViewModel), null, null, new LoadItemsTask(itemsViewModel, index, null), 3);
                return s5.z_2.a;
            case 18:
                String newQuery = (String) obj;
                QueryViewModel queryViewModel = (QueryViewModel) this.j;
                V5.q0_2 queryFlow = queryViewModel.query;
                // Passing the same query again does nothing; a different query clears the old
                // results before it is stored.
                if (!H5.k_2.a(queryFlow.getValue(), newQuery)) {
                    queryViewModel.clearResults();
                    queryFlow.k(newQuery);
                }
                return s5.z_2.a;
            case 19:
                ((V5.q0_2) ((SelectionModel) this.j).selectedIndex).l(null, Integer.valueOf(((Number) obj).intValue()));
                return s5.z_2.a;
            // Every selector without its own case arrives here, not only 20, so a wrong selector
            // fails here with a cast error.
            default:
                String input = (String) obj;
                H5.k_2.f(input, "p0");
                ((TextInputViewModel) this.j).onTextChanged(input);
                return s5.z_2.a;
        }
    }
}
