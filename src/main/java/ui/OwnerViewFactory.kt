/*
 * Defers building a PreferenceKeys block: invoking it constructs one from the stored context, view
 * factory, state registry, release state and layout resource, with the view as a Compose Owner,
 * and returns that block's layoutNode.
 */
package ui

import android.content.Context
import android.view.View
import androidx.compose.ui.node.Owner
import registry.StateRegistry
import release.ReleaseState

class OwnerViewFactory : () -> Any? {
    val viewFactory: (View) -> Unit
    val view: View
    val context: Context
    val layoutResId: Int
    val saveableStateRegistry: StateRegistry
    val releaseState: ReleaseState

    constructor(context: Context, viewFactory: (View) -> Unit,
                saveableStateRegistry: StateRegistry, releaseState: ReleaseState,
                layoutResId: Int, view: View) {
        this.context = context
        this.viewFactory = viewFactory
        this.saveableStateRegistry = saveableStateRegistry
        this.layoutResId = layoutResId
        this.releaseState = releaseState
        this.view = view
    }

    /**
     * Each call builds a new block, so nothing is shared between calls.
     */
    override fun invoke(): Any? {
        val viewBlock = PreferenceKeys(
            context, viewFactory,
            saveableStateRegistry, releaseState,
            layoutResId, view as Owner
        )
        return viewBlock.layoutNode
    }
}
