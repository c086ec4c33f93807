/*
 * Serialization failure that also carries a list of the missing fields, alongside its message and
 * cause.
 */
package app.serialization;

import java.util.ArrayList;

public final class MissingFieldsException extends SerializationException {
    public final ArrayList missingFields;

    public MissingFieldsException(ArrayList missingFields, String message, MissingFieldsException cause) {
        super(message, cause);
        this.missingFields = missingFields;
    }
}
