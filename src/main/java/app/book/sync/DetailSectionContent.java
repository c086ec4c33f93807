/*
 * Provides three bodies for a book's detail sections, chosen by variant. Variant 0 passes the
 * book's tags to ChipList, and variant 1 passes its categories. Any other value shows one line of
 * text about the book's collections. That line is a plural count when the book is in at least one
 * collection, or an add-to-collection prompt when the list is empty.
 */
package app.book.sync;

import U.F4_2;
import U.N4_2;
import U.O4_2;

import com.galrovel.R;
import com.galrovel.core.model.BookDetail;

import java.util.List;

import app.reader2.AppUtilsKt;

public final class DetailSectionContent implements E5.e_2 {
    public final int variant;
    public final BookDetail detail;

    public DetailSectionContent(BookDetail bookDetail, int i) {
        this.variant = i;
        this.detail = bookDetail;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Y.p_2 composer = (Y.p_2) obj;
                // Each variant uses the same skip test: low bits equal to 2 and composer.D() true
                // means no content is emitted.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    AppUtilsKt.ChipList(this.detail.tags, composer, 0);
                }
                return q5.z_2.a;
            }
            case 1: {
                Y.p_2 composer2 = (Y.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    AppUtilsKt.ChipList(this.detail.categories, composer2, 0);
                }
                return q5.z_2.a;
            }
            default: {
                Y.p_2 composer3 = (Y.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.D()) {
                    composer3.Q();
                } else {
                    BookDetail detail = this.detail;
                    String strPluralStringResource;
                    // An empty list selects the add prompt. Otherwise the size picks the plural
                    // form and also fills its single format argument. For example, 3 collections
                    // selects the entry for 3 and inserts 3.
                    if (!detail.collections.isEmpty()) {
                        composer3.W(1024558718);
                        Object[] objArr = new Object[1];
                        List collections = detail.collections;
                        int size = collections.size();
                        objArr[0] = collections.size();
                        strPluralStringResource = N5.k_2.I(R.plurals.detail_in_collections, size, objArr, composer3);
                        composer3.q(false);
                    } else {
                        composer3.W(1024701008);
                        strPluralStringResource = N5.k_2.J(R.string.detail_add_to_collection, composer3);
                        composer3.q(false);
                    }
                    S0.I_2 textStyle = ((N4_2) composer3.l(O4_2.a)).j;
                    X0.k_2 fontWeight = X0.k_2.m_2;
                    // Both texts share the same padding of 14, text style j and font weight m_2,
                    // so switching between them does not shift the layout.
                    F4_2.b(strPluralStringResource, androidx.compose.foundation.layout.a.k(k0.n_2.a, 14), 0L, 0L, null, fontWeight, 0L, null, 0L,
                            0, false, 0, 0, textStyle, composer3, 196656, 0, 65500);
                }
                return q5.z_2.a;
            }
        }
    }
}
