/*
 * Animates a ProgressState from the store's current position to the position source gives for
 * target. It uses the store's motion spec and the given velocity and moves state on each step.
 */
package app.sync2

import app.cache.CacheStore
import app.motion.MotionSpec
import app.motion.animateBetween
import app.network.FloatCell

class ProgressAnimation(
    private val store: CacheStore,
    private val velocity: Float
) {
    suspend fun invoke(state: ProgressState, source: MeasureInput, target: Any?) {
        val targetPosition = source.positionOf(target)
        // A NaN target position leaves the state unchanged.
        if (targetPosition.isNaN()) return
        var start = (store.position as FloatCell).value
        // A NaN stored position counts as 0.
        if (start.isNaN()) start = 0.0f
        var previous = start
        animateBetween(start, targetPosition, velocity, store.motionSpec as MotionSpec) { value, speed ->
            state.moveTo(value, speed)
            previous = value
        }
    }
}
