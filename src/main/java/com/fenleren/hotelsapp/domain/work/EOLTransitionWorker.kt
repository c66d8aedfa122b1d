package com.fenleren.hotelsapp.domain.work

import android.content.Context
import android.content.Intent
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.fenleren.hotelsapp.eol.view.EolActivity

/**
 * Periodic work scheduled by EolService once the transition date is reached; each run opens the
 * transition notice (EolActivity without the "EOL" extra).
 */
class EOLTransitionWorker(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        val intent = Intent(applicationContext, EolActivity::class.java).apply {
            // Starting an activity from the application context needs NEW_TASK, or startActivity
            // throws.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        applicationContext.startActivity(intent)
        // Periodic work reruns after success, so the notice reopens every period.
        return Result.success()
    }
}
