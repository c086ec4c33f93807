/*
 * Carries a relocation as a reader event with three optional fields, a cfi, a fraction and a
 * chapter title, compared by value.
 */
package app.reader3;

import kotlin.jvm.internal.Intrinsics;

public final class RelocateEvent implements ReaderEvent {
    public final String cfi;
    /**
     * Boxed so it can be null; areEqual then compares through Double.equals, where NaN equals NaN.
     */
    public final Double fraction;
    public final String chapterTitle;

    public RelocateEvent(String cfi, Double fraction, String chapterTitle) {
        this.cfi = cfi;
        this.fraction = fraction;
        this.chapterTitle = chapterTitle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelocateEvent)) {
            return false;
        }
        RelocateEvent relocateEvent = (RelocateEvent) obj;
        return Intrinsics.areEqual(this.cfi, relocateEvent.cfi) && Intrinsics.areEqual(this.fraction, relocateEvent.fraction) && Intrinsics.areEqual(this.chapterTitle, relocateEvent.chapterTitle);
    }

    public final int hashCode() {
        String str = this.cfi;
        // Each null field adds 0, so an event with all three fields null hashes to (0 * 31 + 0) *
        // 31 + 0 = 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Double fractionValue = this.fraction;
        int hashCode2 = (hashCode + (fractionValue == null ? 0 : fractionValue.hashCode())) * 31;
        String chapter = this.chapterTitle;
        return hashCode2 + (chapter != null ? chapter.hashCode() : 0);
    }

    public final String toString() {
        // Appending to a StringBuilder prints a null cfi or fraction as the word null rather than
        // failing.
        StringBuilder sb = new StringBuilder("Relocate(cfi=");
        sb.append(this.cfi);
        sb.append(", fraction=");
        sb.append(this.fraction);
        sb.append(", chapterTitle=");
        return android.support.v4.media.c_2.q(sb, this.chapterTitle, ")");
    }
}
