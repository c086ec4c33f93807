/*
 * Stands in for the device's PDF renderer: a Robolectric shadow of android.graphics.pdf.PdfRenderer.Page
 * that hands on to Apache PDFBox for what the app calls: the page's size in points, rendering it into a
 * bitmap through a page-to-bitmap matrix, and the API 35 text, search and link calls (rectangles in
 * points from the page's top left corner).
 */
package stubs.pdf;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.pdf.PdfRenderer;
import android.graphics.pdf.content.PdfPageGotoLinkContent;
import android.graphics.pdf.content.PdfPageLinkContent;
import android.graphics.pdf.content.PdfPageTextContent;
import android.graphics.pdf.models.PageMatchBounds;
import android.net.Uri;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionGoTo;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionURI;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDNamedDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageDestination;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.apache.pdfbox.rendering.RenderDestination;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.pdfbox.text.TextPosition;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * Backs each page with the PDFBox page at the same index in the owning renderer's shadowed
 * document, found through Shadow.extract when the page is constructed. Sizes, rendering, text,
 * search and links are each worked out afresh from that document on every call. Closing the page
 * only clears the renderer's pageOpen flag, so a page must be closed before the renderer will open
 * another.
 */
@Implements(PdfRenderer.Page.class)
public class ShadowPdfRendererPage {
    private ShadowPdfRenderer renderer;
    private int index;

    @Implementation
    protected void __constructor__(PdfRenderer owner, int index) {
        this.renderer = Shadow.extract(owner);
        this.index = index;
    }

    private PDPage page() {
        return renderer.document.getPage(index);
    }

    private boolean turned() {
        return page().getRotation() % 180 != 0;
    }

    @Implementation
    protected int getWidth() {
        PDRectangle box = page().getCropBox();
        return Math.round(turned() ? box.getHeight() : box.getWidth());
    }

    @Implementation
    protected int getHeight() {
        PDRectangle box = page().getCropBox();
        return Math.round(turned() ? box.getWidth() : box.getHeight());
    }

