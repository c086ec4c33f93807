/*
 * The home screen's reading streak and goal as DashboardRepository.fetchReadingStats gives them
 * (either may be null), and decodeAs, which reads one batch item's data as its widget.
 */
package app.sync

import com.galrovel.core.model.ReadingGoalWidget
import com.galrovel.core.model.ReadingStreakWidget
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

data class ReadingStats(val streak: ReadingStreakWidget?, val goal: ReadingGoalWidget?)

fun <T> JsonElement.decodeAs(serializer: KSerializer<T>, json: Json): T = json.decodeFromJsonElement(serializer, this)
