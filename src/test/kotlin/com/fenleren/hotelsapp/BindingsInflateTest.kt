package com.fenleren.hotelsapp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.fenleren.hotelsapp.support.AppRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * Every view binding in databinding/ inflates its layout and finds each view it binds, of the type
 * it casts to: a layout that lacks a view, has it under another class, or names a class or
 * resource that does not exist fails here by name. Errors thrown by the code of a fragment that a
 * layout holds (it wants its screen's data) are that screen's business and not counted here.
 */
@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {

    @get:Rule
    val app = AppRule()

    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
    }

    @Test
    fun everyBindingInflatesItsLayout() {
        // Scans the compiled binding classes in a plain classpath directory. A jar resource would
        // give a jar: URI, and File would reject it.
        val dir = File(javaClass.classLoader!!.getResource("com/fenleren/hotelsapp/databinding")!!.toURI())
        val bindings = dir.list()!!.filter { it.endsWith("Binding.class") }.sorted()
            .map { Class.forName("com.fenleren.hotelsapp.databinding." + it.removeSuffix(".class")) }
        // Pinned count. Adding or removing a layout must change it, so a scan that finds nothing
        // cannot pass with zero checked.
        assertEquals(328, bindings.size)
        val failures = bindings.mapNotNull { binding ->
            // a fresh activity each time: layouts that hold the same <fragment> id can't share one
            val controller = Robolectric.buildActivity(Host::class.java).setup()
            // Errors are collected, not thrown, so one run names every broken layout. The activity
            // is destroyed even after a failure, and a failing destroy is ignored.
            val error = runCatching { inflate(binding, controller.get()) }.exceptionOrNull()
            runCatching { controller.destroy() }
            error?.takeUnless { fromFragmentCode(it) }
                ?.let { "${binding.simpleName}: ${generateSequence(it) { e -> e.cause }.last()}" }
        }
        assertEquals("", failures.joinToString("\n"))
    }

    private fun inflate(binding: Class<*>, activity: AppCompatActivity) {
        val inflater = activity.layoutInflater
        val parent = FrameLayout(activity).also { activity.setContentView(it) }
        // Ordinary bindings have inflate(inflater, parent, attachToParent). Passing false keeps
        // the view out of the parent, so each layout is checked alone.
        val full = binding.methods.firstOrNull { it.name == "inflate" && it.parameterTypes.size == 3 }
        if (full != null) {
            full.invoke(null, inflater, parent, false)
        } else { // merge layouts inflate straight into their parent
            binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent)
        }
    }

    /**
     * Judged on the root cause's stack. A Fragment perform* frame means the fragment's own
     * lifecycle code threw, not the layout.
     */
    private fun fromFragmentCode(e: Throwable) = generateSequence(e) { it.cause }.last().stackTrace
        .any { it.className == "androidx.fragment.app.Fragment" && it.methodName.startsWith("perform") }
}
