/*
 * Passes the content callback and view model captured at construction, plus the incoming composer,
 * back into DownloadsRoute.DownloadsScreen whenever invoked, and returns Unit.
 */
package app.download;

import E5.Function1;
import E5.Function2;

import app.reader2.DownloadsRoute;

import q5.Unit;

// Recompose lambda that runs the downloads screen content again with the same arguments.
public final class ComposeSlotLambda implements Function2 {

    public final Function1 content;
    public final DownloadViewModel state;
    public final int kind;

    /**
     * kind picks the switch branch in invoke, but both branches make the same call, so any value
     * behaves the same.
     */
    public ComposeSlotLambda(Function1 content, DownloadViewModel state, int y, int i) {
        this.kind = i;
        this.content = content;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object y) {
        int i = kind;
        // The second argument must be an Integer or the cast throws, yet its value is not passed
        // on; the flags given to DownloadsScreen come from Y.d_2.a0(1).
        Y.p_2 composer2 = (Y.p_2) composer;
        ((Integer) y).getClass();
        switch (i) {
            case 0: {
                int changed = Y.d_2.a0(1);
                DownloadsRoute.DownloadsScreen(content, state, composer2, changed);
                return Unit.a;
            }

            default: {
                int changed = Y.d_2.a0(1);
                DownloadsRoute.DownloadsScreen(content, state, composer2, changed);
                return Unit.a;
            }

        }
    }
}
