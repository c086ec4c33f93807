/*
 * An immutable bundle of the display strings used to build the media browse tree. Two of its
 * fields are LabelFormat values and one is a RangeFormat, and equality covers all twelve fields.
 * MediaItemBuilder reads continueListening, downloaded, audiobooks and chaptersOf for the root
 * folders, and uses audiobook as the fallback title for a download with no title.
 */
package app.playback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LibraryLabels {
    public final String appName;
    public final String continueListening;
    public final String downloaded;
    public final String audiobook;
    /**
     * Formatted with the current book's title in buildRootChildren to name the chapters folder.
     */
    public final Function1 chaptersOf;
    public final String audiobooks;
    public final String byTitle;
    public final String byAuthor;
    public final String bySeries;
    public final String unknownAuthor;
    public final Function1 bookCount;
    public final Function2 titleRange;

    /**
     * No argument is null-checked. Still, equals and hashCode call a method on every field, so all
     * twelve must be non-null.
     */
    public LibraryLabels(String str, String str2, String str3, String str4, Function1 labelFormat, String str6, String str7, String str8, String str9, String str10, Function1 labelFormat2, Function2 rangeFormat) {
        this.appName = str;
        this.continueListening = str2;
        this.downloaded = str3;
        this.audiobook = str4;
        this.chaptersOf = labelFormat;
        this.audiobooks = str6;
        this.byTitle = str7;
        this.byAuthor = str8;
        this.bySeries = str9;
        this.unknownAuthor = str10;
        this.bookCount = labelFormat2;
        this.titleRange = rangeFormat;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LibraryLabels) {
                LibraryLabels other = (LibraryLabels) obj;
                // Compares all twelve fields in declaration order and stops at the first mismatch,
                // so two bundles built separately from the same strings are equal.
                if (this.appName.equals(other.appName) && this.continueListening.equals(other.continueListening) && this.downloaded.equals(other.downloaded) && this.audiobook.equals(other.audiobook) && this.chaptersOf.equals(other.chaptersOf) && this.audiobooks.equals(other.audiobooks) && this.byTitle.equals(other.byTitle) && this.byAuthor.equals(other.byAuthor) && this.bySeries.equals(other.bySeries) && this.unknownAuthor.equals(other.unknownAuthor) && this.bookCount.equals(other.bookCount) && this.titleRange.equals(other.titleRange)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in the fields in declaration order, with appName innermost and titleRange added
        // last. It covers exactly the fields equals compares, so equal bundles hash equally.
        return this.titleRange.hashCode() + ((this.bookCount.hashCode() + B0.a.d(B0.a.d(B0.a.d(B0.a.d(B0.a.d((this.chaptersOf.hashCode() + B0.a.d(B0.a.d(B0.a.d(this.appName.hashCode() * 31, 31, this.continueListening), 31, this.downloaded), 31, this.audiobook)) * 31, 31, this.audiobooks), 31, this.byTitle), 31, this.byAuthor), 31, this.bySeries), 31, this.unknownAuthor)) * 31);
    }

    @Override
    public final String toString() {
        // The text starts with Labels(, and each field is rendered by its own toString.
        StringBuilder chained = new StringBuilder("Labels(appName=");
        chained.append(this.appName);
        chained.append(", continueListening=");
        chained.append(this.continueListening);
        chained.append(", downloaded=");
        chained.append(this.downloaded);
        chained.append(", audiobook=");
        chained.append(this.audiobook);
        chained.append(", chaptersOf=");
        chained.append(this.chaptersOf);
        chained.append(", audiobooks=");
        chained.append(this.audiobooks);
        chained.append(", byTitle=");
        chained.append(this.byTitle);
        chained.append(", byAuthor=");
        chained.append(this.byAuthor);
        chained.append(", bySeries=");
        chained.append(this.bySeries);
        chained.append(", unknownAuthor=");
        chained.append(this.unknownAuthor);
        chained.append(", bookCount=");
        chained.append(this.bookCount);
        chained.append(", titleRange=");
        chained.append(this.titleRange);
        chained.append(")");
        return chained.toString();
    }
}
