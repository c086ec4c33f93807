/*
 * Suspend block that opens one page of the PdfPageCache's PdfRenderer, hands it to block and
 * returns whatever block returns, closing the page afterwards. It returns null without opening
 * anything when the cache is already closed. create rebuilds it with the same renderer, index and
 * block for each run.
 */
package app.reader;

import android.graphics.pdf.PdfRenderer;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import strings.StringResources;

public final class RenderPageToCallbackCoroutine extends SuspendLambda implements Function2 {
    public final PdfPageCache renderer;
    public final int pageIndex;
    public final Function1 block;

    public RenderPageToCallbackCoroutine(PdfPageCache renderer, int pageIndex, Function1 block, Continuation completion) {
        super(2, completion);
        this.renderer = renderer;
        this.pageIndex = pageIndex;
        this.block = block;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RenderPageToCallbackCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RenderPageToCallbackCoroutine(renderer, pageIndex, block, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (renderer.closed) {
            return null;
        }
        final PdfRenderer.Page page = renderer.renderer.openPage(pageIndex);
        // openPage must not return null; this check throws before block could receive a null page.
        Intrinsics.checkNotNullExpressionValue(page, "openPage(...)");
        Function1 f = block;
        Object blockResult;
        try {
            // block must not keep the page, since it is closed as soon as block returns.
            blockResult = f.invoke(page);
        }
        catch (Throwable ex) {
            try {
                // If block throws, the page and the exception are passed to closeFinally before
                // the exception is rethrown.
                throw ex;
            }
            finally {
                StringResources.closeFinally(page, ex);
            }
        }
        page.close();
        return blockResult;
    }
}
