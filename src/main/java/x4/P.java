/*
 * The payload that DispatchTask kind 7 hands on to its handler unchanged (missing from the tree;
 * nothing in the tree builds that kind or reads a member of it, so it has none).
 */
package x4;

public final class P {
}
