/*
 * Holds one annotation operation for a book: its kind, the annotation it targets, optional
 * location, text, color, note and chapter data, and a creation time. The masked constructor fills
 * in defaults, sets id to 0 and stamps createdAt from the clock. The full constructor takes every
 * value as given. copy$default builds a new instance with a changed color and note while keeping
 * id, createdAt and the other fields. equals, hashCode and toString all use the same twelve
 * fields.
 */
package app.library.db;

import kotlin.jvm.internal.Intrinsics;

public final class PendingAnnotationOpEntity {
    /**
     * Set to 0 whenever the masked constructor is used, so any other id has to come through the
     * full constructor or a copy.
     */
    public final long id;
    public final int bookId;
    public final String kind;
    public final int annotationId;
    public final String cfi;
    public final String text;
    public final String color;
    public final String note;
    /**
     * Kept apart from note, so a null note with noteSet true is a different state from a null note
     * with noteSet false; copy$default sets it to true unless mask bit 0x100 is set.
     */
    public final boolean noteSet;
    public final String chapterTitle;
    public final Integer bookFileId;
    /**
     * Epoch milliseconds when built through the masked constructor; copies keep the original
     * value.
     */
    public final long createdAt;

    /**
     * Mask bits 0x1 to 0x8 are ignored, so bookId, kind and annotationId are always used as given.
     * For example, mask 0x7F0 (2032) keeps only those three, sets every optional field to null and
     * noteSet to false. Because createdAt comes from the clock, two calls with identical arguments
     * can produce unequal objects.
     */
    public PendingAnnotationOpEntity(int bookId, String kind, int annotationId, String cfi, String text, String color, String note, boolean noteSet, String chapterTitle, Integer bookFileId, int mask) {
        // each set bit from 0x10 to 0x400 replaces the matching optional argument by its default
        this(0L, bookId, kind, annotationId, (mask & 16) != 0 ? null : cfi, (mask & 32) != 0 ? null : text, (mask & 64) != 0 ? null : color, (mask & 128) != 0 ? null : note, (mask & 256) != 0 ? false : noteSet, (mask & 512) != 0 ? null : chapterTitle, (mask & 1024) != 0 ? null : bookFileId, System.currentTimeMillis());
    }

    public PendingAnnotationOpEntity(long id, int bookId, String kind, int annotationId, String cfi, String text, String color, String note, boolean noteSet, String chapterTitle, Integer bookFileId, long createdAt) {
        // Both constructors reach this check, because the masked one delegates here, so a null
        // kind throws before any field is assigned.
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.id = id;
        this.bookId = bookId;
        this.kind = kind;
        this.annotationId = annotationId;
        this.cfi = cfi;
        this.text = text;
        this.color = color;
        this.note = note;
        this.noteSet = noteSet;
        this.chapterTitle = chapterTitle;
        this.bookFileId = bookFileId;
        this.createdAt = createdAt;
    }

    // copies the entity with a new color and note; unless bit 0x100 is set the note counts as set
    public static PendingAnnotationOpEntity copy$default(PendingAnnotationOpEntity entity, String newColor, String newNote, int mask) {
        long rowId = entity.id;
        int bookId = entity.bookId;
        String kind = entity.kind;
        int annotationId = entity.annotationId;
        String cfi = entity.cfi;
        String text = entity.text;
        // With mask 0x80 the color becomes newColor, the note stays as it was and noteSet becomes
        // true. Mask 0x1C0 (448) yields a copy equal to the original.
        String color = (mask & 64) != 0 ? entity.color : newColor;
        String note = (mask & 128) != 0 ? entity.note : newNote;
        boolean noteSet = (mask & 256) != 0 ? entity.noteSet : true;
        String chapterTitle = entity.chapterTitle;
        Integer bookFileId = entity.bookFileId;
        long createdAt = entity.createdAt;
        entity.getClass();
        Intrinsics.checkNotNullParameter(kind, "kind");
        return new PendingAnnotationOpEntity(rowId, bookId, kind, annotationId, cfi, text, color, note, noteSet, chapterTitle, bookFileId, createdAt);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingAnnotationOpEntity)) {
            return false;
        }
        PendingAnnotationOpEntity entity = (PendingAnnotationOpEntity) obj;
        if (this.id != entity.id) {
            return false;
        }
        if (this.bookId != entity.bookId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, entity.kind)) {
            return false;
        }
        if (this.annotationId != entity.annotationId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cfi, entity.cfi)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, entity.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.color, entity.color)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.note, entity.note)) {
            return false;
        }
        if (this.noteSet != entity.noteSet) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chapterTitle, entity.chapterTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bookFileId, entity.bookFileId)) {
            return false;
        }
        // createdAt is part of equality, so two operations with the same content but different
        // creation times are not equal.
        return this.createdAt == entity.createdAt;
    }

    @Override
    public final int hashCode() {
        int idHash = Long.hashCode(this.id) * 31;
        int kindHash = android.support.v4.media.c_2.f(w.i.a(this.bookId, idHash, 31), 31, this.kind);
        int annotationHash = w.i.a(this.annotationId, kindHash, 31);
        String cfi = this.cfi;
        // Each nullable field adds 0 when null, then the running value is multiplied by 31 before
        // the next field is added, in declaration order.
        int cfiHash = (annotationHash + (cfi == null ? 0 : cfi.hashCode())) * 31;
        String text = this.text;
        int textHash = (cfiHash + (text == null ? 0 : text.hashCode())) * 31;
        String color = this.color;
        int colorHash = (textHash + (color == null ? 0 : color.hashCode())) * 31;
        String note = this.note;
        int noteSetHash = android.support.v4.media.c_2.g((colorHash + (note == null ? 0 : note.hashCode())) * 31, 31, this.noteSet);
        String chapterTitle = this.chapterTitle;
        int chapterHash = (noteSetHash + (chapterTitle == null ? 0 : chapterTitle.hashCode())) * 31;
        Integer bookFileId = this.bookFileId;
        return Long.hashCode(this.createdAt) + ((chapterHash + (bookFileId != null ? bookFileId.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, including text and note verbatim.
        StringBuilder sb = new StringBuilder("PendingAnnotationOpEntity(id=");
        sb.append(this.id);
        sb.append(", bookId=");
        sb.append(this.bookId);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", annotationId=");
        sb.append(this.annotationId);
        sb.append(", cfi=");
        sb.append(this.cfi);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", note=");
        sb.append(this.note);
        sb.append(", noteSet=");
        sb.append(this.noteSet);
        sb.append(", chapterTitle=");
        sb.append(this.chapterTitle);
        sb.append(", bookFileId=");
        sb.append(this.bookFileId);
        sb.append(", createdAt=");
        return android.support.v4.media.c_2.k(this.createdAt, ")", sb);
    }
}
