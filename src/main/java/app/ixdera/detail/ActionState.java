/*
 * Holds an immutable snapshot of an action: whether it is running, plus two optional PdfError
 * values named message and error. New snapshots come from copy, which takes each field from its
 * argument or keeps the old value according to a bit mask. equals, hashCode and toString cover all
 * three fields.
 */
package app.ixdera.detail;

public final class ActionState {
    public final boolean inProgress;
    public final pdf.PdfError message;
    public final pdf.PdfError error;

    public ActionState(boolean inProgress, pdf.PdfError message, pdf.PdfError error) {
        this.inProgress = inProgress;
        this.message = message;
        this.error = error;
    }

    // Each set bit of the mask keeps the current value of the matching field.
    public static ActionState copy(ActionState actionState, boolean z, pdf.PdfError pdfError, pdf.PdfError pdfError2, int i) {
        // Example: with i = 1 the old inProgress is kept, while message and error come from the
        // arguments, even if those are null; with i = 7 the result equals the original.
        if ((i & 1) != 0) {
            z = actionState.inProgress;
        }
        // Bit 2 guards message and bit 4 guards error; any other bits of i are ignored.
        pdf.PdfError pdfError3 = actionState.message;
        if ((i & 2) != 0) {
            pdfError = pdfError3;
        }
        pdf.PdfError pdfError4 = actionState.error;
        if ((i & 4) != 0) {
            pdfError2 = pdfError4;
        }
        return new ActionState(z, pdfError, pdfError2);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionState)) {
            return false;
        }
        ActionState that = (ActionState) other;
        return this.inProgress == that.inProgress && F5.k_2.a(this.message, that.message) && F5.k_2.a(this.error, that.error);
    }

    /**
     * A null PdfError contributes 0, so the hash is (hash(inProgress) * 31 + hash(message)) * 31 +
     * hash(error).
     */
    public int hashCode() {
        int r0 = Boolean.hashCode(this.inProgress) * 31;
        pdf.PdfError m = this.message;
        int hashCode = (r0 + (m == null ? 0 : m.hashCode())) * 31;
        pdf.PdfError err = this.error;
        return hashCode + (err != null ? err.hashCode() : 0);
    }

    public String toString() {
        return "ActionState(inProgress=" + this.inProgress + ", message=" + this.message + ", error=" + this.error + ")";
    }
}
