/*
 * Holds class-wide data for a data store named "pdf_reader_settings": one property reference for a
 * getPdfReaderDataStore(Context) accessor, kept in delegates, and the store itself, built once in
 * the static initializer.
 */
package app.reader;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public abstract class PdfReaderSettings {

    public static final KProperty[] delegates;
    public static final F1.b_2 dataStore;

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(PdfReaderSettings.class, "pdfReaderDataStore",
                "getPdfReaderDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        F5.x_2.a.getClass();
        delegates = new KProperty[]{property};
        dataStore = android.support.v4.media.session.b_2.J("pdf_reader_settings");
    }

}
