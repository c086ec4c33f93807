/*
 * Immutable value holding an integer id, a required local path and an optional filename, format
 * and duration. The five-argument constructor is for direct creation. The six-argument one is
 * called from DownloadedFileSerializer.deserialize with a presence mask. equals, hashCode and
 * toString all cover the same five fields, so objects that compare equal also hash alike.
 */
package app.downloads;

import g6.T_2;

@c6.d_2
public final class DownloadedFile {

    public static final DownloadedFileCompanion Companion = new DownloadedFileCompanion();
    public final String filename;

    public final String format;
    public final int id;

    public final String localPath;

    public final Double durationSeconds;

    public DownloadedFile(int id, String localPath, String filename, String format, Double durationSeconds) {
        H5.k_2.f(localPath, "localPath");
        this.id = id;
        this.localPath = localPath;
        this.filename = filename;
        this.format = format;
        this.durationSeconds = durationSeconds;
    }

    public final String getLocalPath() {
        return this.localPath;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadedFile)) {
            return false;
        }
        DownloadedFile downloadedFile = (DownloadedFile) other;
        // Fields are compared in declaration order, and the method returns false at the first
        // difference; id is a primitive and is compared with !=.
        if (this.id != downloadedFile.id) {
            return false;
        }
        if (!H5.k_2.a(this.localPath, downloadedFile.localPath)) {
            return false;
        }
        if (!H5.k_2.a(this.filename, downloadedFile.filename)) {
            return false;
        }
        if (!H5.k_2.a(this.format, downloadedFile.format)) {
            return false;
        }
        return H5.k_2.a(this.durationSeconds, downloadedFile.durationSeconds);
    }

    public int hashCode() {
        // Each step multiplies the running total by 31 and adds the next field's hash. A null
        // optional field contributes 0, so two objects that differ only by null versus absent data
        // still hash alike.
        int localPathHash = B0.a.d(Integer.hashCode(this.id) * 31, 31, this.localPath);
        String filename = this.filename;
        int filenameHash = (localPathHash + (filename == null ? 0 : filename.hashCode())) * 31;
        String format = this.format;
        int formatHash = (filenameHash + (format == null ? 0 : format.hashCode())) * 31;
        Double durationSeconds = this.durationSeconds;
        return formatHash + (durationSeconds != null ? durationSeconds.hashCode() : 0);
    }

    public String toString() {
        return "DownloadedFile(id=" + this.id + ", localPath=" + this.localPath + ", filename=" + this.filename + ", format=" + this.format + ", durationSeconds=" + this.durationSeconds + ")";
    }

    // Used by the serializer; each bit of seenFields marks a property that was present in the input
    public DownloadedFile(int seenFields, int id, String localPath, String filename, String format, Double durationSeconds) {
        // The value 3 is the bits for id and localPath. For example, mask 5 (id and filename only)
        // gives 5 & 3 = 1, which is not 3. The T_2.h call and the following throw then run, and no
        // object is built.
        if (3 != (seenFields & 3)) {
            T_2.h(seenFields, 3, DownloadedFileSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.localPath = localPath;
        // When a property's bit is clear, the field becomes null no matter what argument was
        // passed. Bit 4 is filename, bit 8 is format and bit 16 is durationSeconds.
        if ((seenFields & 4) == 0) {
            this.filename = null;
        } else {
            this.filename = filename;
        }
        if ((seenFields & 8) != 0) {
            this.format = format;
        } else {
            this.format = null;
        }
        if ((seenFields & 16) == 0) {
            this.durationSeconds = null;
        } else {
            this.durationSeconds = durationSeconds;
        }
    }
}
