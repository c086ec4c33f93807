/*
 * A single method contract takes coordinates, a bounds provider and a continuation, and returns an
 * Object.
 */
package H;

import J0.f0_2;

public interface a {
    Object r0(f0_2 coordinates, E5.a boundsProvider, w5.c_2 continuation);
}
