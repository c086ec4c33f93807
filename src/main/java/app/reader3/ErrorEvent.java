/*
 * Carries an error message as a reader event, with value equality on the message text.
 */
package app.reader3;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorEvent implements ReaderEvent {
    /**
     * Must be non-null: hashCode calls message.hashCode() directly, while equals tolerates null.
     */
    public final String message;

    public ErrorEvent(String str) {
        this.message = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((ErrorEvent) obj).message);
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        // The text begins with Error(message= rather than with the class name.
        return android.support.v4.media.c_2.q(new StringBuilder("Error(message="), this.message, ")");
    }
}
