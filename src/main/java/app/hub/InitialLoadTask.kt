/*
 * Collects a snapshot flow built from the repository with page 1, passing each value to a wrapper
 * holding the view model, 15 and source.
 */
package app.hub

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.data.Repository
import app.reader.SelectedPageProvider
import app.reader.SuspendStateWrapper

suspend fun initialLoadTask(
    repository: Repository,
    viewModel: HubAnnotationViewModel,
    source: MutableState<String?>
) {
    // A snapshot flow does not complete by itself, so this suspends until the caller is cancelled.
    snapshotFlow(SelectedPageProvider(repository, 1)).collect(
        SuspendStateWrapper(viewModel, 15, source)
    )
}
