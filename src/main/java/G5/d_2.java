/*
 * A second marker interface over a, which also declares no members of its own.
 */
package G5;

public interface d_2 extends a {
}
