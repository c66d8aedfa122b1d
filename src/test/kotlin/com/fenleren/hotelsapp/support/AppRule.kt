package com.fenleren.hotelsapp.support

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.impl.WorkManagerImpl
import backend.Backend
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * What the host does around each test: the replacement backend runs in-process (one per JVM), on
 * the port that the app's API setting names (surefire sets it before Robolectric creates the app);
 * and after the test the process-wide state that a new app process would not have (Koin, WorkManager) is cleared.
 */
class AppRule : ExternalResource() {
    /**
     * Reading backendUrl starts the backend if no sandbox has yet, so the check also brings it up.
     */
    override fun before() {
        // surefire gives the app its API setting (-Dhotelsapp.api.url) with the backend's port
        check(System.getProperty("hotelsapp.api.url") == backendUrl) { "hotelsapp.api.url is not the test backend" }
    }

    override fun after() {
        // Koin's context is process-wide; without stopping it, the next test's app could not start
        // its own.
        stopKoin()
        // Clears the process-wide WorkManager, so the next test's app sets up a fresh one.
        WorkManagerImpl.setDelegate(null)
    }

    companion object {
        /**
         * The backend's base URL. Each Robolectric configuration has a sandbox of its own, with its own
         * copy of this class, while the backend's port is one per JVM: the first sandbox starts the
         * backend and leaves its URL in a system property, which every sandbox shares.
         */
        val backendUrl: String by lazy {
            // The Properties object is the one thing all sandboxes share, so locking on it keeps
            // two of them from both starting a backend.
            synchronized(System.getProperties()) {
                // Port 0 takes any free port, unless backend.port names one.
                System.getProperty("backend.url") ?: Backend.start(Integer.getInteger("backend.port", 0)).url
                    .also { System.setProperty("backend.url", it) }
            }
        }
    }
}

/** Runs the main looper (and its clock) until [done] holds, while the network threads work. */
fun waitUntil(timeoutMs: Long = 30_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Runs the tasks due in the next 50 ms of Robolectric's clock, which also moves that clock
        // forward.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return
        // Checked after done(), so the last step before the deadline still counts.
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
        // Gives the background threads real time; they do not move with the looper's clock.
        Thread.sleep(20)
    }
}

/** The texts of the visible TextViews (buttons included) under [view], in layout order. */
fun visibleTexts(view: View): List<String> = when {
    // isShown is false when any ancestor is hidden, so a hidden group drops its whole subtree.
    !view.isShown -> emptyList()
    // Blank texts are dropped, so empty labels do not appear in the list.
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}

fun visibleTexts(activity: Activity): List<String> = visibleTexts(activity.window.decorView)
