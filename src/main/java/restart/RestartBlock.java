package restart;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.nav.BookSelectPlaceholder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The merged restart lambdas of composables that take only their changed flags (missing from the
 * tree; written from BookSelectPlaceholder.bookSelectPane, whose restart is kind 9): composes the
 * two-pane placeholder again.
 */
public final class RestartBlock implements Function2 {
    final int changedFlags;
    final int kind;

    public RestartBlock(int changedFlags, int kind) {
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        BookSelectPlaceholder.bookSelectPane(RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), (runtime.Composer) composer);
        return Unit.INSTANCE;
    }
}
