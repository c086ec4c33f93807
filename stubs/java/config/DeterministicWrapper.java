/*
 * Stand-in for Tink's DeterministicAeadWrapper singleton (its constructor is package-private):
 * tink.Registry.registerPrimitiveWrapper hands it on to DeterministicAeadWrapper.register.
 */
package config;

public final class DeterministicWrapper {
    public static final DeterministicWrapper INSTANCE = new DeterministicWrapper();

    private DeterministicWrapper() {
    }
}
