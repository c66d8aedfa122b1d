package com.fenleren.hotelsapp

import android.app.Activity
import android.content.Intent
import com.fenleren.hotelsapp.splash.view.SplashActivity
import com.fenleren.hotelsapp.support.AppRule
import com.fenleren.hotelsapp.support.saveScreen
import com.fenleren.hotelsapp.support.visibleTexts
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The launcher (not a test; README: `mvn -q test -Dtest=LaunchApp`): does a phone's part and no
 * more. The replacement backend runs, Robolectric creates RadissonApp, SplashActivity starts as from
 * the launcher icon, and each screen that the app itself opens is started in turn. Each screen's
 * class and texts (its open dialog's too) are printed, and a PNG of it is saved under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    private val PACKAGE = "com.fenleren.hotelsapp"

    @get:Rule
    val app = AppRule()

    @Test
    fun launch() {
        var intent: Intent? = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(PACKAGE, SplashActivity::class.java.name)
        var screens = 0
        // At most 10 screens, so screens that keep opening each other still end the run.
        while (intent != null && screens < 10) {
            // The unchecked cast rests on the filter below: only intents whose component is in
            // this package are followed.
            val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out Activity>, intent)
                .setup().get()
            screens++
            intent = null
            // the screen works (network, timers) until it opens another screen or 20 s pass
            val end = System.currentTimeMillis() + 20_000
            while (intent == null && System.currentTimeMillis() < end) {
                // Moves the main looper's clock on by 100 ms per pass. The sleep below gives real
                // background threads time to answer.
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                // a screen already shown is not followed again (several API calls may each start the end-of-life screen)
                intent = generateSequence { shadowOf(activity).nextStartedActivity }
                    .firstOrNull { it.component?.packageName == PACKAGE && it.component?.className != activity.javaClass.name }
                Thread.sleep(50)
            }
            // Shown even when nothing was started within 20 s. The null intent then ends the loop.
            show(screens, activity)
        }
    }

    private fun show(n: Int, activity: Activity) {
        println("== screen $n: ${activity.javaClass.name}")
        println("   texts: ${visibleTexts(activity)}")
        saveScreen(activity, "$n-${activity.javaClass.simpleName}")?.let { println("   png: $it") }
        // Only the latest dialog counts, and only while it is still showing.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let {
            println("   dialog: ${visibleTexts(it)}")
            saveScreen(it, "$n-${activity.javaClass.simpleName}-dialog")?.let { png -> println("   png: $png") }
        }
    }
}
