package playback;

/**
 * Hilt's generated injector entry point for PlaybackService (missing: the service casts its
 * component to it before reading the graph); the service component, DependencyHolder, implements it.
 */
public interface ServiceEntryPoint {
}
