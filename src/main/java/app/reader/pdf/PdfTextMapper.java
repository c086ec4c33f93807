/*
 * Turns a PdfPageTextContent, received as a plain Object, into the string that its getText()
 * returns.
 */
package app.reader.pdf;

import android.graphics.pdf.content.PdfPageTextContent;

import H5.Intrinsics;

public final class PdfTextMapper implements G5.c_2 {
    @Override
    public final Object b(Object obj) {
        String text = ((PdfPageTextContent) obj).getText();
        Intrinsics.e(text, "getText(...)");
        return text;
    }
}
