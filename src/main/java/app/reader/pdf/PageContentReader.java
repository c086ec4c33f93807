/*
 * Reads either the link list (mode 0) or the plain text (any other mode) of the PdfRenderer.Page
 * passed to b. Each path guards the platform calls with an SDK check and a try/catch, where
 * s5.a_2.b wraps the caught Throwable. Any result that is an s5.l_2 is replaced by the fallback
 * value, so failures inside the content calls reach callers as that fallback. The page is never
 * closed here.
 */
package app.reader.pdf;

import android.graphics.RectF;
import android.graphics.pdf.PdfRenderer;
import android.graphics.pdf.content.PdfPageGotoLinkContent;
import android.graphics.pdf.content.PdfPageLinkContent;
import android.graphics.pdf.content.PdfPageTextContent;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PageContentReader implements G5.c_2 {
    public final int mode;
    public final PdfPageCache core;

    public PageContentReader(PdfPageCache pdfPageCache, int i) {
        this.mode = i;
        this.core = pdfPageCache;
    }

    @Override
    public final Object b(Object obj) {
        Object arrayList;
        Object arrayList2;
        int i = this.mode;
        Object emptyList = t5.u_2.i;
        PdfRenderer.Page page = (PdfRenderer.Page) obj;
        switch (i) {
            case 0:
                // Collects external and internal links; content APIs need SDK 35, otherwise or on failure the list is empty.
                H5.k_2.f(page, "page");
                // core is dereferenced only so that it must be non-null; getClass throws a
                // NullPointerException when core is null.
                this.core.getClass();
                if (Build.VERSION.SDK_INT < 35) {
                    return emptyList;
                }
                try {
                    List<PdfPageLinkContent> linkContents = page.getLinkContents();
                    H5.k_2.e(linkContents, "getLinkContents(...)");
                    ArrayList arrayList3 = new ArrayList(t5.o_2.H(linkContents, 10));
                    Iterator<PdfPageLinkContent> it = linkContents.iterator();
                    while (it.hasNext()) {
                        PdfPageLinkContent link = it.next();
                        List<RectF> bounds = link.getBounds();
                        H5.k_2.e(bounds, "getBounds(...)");
                        // Each link keeps its whole list of bounds rectangles, and its URI is
                        // stored in string form.
                        String uri = link.getUri().toString();
                        H5.k_2.e(uri, "toString(...)");
                        arrayList3.add(new ExternalLink(uri, bounds));
                    }
                    List<PdfPageGotoLinkContent> gotoLinks = page.getGotoLinks();
                    H5.k_2.e(gotoLinks, "getGotoLinks(...)");
                    ArrayList arrayList4 = new ArrayList(t5.o_2.H(gotoLinks, 10));
                    Iterator<PdfPageGotoLinkContent> it2 = gotoLinks.iterator();
                    while (it2.hasNext()) {
                        PdfPageGotoLinkContent link2 = it2.next();
                        List<RectF> bounds2 = link2.getBounds();
                        H5.k_2.e(bounds2, "getBounds(...)");
                        // The destination page number is stored exactly as the platform returns
                        // it, with no check against the document's page count.
                        int pageNumber = link2.getDestination().getPageNumber();
                        arrayList4.add(new InternalLink(pageNumber, bounds2));
                    }
                    // A failure in either loop discards both lists, not just the one that failed.
                    arrayList2 = t5.m.i0(arrayList3, arrayList4);
                } catch (Throwable th) {
                    arrayList2 = s5.a_2.b(th);
                }
                if (!(arrayList2 instanceof s5.l_2)) {
                    emptyList = arrayList2;
                }
                return (List) emptyList;
            default:
                // Joins the page's text blocks with newlines; empty before SDK 35 or on failure.
                H5.k_2.f(page, "page");
                this.core.getClass();
                if (Build.VERSION.SDK_INT < 35) {
                    return "";
                }
                // The fallback is the empty string, so callers cannot tell a failed read from a
                // page that has no text.
                Object text = "";
                try {
                    List<PdfPageTextContent> textContents = page.getTextContents();
                    H5.k_2.e(textContents, "getTextContents(...)");
                    // PdfTextMapper turns each text block into a string before the blocks are
                    // joined.
                    arrayList = t5.m.b0(textContents, "\n", null, null, new PdfTextMapper(), 30);
                } catch (Throwable th2) {
                    arrayList = s5.a_2.b(th2);
                }
                if (!(arrayList instanceof s5.l_2)) {
                    text = arrayList;
                }
                return (String) text;
        }
    }
}
