/*
 * Immutable pair of a ServiceFactory and its integer index.
 */
package app.bookdetail;

public final class IndexedItem {
	public final int index;

	public final ServiceFactory item;

	public IndexedItem(ServiceFactory item, int index) {
		this.index = index;
		this.item = item;
	}
}
