/*
 * Provides the reader settings DataStore for a Context through one delegate built from the name
 * reader_settings, paired with a property reference created once in the static initializer.
 */
package app.reader3;

import android.content.Context;

public abstract class ReaderSettingsKt {
    public static final L5.e_2[] $$delegatedProperties;
    public static final F1.b_2 readerDataStore$delegate;

    static {
        F5.p_2 delegatedProperty = new F5.p_2(ReaderSettingsKt.class, "readerDataStore", "getReaderDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        F5.x_2.a.getClass();
        $$delegatedProperties = new L5.e_2[]{delegatedProperty};
        readerDataStore$delegate = android.support.v4.media.session.b_2.J("reader_settings");
    }

    public static final C1.h_2 getReaderDataStore(Context context) {
        L5.e_2 p = $$delegatedProperties[0];
        // The same property reference, index 0 of the one-element array, is passed on every call.
        return readerDataStore$delegate.a(context, p);
    }
}
