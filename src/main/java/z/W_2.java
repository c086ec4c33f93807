/*
 * One-method interface; V_2.P0 calls it through F with an S block.
 */
package z;

public interface W_2 {
	Object a(S block, O_2 continuation);
}
