/*
 * Compares stored end-of-life dates with the current UTC time to decide whether to schedule
 * recurring transition notices or open the end-of-life screen. checkForActivation reloads the
 * dates and then either enqueues periodic transition work or falls through to checkForEol.
 * checkForEol cancels that same unique work before launching EolActivity.
 */
package com.fenleren.hotelsapp.domain.service

import android.content.Context
import android.content.Intent

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager

import com.fenleren.hotelsapp.data.preferences.PreferencesHelper
import com.fenleren.hotelsapp.domain.MinVersionApp
import com.fenleren.hotelsapp.domain.work.EOLTransitionWorker
import com.fenleren.hotelsapp.eol.view.EolActivity

import java.util.concurrent.TimeUnit

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

class EolService(
    private val context: Context,
    private val preferencesHelper: PreferencesHelper
) : Eol {

    /**
     * This shared name lets later enqueues replace the transition work and lets the end-of-life
     * check cancel it.
     */
    private val uniqueWorkName = "EOLTransitionNotification"
    var eolData: MinVersionApp

    /**
     * checkForEol reads this cached copy unless checkForActivation has since reloaded it.
     */
    init {
        eolData = preferencesHelper.getEolPreferences()
    }

    override fun checkForActivation() {
        try {
            eolData = preferencesHelper.getEolPreferences()
            val now = LocalDateTime.now(ZoneId.of("UTC"))
            // Once the transition date is reached, this call schedules notices and skips the
            // end-of-life check.
            if (now >= eolData.transitionMessageDate) {
                createTransitionActivity(eolData.transitionMessageDisplayLimit.toLong())
            } else {
                checkForEol()
            }
        } catch (e: Exception) {
        }
    }

    override fun checkForEol() {
        try {
            val now = LocalDateTime.now(ZoneId.of("UTC"))
            if (now >= eolData.endOfLifeDate) {
                WorkManager.getInstance(context).cancelUniqueWork(uniqueWorkName)
                createEolActivity()
            }
        } catch (e: Exception) {
        }
    }

    private fun createEolActivity() {
        // Skips the launch while an EolActivity is already active.
        if (!EolActivity.getIsEolActive()) {
            val intent = Intent(context, EolActivity::class.java).apply {
                flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("EOL", true)
            }
            context.startActivity(intent)
        }
    }

    private fun createTransitionActivity(numTimes: Long) {
        // A limit of zero or less schedules nothing; a limit of 3 gives a period of 24 / 3 = 8
        // hours, and 5 gives 4 hours by integer division.
        if (numTimes <= 0) return
        // Spread the daily display limit evenly over 24 hours
        val eoLTransitionWorker = PeriodicWorkRequestBuilder<EOLTransitionWorker>(
            24 / numTimes,
            TimeUnit.HOURS
        ).setInitialDelay(30, TimeUnit.SECONDS).build()

        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            uniqueWorkName,
            ExistingPeriodicWorkPolicy.REPLACE,
            eoLTransitionWorker
        )
    }
}
