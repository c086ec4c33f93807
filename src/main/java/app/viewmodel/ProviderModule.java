/*
 * Empty marker type whose class token fromContext passes to j5.a.n.
 */
package app.viewmodel;

interface ProviderModule {}
