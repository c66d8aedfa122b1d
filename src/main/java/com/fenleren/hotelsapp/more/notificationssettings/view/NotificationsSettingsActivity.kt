/*
 * Shows the notification settings screen, with one global push toggle above three toggles that are
 * each paired with a Swrve event class. Once the layout is set, it observes the view model's state
 * and either checks the toggles from the loaded preferences or shows an error alert. Flipping the
 * global toggle sets every event toggle to match it. Flipping an event toggle calls enable for
 * that toggle's event class and then re-derives the global toggle without letting that change fan
 * back out.
 */
package com.fenleren.hotelsapp.more.notificationssettings.view

import android.os.Bundle
import androidx.lifecycle.Observer
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.BaseActivity
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.common.view.components.CustomToggleWithTitle
import com.fenleren.hotelsapp.domain.SwrveUserPreferences
import com.fenleren.hotelsapp.more.notificationssettings.presenter.NotificationsSettingsViewModel
import com.fenleren.hotelsapp.swrve.events.RhgHomePoints
import com.fenleren.hotelsapp.swrve.events.RhgOffersAbandonment
import com.fenleren.hotelsapp.swrve.events.RhgSearchAbandonment
import com.fenleren.hotelsapp.swrve.events.SwrveEvent
import com.fenleren.hotelsapp.swrve.events.enable
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import kotlin.reflect.KClass

class NotificationsSettingsActivity : BaseActivity() {

    private val viewModel: NotificationsSettingsViewModel by viewModel {
        parametersOf(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initViews, because every toggle is looked up by id and
        // notificationToggles resolves its views on first use.
        setContentView(R.layout.activity_notifications_settings)
        initViews()
    }

    private fun initViews() {
        initToolbar(labelManager.getLabel(R.string.appNotificationsTitle))
        setToggleStates()
        setListeners()
    }

    private fun setToggleStates() {
        // Observing with the activity as owner ties delivery to its lifecycle, and a re-created
        // activity receives the latest state again.
        viewModel.state.observe(this, Observer {
            when (it) {
                is NotificationsSettingsViewState.Success -> renderPreferences(
                        it.swrveUserPreferences)
                is NotificationsSettingsViewState.Failure -> showServiceAlertError(it.exception)
            }
        })
    }

    private fun renderPreferences(preferences: SwrveUserPreferences) {
        //renders globalToggle
        findViewById<CustomToggleWithTitle>(R.id.notificationSettingGlobalPush).setChecked(
                preferences.globalToggle)

        //renders others
        findViewById<CustomToggleWithTitle>(R.id.notificationSettingHomePoints).setChecked(
                preferences.homePoints)

        findViewById<CustomToggleWithTitle>(R.id.notificationSettingSearchAbandonment).setChecked(
                preferences.searchAbandonment)

        findViewById<CustomToggleWithTitle>(R.id.notificationSettingOffersAbandonment).setChecked(
                preferences.offersAbandonment)
    }

    /**
     * Copies the global switch state onto every event toggle in notificationToggles.
     */
    private val globalToggleLister: (Boolean) -> Unit = { switchOn ->
        notificationToggles.forEach {
            it.first.setChecked(switchOn)
        }
    }

    private fun setListeners() {
        findViewById<CustomToggleWithTitle>(R.id.notificationSettingGlobalPush).checkChangeListener =
                globalToggleLister

        // Each event toggle enables or disables its own event class. The global toggle is then on
        // if any event toggle is checked. For example, turning HomePoints off while
        // SearchAbandonment is still on leaves the global toggle on, but turning off the last
        // checked toggle turns it off.
        notificationToggles.forEach {
            it.first.checkChangeListener = { switchOn ->
                it.second.enable(switchOn)
                findViewById<CustomToggleWithTitle>(R.id.notificationSettingGlobalPush).silentToggle {
                    notificationToggles.any { it.first.checked }
                }
            }
        }
    }

    /**
     * The list is lazy so that findViewById runs only after setContentView. Each pair ties a view
     * to the event class that enable acts on.
     */
    internal val notificationToggles: List<Pair<CustomToggleWithTitle, KClass<out SwrveEvent>>> by lazy {
        listOf(
                findViewById<CustomToggleWithTitle>(R.id.notificationSettingHomePoints) to RhgHomePoints::class,
                findViewById<CustomToggleWithTitle>(R.id.notificationSettingSearchAbandonment) to RhgSearchAbandonment::class,
                findViewById<CustomToggleWithTitle>(R.id.notificationSettingOffersAbandonment) to RhgOffersAbandonment::class
        )
    }

    /**
     * Swaps in a no-op listener while the value from block is applied, so setting the global
     * toggle does not push its state back onto the event toggles. Afterwards it restores
     * globalToggleLister whatever the receiver is, so it fits only the global toggle, as it is
     * used in setListeners.
     */
    internal fun CustomToggleWithTitle.silentToggle(block: () -> Boolean) {
        checkChangeListener = {}
        setChecked(block())
        checkChangeListener = globalToggleLister
    }
}
