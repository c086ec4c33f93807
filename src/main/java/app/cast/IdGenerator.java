/* The cast hand-off the playback service holds (castHandoff); the service only keeps it. */
package app.cast;

public final class IdGenerator {
}
