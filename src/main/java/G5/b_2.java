/*
 * Marker interface that adds no members to the a it extends.
 */
package G5;

public interface b_2 extends a {
}
