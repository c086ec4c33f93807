/*
 * Stand-in for the field R8 left of Tink's DeterministicAeadConfig (the code reads it only to
 * initialise the class; the registration it did follows in the code itself).
 */
package config;

public final class DeterministicConfig {
    public static int VERSION = 0;

    private DeterministicConfig() {
    }
}
