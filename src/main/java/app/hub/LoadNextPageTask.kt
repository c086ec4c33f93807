/*
 * Fetches the page after the last loaded one and appends its items to the view model's list.
 */
package app.hub

suspend fun loadNextPageTask(viewModel: HubAnnotationViewModel) {
    viewModel.fetchPage(reset = false)
}
