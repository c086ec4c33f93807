/*
 * The book dock's data (missing from the tree; written from its callers, CollectionSource and
 * IxdeRaPagingSource): the server's upload inbox through the API, its summary counts and its
 * pages of uploaded files. DetailDependencies (the DI's api and application Context) hands it both.
 */
package app.ixdera.detail

import app.audiobook.GalroVelApi
import com.galrovel.core.model.IxdeRaFilesPage
import com.galrovel.core.model.IxdeRaSummary

class IxdeRaRepository(val dependencies: DetailDependencies) {
    val api: GalroVelApi = dependencies.api

    /** The counts of all, ready, pending and failed uploads. */
    suspend fun summary(): IxdeRaSummary = api.getIxdeRaSummary()

    /** One page (from 0) of the uploaded files matching the search and status (null: all), newest first. */
    suspend fun files(search: String?, status: String?, page: Int, limit: Int): IxdeRaFilesPage =
        api.listIxdeRaFiles(status, page, limit, null, null, search)
}
