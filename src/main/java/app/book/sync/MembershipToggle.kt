/*
 * A collections sheet row's click (BookSheetContent): hands the row's collection id and the
 * membership it asks for (the opposite of the current one, true adds) to the sheet's onToggle.
 */
package app.book.sync

import com.galrovel.core.model.CollectionWithMembership

class MembershipToggle(
    private val onToggle: (Int, Boolean) -> Unit,
    private val collection: CollectionWithMembership,
    private val inCollection: Boolean,
) : () -> Unit {
    override fun invoke() = onToggle(collection.id, !inCollection)
}
