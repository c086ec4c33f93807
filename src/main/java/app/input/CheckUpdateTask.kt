/*
 * Runs the controller's update check with no URL given and waits for it to return.
 */
package app.input

import app.update.checkForUpdate

suspend fun checkUpdateTask(controller: UpdateController) {
    controller.checkForUpdate(
        url = null
    )
}
