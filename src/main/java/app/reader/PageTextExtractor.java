/*
 * Maps a PdfPageTextContent object to the String that its getText() returns.
 */
package app.reader;

import android.graphics.pdf.content.PdfPageTextContent;

public final class PageTextExtractor implements E5.c_2 {
    @Override
    public final Object b(Object obj) {
        String text = ((PdfPageTextContent) obj).getText();
        F5.k_2.e(text, "getText(...)");
        return text;
    }
}
