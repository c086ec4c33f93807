/*
 * Reads either the links or the plain text of one PdfRenderer.Page, chosen by the kind given at
 * construction: kind 0 gathers links and every other kind gathers text. Both paths query the page
 * only on API level 35 or higher. Below that, or when reading throws or yields a q5.l_2, the value
 * set before the version check is returned unchanged. b takes the page as an Object and casts it,
 * so callers must pass a PdfRenderer.Page.
 */
package app.reader;

import android.graphics.RectF;
import android.graphics.pdf.PdfRenderer;
import android.graphics.pdf.content.PdfPageGotoLinkContent;
import android.graphics.pdf.content.PdfPageLinkContent;
import android.graphics.pdf.content.PdfPageTextContent;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public final class PageContentLoader implements E5.c_2 {
    /**
     * Fixed per instance; 0 selects the link path in b and any other value selects the text path.
     */
    public final int kind;
    public final PdfPageCache pageCache;

    public PageContentLoader(PdfPageCache pdfPageCache, int i) {
        this.kind = i;
        this.pageCache = pdfPageCache;
    }

    @Override
    public final Object b(Object obj) {
        int i = this.kind;
        PdfRenderer.Page page = (PdfRenderer.Page) obj;
        switch (i) {
            case 0: {
                F5.k_2.f(page, "page");
                // getClass() is called only for its side effect: it throws NullPointerException
                // when pageCache is null, before the page is touched.
                this.pageCache.getClass();
                // Page links need API 35; any failure yields an empty list.
                Object result = r5.t_2.i;
                if (Build.VERSION.SDK_INT >= 35) {
                    Object combined;
                    try {
                        Iterable linkContents = page.getLinkContents();
                        F5.k_2.e(linkContents, "getLinkContents(...)");
                        ArrayList urlDestinations = new ArrayList<>(r5.n_2.F(linkContents, 10));
                        for (PdfPageLinkContent link : (Iterable<PdfPageLinkContent>) linkContents) {
                            List<RectF> rects = link.getBounds();
                            F5.k_2.e(rects, "getBounds(...)");
                            String url = link.getUri().toString();
                            F5.k_2.e(url, "toString(...)");
                            // Each URI link becomes an ExternalDestination holding the URI's
                            // string form and every rectangle getBounds returned, so a link drawn
                            // over several areas keeps all of them.
                            urlDestinations.add(new ExternalDestination(url, rects));
                        }
                        Iterable gotoLinks = page.getGotoLinks();
                        F5.k_2.e(gotoLinks, "getGotoLinks(...)");
                        ArrayList pageDestinations = new ArrayList<>(r5.n_2.F(gotoLinks, 10));
                        for (PdfPageGotoLinkContent link2 : (Iterable<PdfPageGotoLinkContent>) gotoLinks) {
                            List<RectF> rects2 = link2.getBounds();
                            F5.k_2.e(rects2, "getBounds(...)");
                            int pageNumber = link2.getDestination().getPageNumber();
                            // In-document links become RectsTarget entries carrying the
                            // destination page number and their bounds. They are read only after
                            // every URI link, and a Throwable here lands in the same handler as
                            // one from the URI loop.
                            pageDestinations.add(new RectsTarget(pageNumber, rects2));
                        }
                        combined = r5.l_2.c0(urlDestinations, pageDestinations);
                    } catch (Throwable th) {
                        combined = q5.a.b(th);
                    }
                    // Only a combined value that is not a q5.l_2 replaces the default; otherwise
                    // the value set before the API check is what gets cast and returned.
                    if (!(combined instanceof q5.l_2)) {
                        result = combined;
                    }
                    result = (List) result;
                }
                return result;
            }
            default: {
                F5.k_2.f(page, "page");
                this.pageCache.getClass();
                // Page text needs API 35; any failure yields an empty string.
                Object str = "";
                if (Build.VERSION.SDK_INT >= 35) {
                    Object joined;
                    try {
                        List<PdfPageTextContent> textContents = page.getTextContents();
                        F5.k_2.e(textContents, "getTextContents(...)");
                        // The text blocks go to r5.l_2.W with a newline separator and a
                        // PageTextExtractor. Its result replaces the empty string unless it is a
                        // q5.l_2.
                        joined = r5.l_2.W(textContents, "\n", null, null, new PageTextExtractor(), 30);
                    } catch (Throwable th2) {
                        joined = q5.a.b(th2);
                    }
                    if (!(joined instanceof q5.l_2)) {
                        str = joined;
                    }
                    str = (String) str;
                }
                return str;
            }
        }
    }
}