    /** Draws the page's content only over the bitmap's pixels; a null transform fits the page to the bitmap. */
    @Implementation
    protected void render(Bitmap destination, Rect clip, Matrix transform, int renderMode) {
        int w = destination.getWidth(), h = destination.getHeight();
        int[] pixels = new int[w * h];
        destination.getPixels(pixels, 0, w, 0, 0, w, h);
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        image.setRGB(0, 0, w, h, pixels, 0, w);
        // PDFBox clears the page to the background first: render onto a clear layer, then lay it over the bitmap.
        BufferedImage layer = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = layer.createGraphics();
        g.setBackground(new Color(0, true));
        if (clip != null) g.setClip(clip.left, clip.top, clip.width(), clip.height());
        if (transform == null) {
            g.scale(w / (double) getWidth(), h / (double) getHeight());
        } else {
            float[] v = new float[9];
            transform.getValues(v);
            g.transform(new AffineTransform(v[Matrix.MSCALE_X], v[Matrix.MSKEW_Y], v[Matrix.MSKEW_X],
                    v[Matrix.MSCALE_Y], v[Matrix.MTRANS_X], v[Matrix.MTRANS_Y]));
        }
        try {
            // renderMode is never read: every page is drawn with PDFBox's VIEW destination,
            // whereas on a device RENDER_MODE_FOR_PRINT renders for print. This stub also takes a
            // bitmap of any config, while the platform throws IllegalArgumentException for one
            // that is not ARGB_8888.
            new PDFRenderer(renderer.document).renderPageToGraphics(index, g, 1f, 1f, RenderDestination.VIEW);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            g.dispose();
        }
        Graphics2D over = image.createGraphics();
        over.drawImage(layer, 0, 0, null);
        over.dispose();
        image.getRGB(0, 0, w, h, pixels, 0, w);
        destination.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    @Implementation
    protected List<PdfPageTextContent> getTextContents() {
        // All of the page's text comes back as one trimmed PdfPageTextContent, and none of the
        // per-line bounds that a device reports are filled in.
        return List.of(new PdfPageTextContent(new PageText().text.toString().trim()));
    }

    /** Each match, case-insensitive, with one rectangle per line it covers. */
    @Implementation
    protected List<PageMatchBounds> searchText(String query) {
        PageText page = new PageText();
        String text = page.text.toString().toLowerCase(Locale.ROOT);
        String needle = query.toLowerCase(Locale.ROOT);
        List<PageMatchBounds> matches = new ArrayList<>();
        if (needle.isEmpty()) return matches;
        for (int at = text.indexOf(needle); at >= 0; at = text.indexOf(needle, at + needle.length())) {
            List<RectF> bounds = new ArrayList<>();
            RectF line = null;
            for (int i = at; i < at + needle.length(); i++) {
                RectF r = page.rects.get(i);
                if (r == null) continue;
                if (line != null && Math.abs(line.bottom - r.bottom) < r.height() / 2) {
                    line.union(r);
                } else {
                    line = new RectF(r);
                    bounds.add(line);
                }
            }
            matches.add(new PageMatchBounds(bounds, at));
        }
        return matches;
    }

    @Implementation
    protected List<PdfPageLinkContent> getLinkContents() {
        List<PdfPageLinkContent> links = new ArrayList<>();
        for (PDAnnotationLink link : links()) {
            if (link.getAction() instanceof PDActionURI uri) {
                links.add(new PdfPageLinkContent(List.of(bounds(link)), Uri.parse(uri.getURI())));
            }
        }
        return links;
    }

    /** Links to a page of the document (by a page or a named destination); the page counts from 0. */
    @Implementation
    protected List<PdfPageGotoLinkContent> getGotoLinks() {
        List<PdfPageGotoLinkContent> links = new ArrayList<>();
        try {
            for (PDAnnotationLink link : links()) {
                PDDestination destination = link.getAction() instanceof PDActionGoTo goTo ? goTo.getDestination() : link.getDestination();
                if (destination instanceof PDNamedDestination named) {
                    destination = renderer.document.getDocumentCatalog().findNamedDestinationPage(named);
                }
                if (destination instanceof PDPageDestination target && target.retrievePageNumber() >= 0) {
                    links.add(new PdfPageGotoLinkContent(List.of(bounds(link)),
                            new PdfPageGotoLinkContent.Destination(target.retrievePageNumber(), 0f, 0f, 0f)));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return links;
    }

    private List<PDAnnotationLink> links() {
        List<PDAnnotationLink> links = new ArrayList<>();
        try {
            for (PDAnnotation annotation : page().getAnnotations()) {
                if (annotation instanceof PDAnnotationLink link) links.add(link);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return links;
    }

    /** The annotation's rectangle, from PDF space (origin at the bottom left) to the page's top left origin. */
    private RectF bounds(PDAnnotation annotation) {
        PDRectangle r = annotation.getRectangle();
        float top = page().getCropBox().getUpperRightY();
        return new RectF(r.getLowerLeftX(), top - r.getUpperRightY(), r.getUpperRightX(), top - r.getLowerLeftY());
    }

    @Implementation
    protected void close() {
        renderer.pageOpen = false;
    }

    /** The page's text, with each character's rectangle (null for the separators between words and lines). */
    private final class PageText extends PDFTextStripper {
        final StringBuilder text = new StringBuilder();
        final List<RectF> rects = new ArrayList<>();

        PageText() {
            try {
                setStartPage(index + 1);
                setEndPage(index + 1);
                writeText(renderer.document, new java.io.StringWriter());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        @Override
        protected void writeString(String string, List<TextPosition> positions) {
            for (TextPosition p : positions) {
                for (int i = 0; i < p.getUnicode().length(); i++) {
                    text.append(p.getUnicode().charAt(i));
                    rects.add(new RectF(p.getXDirAdj(), p.getYDirAdj() - p.getHeightDir(),
                            p.getXDirAdj() + p.getWidthDirAdj(), p.getYDirAdj()));
                }
            }
        }

        @Override
        protected void writeWordSeparator() {
            separator(' ');
        }

        @Override
        protected void writeLineSeparator() {
            separator('\n');
        }

        private void separator(char c) {
            text.append(c);
            rects.add(null);
        }
    }
}
