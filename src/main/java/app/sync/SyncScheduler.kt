/*
 * Schedules the background sync (com.galrovel.core.sync.SyncWorker) through WorkManager: a
 * periodic pass while a network is up, and a one-off pass on request or to retry a failed upload.
 */
package app.sync

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.galrovel.core.sync.SyncWorker
import java.util.concurrent.TimeUnit

class SyncScheduler(private val context: Context) {
    private val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

    /** The periodic pass (kept if already scheduled) and one pass now. */
    fun schedule() {
        val periodic = PeriodicWorkRequestBuilder<SyncWorker>(15, TimeUnit.MINUTES)
            .setConstraints(constraints)
            .build()
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(PERIODIC_WORK, ExistingPeriodicWorkPolicy.KEEP, periodic)
        requestSync()
    }

    /** One pass as soon as a network is up; a pass already queued or running is kept. */
    fun requestSync() = enqueue(0L)

    fun enqueueNow() = requestSync()

    fun scheduleSync() = requestSync()

    /** One pass after a delay, for an upload that failed and stays queued. */
    fun scheduleRetry() = enqueue(RETRY_DELAY_SECONDS)

    private fun enqueue(delaySeconds: Long) {
        val request = OneTimeWorkRequestBuilder<SyncWorker>()
            .setConstraints(constraints)
            .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, RETRY_DELAY_SECONDS, TimeUnit.SECONDS)
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork(SYNC_WORK, ExistingWorkPolicy.KEEP, request)
    }

    companion object {
        const val SYNC_WORK = "sync"
        const val PERIODIC_WORK = "sync-periodic"
        const val RETRY_DELAY_SECONDS = 30L
    }
}
