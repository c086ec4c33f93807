/*
 * Serialization failure for an unrecognized field, built from a plain message or from a field
 * index.
 */
package app.serialization;

public class UnknownFieldException extends SerializationException {
    public UnknownFieldException(int index) {
        super(android.support.v4.media.c_2.n("An unknown field for index ", index));
    }

    public UnknownFieldException(String message) {
        super(message);
    }
}
