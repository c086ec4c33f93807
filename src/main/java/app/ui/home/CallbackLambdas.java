package app.ui.home;

import K0.f0_2;

import Y.a0_2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.galrovel.R;

import app.audiobook.StoredCookie;

import app.codec.g0_2;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

import lists.ListLambdas;
import app.ixdera.detail.CollectionSource;
import player.PlayerViewModel;
import results.ResultCoroutine;
import tasks.UriTask;

/** One-argument callback lambdas; {@code kind} selects the callback, {@code target} is its captured value. */
public final class CallbackLambdas implements E5.c_2 {
    public final int kind;
    public final Object target;
    /**
     * target is cast to the type its kind expects only when b runs. A mismatched target throws
     * ClassCastException there, not at construction.
     */
    public CallbackLambdas(int kind, Object target) { this.kind = kind; this.target = target; }

    @Override public Object b(Object p) {
        switch (kind) {
            case 0: { // Picked uri is handed to a coroutine in the view model's scope.
                Uri uri = (Uri) p;
                // A null uri launches nothing and still returns normally. Kind 15 follows the same
                // rule.
                if (uri != null) {
                    final app.settings.SettingsViewModel viewModel = (app.settings.SettingsViewModel) target;

                    Q5.C_2.u(androidx.lifecycle.P.k(viewModel), null, null, new ImportCoroutine(viewModel, uri, null), 3);
                }
                return q5.z_2.a;
            }
            case 1: { // Resolves the message with the captured context.
                pdf.PdfError provider = (pdf.PdfError) p;
                F5.k_2.f(provider, "it");
                return provider.describe((Context) target);
            }
            case 8: { // Whether a stored cookie has the same name and path.
                StoredCookie stored = (StoredCookie) p;
                F5.k_2.f(stored, "it");
                final m6.l_2 cookie = (m6.l_2) target;
                final String cookieName = cookie.a_2;
                // A stored cookie matches only when both name and path are equal. The path is
                // compared only after the names match.
                return F5.k_2.a(stored.name, cookieName)
                        && F5.k_2.a(stored.path, cookie.e);
            }
            case 10: { // Stores the element in the captured reference.
                f6.m element = (f6.m) p;
                F5.k_2.f(element, "it");
                ((F5.w_2) target).i = element;
                return q5.z_2.a;
            }
            case 11: { // Forwards the intent.
                Intent intent = (Intent) p;
                F5.k_2.f(intent, "intent");
                ((f.g_2) target).P(intent);
                return q5.z_2.a;
            }
            case 12: { // Activity result data is handed to a coroutine in the view model's scope.
                h.a result = (h.a) p;
                F5.k_2.f(result, "result");
                final app.reader2.PreferenceKeys viewModel = (app.reader2.PreferenceKeys) target;
                Q5.C_2.u(androidx.lifecycle.P.k(viewModel), null, null, new ResultCoroutine(viewModel, result.j, null), 3);
                return q5.z_2.a;
            }
            // p is never read or cast, so any value, null included, is accepted.
            case 13: { // The boolean value is ignored.
                ((app.book.sync.BookDetailViewModel) target).refresh();
                return q5.z_2.a;
            }
            case 14: { // Passes the string on.
                String value = (String) p;
                F5.k_2.f(value, "it");
                ((f0_2) target).a(value);
                return q5.z_2.a;
            }
            case 15: { // Picked uri is handled by a task of the view model.
                Uri uri = (Uri) p;
                if (uri != null) {
                    final CollectionSource viewModel = (CollectionSource) target;
                    viewModel.runOnce(new UriTask(viewModel, uri, null, 4), false);
                }
                return q5.z_2.a;
            }
            case 16: { // Items of a LazyRow.
                D.j_2 scope = (D.j_2) p;
                F5.k_2.f(scope, "$this$LazyRow");
                List items = app.nav.LibraryTabs.chipLabels;
                // The size is read once here. Both lambdas below hold the same LibraryTabs.chipLabels
                // list.
                int size = items.size();
                ListLambdas contentType = new ListLambdas(5, items);
                app.nav.ChipItemContent itemContent = new app.nav.ChipItemContent(items, (a0_2) target, 0);
                scope.v0(size, null, contentType, new g0.a(-1091073711, itemContent, true));
                return q5.z_2.a;
            }
            // Reached by kind 17 and by any kind without its own case. target must be a
            // PlayerViewModel, whose context resolves the string with the title as its one format
            // argument.
            default: { // Formatted "auto chapters of" title.
                Object[] args = new Object[1];
                args[0] = (String) p;
                F5.k_2.f(args[0], "title");
                String string = ((PlayerViewModel) target).context.getString(R.string.auto_chapters_of, args);
                F5.k_2.e(string, "getString(...)");
                return string;
            }
        }
    }
}
