/*
 * Declares only one shared INSTANCE and no other state or behavior.
 */
package app.factory;

public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();
}
