/*
 * Drives entry points that start without anyone opening a screen: a silent push, the WorkManager
 * job it schedules, and a connectivity broadcast. The push test follows its data through the
 * stored EOL preferences and the unique work name. It then runs the worker by hand and opens the
 * EolActivity dialog the worker starts. The network test follows a broadcast to the global online
 * flag and then to the offline label on MainActivity.
 */
package com.fenleren.hotelsapp.shell

import android.content.Intent
import android.net.ConnectivityManager
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.LabelManager
import com.fenleren.hotelsapp.data.preferences.PreferencesHelper
import com.fenleren.hotelsapp.eol.view.EolActivity
import com.fenleren.hotelsapp.main.view.MainActivity
import com.fenleren.hotelsapp.support.AppRule
import com.fenleren.hotelsapp.support.visibleTexts
import com.fenleren.hotelsapp.support.waitUntil
import com.swrve.sdk.SwrveSDK
import com.swrve.sdk.SwrveSilentPushListener
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.net.URL
import java.util.UUID
import java.util.concurrent.TimeUnit

/** The entry points that are not screens: Swrve's silent push, the EOL transition worker, the connectivity receiver. */
@RunWith(RobolectricTestRunner::class)
class EntryPointsTest {
    @get:Rule
    val app = AppRule()

    /**
     * A getter, so each use reads the current Robolectric application instead of one captured at
     * construction.
     */
    private val application get() = RuntimeEnvironment.getApplication()

    @Test
    fun `a silent push stores its end-of-life data and schedules the transition notice, which the worker shows`() {
        // The payload is the backend's own min-versions response with only the android transition
        // message overridden, so the listener sees the real structure.
        val payload = JSONObject(URL(AppRule.backendUrl + "content-api/min-versions/app").readText())
            .apply { getJSONObject("android").put("transitionMessage", "Moving soon: get the new app") }
        // Read from the SDK's static field, so the test calls the same listener instance the app
        // registered.
        val listener = ReflectionHelpers.getStaticField<SwrveSilentPushListener>(SwrveSDK::class.java, "silentPushListener")
        listener.onSilentPush(application, payload)

        assertEquals("Moving soon: get the new app", GlobalContext.get().get<PreferencesHelper>().getEolPreferences().transitionMessage)
        // The unique work name links the scheduling side to this lookup; the 5-second timeout
        // makes a missing result fail instead of hang.
        val scheduled = WorkManager.getInstance(application).getWorkInfosForUniqueWork("EOLTransitionNotification").get(5, TimeUnit.SECONDS)
        // Exactly one entry, still ENQUEUED: scheduled but not yet run.
        assertEquals(listOf(WorkInfo.State.ENQUEUED), scheduled.map { it.state })

        // WorkManager under Robolectric schedules but does not run: run the scheduled worker as it would, through its factory
        val wm = WorkManagerImpl.getInstance(application)
        // WorkManager tags each request with its worker's class name, so the class is read from
        // the tags; single fails if no tag, or more than one, ends with Worker.
        val workerClass = scheduled.single().tags.single { it.endsWith("Worker") }
        // Mirrors what WorkManager would pass: empty input, zero run attempts, and the
        // configuration's real executors and factory; the progress and foreground callbacks throw
        // if the worker uses them.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            wm.configuration.executor, wm.workTaskExecutor, wm.configuration.workerFactory, { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") })
        // Built through the app's configured factory with the default fallback, as a real run
        // would be; casting to Worker gives access to the synchronous doWork.
        val worker = wm.configuration.workerFactory.createWorkerWithDefaultFallback(application, workerClass, params) as Worker
        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        val notice = shadowOf(application).nextStartedActivity
        assertEquals(EolActivity::class.java.name, notice.component!!.className)
        // The EOL extra is false: this is the transition notice, not the end-of-life block.
        assertFalse(notice.getBooleanExtra("EOL", false))
        // The captured intent is replayed into a real EolActivity so the dialog it leads to can be
        // checked.
        Robolectric.buildActivity(EolActivity::class.java, notice).setup()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue("Moving soon: get the new app" in visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView))
    }

    @Test
    fun `losing the network marks the app offline and shows the offline bar`() {
        // MainActivity is set up first, so its offline bar exists before the broadcast arrives.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val connectivity = application.getSystemService(ConnectivityManager::class.java)
        // A null active network is the offline state the receiver reads.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        application.sendBroadcast(Intent("android.net.conn.CONNECTIVITY_CHANGE"))

        waitUntil { !GlobalContext.get().get<PreferencesHelper>().globalPreferences.isAppOnline }
        val offline = GlobalContext.get().get<LabelManager>().getLabel(R.string.appNoConnection)
        // The expected text comes through LabelManager, so the check follows whatever the loaded
        // label says.
        waitUntil { offline in visibleTexts(main) }
    }
}
