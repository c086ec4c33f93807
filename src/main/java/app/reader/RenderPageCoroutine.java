/*
 * Suspend block that renders one PDF page into a Bitmap and caches it. invokeSuspend returns null
 * when the owning PdfPageCache is closed. Otherwise it opens the page, renders it with
 * PdfPageCache.renderPage at the requested size, stores the bitmap in bitmapCache under cacheKey
 * and returns it. create copies the five captured values into a new instance, and invoke then runs
 * that instance.
 */
package app.reader;

import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import strings.StringResources;

public final class RenderPageCoroutine extends SuspendLambda implements Function2 {
    public final PdfPageCache renderer;
    public final int pageIndex;
    public final int width;
    public final int height;
    public final String cacheKey;

    public RenderPageCoroutine(PdfPageCache renderer, int pageIndex, int width, int height, String cacheKey, Continuation completion) {
        super(2, completion);
        this.renderer = renderer;
        this.pageIndex = pageIndex;
        this.width = width;
        this.height = height;
        this.cacheKey = cacheKey;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RenderPageCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RenderPageCoroutine(renderer, pageIndex, width, height, cacheKey, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Checked before openPage, so a closed cache yields null without calling the renderer.
        if (renderer.closed) {
            return null;
        }
        final PdfRenderer.Page page = renderer.renderer.openPage(pageIndex);
        int w = width;
        int h = height;
        String key = cacheKey;
        Bitmap pageBitmap;
        try {
            Intrinsics.checkNotNull(page);
            pageBitmap = PdfPageCache.renderPage(renderer, page, w, h);
            renderer.bitmapCache.put(key, pageBitmap);
        }
        catch (Throwable ex) {
            // On failure, the page and the exception go to closeFinally before the exception
            // propagates; on the normal path, the page is closed after the try.
            try {
                throw ex;
            }
            finally {
                StringResources.closeFinally(page, ex);
            }
        }
        page.close();
        return pageBitmap;
    }
}
