/*
 * Hosts the app's bottom-navigation screen. The activity builds the menu from items the presenter
 * supplies, passes tab taps, badge refreshes and sign-in or settings results to the presenter, and
 * carries out the presenter's view commands. The presenter comes from Koin, with this activity as
 * view and listener and an optional booking decoded from the launch intent. A flag tells tab
 * changes made in code apart from user taps, so a programmatic selection does not echo back to the
 * presenter. The badge view exists only after displayMenu inflates it, so earlier badge calls do
 * nothing.
 */
package com.fenleren.hotelsapp.main.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.LifecycleOwner
import com.fenleren.hotelsapp.common.APP_LANGUAGE_RC
import com.fenleren.hotelsapp.common.BOOKING_SIGNIN_RC
import com.fenleren.hotelsapp.common.CURRENCY_RC
import com.fenleren.hotelsapp.common.ENROLL_SIGNIN_RC
import com.fenleren.hotelsapp.common.HIGHLIGHTED_BENEFITS_SIGNIN_RC
import com.fenleren.hotelsapp.common.HOME_CHECK_SETTINGS_RC
import com.fenleren.hotelsapp.common.REQUEST_MODIFY_DATES_CODE
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.gson.Gson
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.BaseActivity
import com.fenleren.hotelsapp.common.BottomNavigationBehavior
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.domain.BookingDetail
import com.fenleren.hotelsapp.main.BackButtonListener
import com.fenleren.hotelsapp.main.ItemShowListener
import com.fenleren.hotelsapp.main.MenuItem
import com.fenleren.hotelsapp.main.presenter.MainPresenter
import com.fenleren.hotelsapp.main.presenter.MainView
import kotlinx.android.synthetic.main.activity_main.*
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.createScope
import org.koin.androidx.scope.getScopeOrNull
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import java.util.Locale

class MainActivity : BaseActivity(), MainView, ItemShowListener, AndroidScopeComponent {

    // Read while BaseActivity is still being constructed (its viewModel delegate asks for the
    // scope), so it is looked up or created on each read rather than kept in a field.
    override val scope: Scope
        get() = getScopeOrNull() ?: createScope(this)

    /**
     * Set just before a selection made in code so the next selection callback is swallowed instead
     * of reaching the presenter; the callback clears it again.
     */
    private var isItemShowListenerEvent: Boolean = false

    /**
     * Resolved lazily on first use in onCreate; the intent's booking extra is parsed from JSON
     * with Gson, or null is passed when it is absent.
     */
    val presenter: MainPresenter by viewModel {
        parametersOf(this, this, intent?.getStringExtra(EXTRA_BOOKING)?.run {
            Gson().fromJson(this, BookingDetail::class.java)
        })
    }
    override val lifecycleOwner: LifecycleOwner
        get() = this

    private val bottomNavigationBehavior: BottomNavigationBehavior<View> = BottomNavigationBehavior(this, null)
    private var notificationBadgeTv: TextView? = null
    /**
     * Both extras are read from the launch intent once, on first access; a missing or wrongly
     * typed tab extra gives null.
     */
    private val shouldNavigateToMessageCenter: Boolean by lazy { intent?.getBooleanExtra(EXTRA_NAVIGATE_TO_MESSAGE_CENTER, false) ?: false }
    private val tab: MenuItem.MenuPosition? by lazy { intent?.getSerializableExtra(EXTRA_OPEN_WITH_TAB) as? MenuItem.MenuPosition }

    var containerId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Kept so onBackPressed can find the fragment currently shown in this container.
        containerId = findViewById<FrameLayout>(R.id.container).id

        // Runs after setContentView so any view callbacks from the presenter find the layout in
        // place.
        presenter.viewReady(shouldNavigateToMessageCenter, tab)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the Koin scope the getter created, releasing what it holds along with the
        // activity.
        scope.close()
    }

    override fun onResume() {
        super.onResume()
        presenter.refreshNotificationBadge()
    }

    fun refreshNotificationBadge() {
        presenter.refreshNotificationBadge()
    }

    override fun displayMenu(items: List<MenuItem>) {
        // A null tint list keeps each icon's own colours instead of one shared tint.
        bottomNavigationView.itemIconTintList = null
        // Clearing first makes repeated calls rebuild the menu rather than append duplicate items.
        bottomNavigationView.menu.clear()
        // Each item uses its own name and icon when set, otherwise the label looked up from its
        // position and the position's default icon.
        items.forEach { item ->
            this.bottomNavigationView.menu.add(0, item.menuPosition.id, 0, item.name ?: getMenuName(item.menuPosition.label)).setIcon(getMenuItemSelector(item.icon ?: item.menuPosition.icon))
        }
        val layoutParams: CoordinatorLayout.LayoutParams = bottomNavigationView.layoutParams as CoordinatorLayout.LayoutParams
        // The behavior lets the coordinator layout hide and show the bar, and
        // showBottomNavigationView uses the same instance to bring it back.
        layoutParams.behavior = bottomNavigationBehavior
        bottomNavigationView.layoutParams = layoutParams
        // The listener returns true in both branches, so the tapped item is always shown as
        // selected.
        bottomNavigationView.setOnNavigationItemSelectedListener { menuItemSelected ->
            if (isItemShowListenerEvent) {
                isItemShowListenerEvent = false
            } else {
                presenter.onNavigationItemSelectedListener(menuItemSelected.itemId)
            }
            true
        }

        // The notification badge is attached to the second-to-last menu item
        val bottomNavigationMenuView = bottomNavigationView.getChildAt(0) as? BottomNavigationMenuView
        // With four items, childCount is 4 and index 2, the third item, gets the badge; with fewer
        // than two items the index is negative, getChildAt gives null and no badge is made.
        val v = bottomNavigationMenuView?.getChildAt(bottomNavigationMenuView.childCount - 2)
        val itemView = v as? BottomNavigationItemView
        itemView?.let {
            // Inflating with attachToRoot true returns the item view itself, so the badge text
            // view is looked up inside it.
            val notification = LayoutInflater.from(this)
                .inflate(R.layout.notification_badge, it, true)

            notificationBadgeTv = notification.findViewById(R.id.notifications_badge)
        }
        // Resets the stored count, then refreshes so the newly inflated badge shows the current
        // state.
        presenter.clearNotificationBadgeCount(applicationContext)
        presenter.refreshNotificationBadge()
    }

    override fun updateMenu(items: List<MenuItem>) {
        items.forEachIndexed { idx, item ->
            runCatching {
                bottomNavigationView.menu.getItem(idx).setTitle(item.name ?: getMenuName(item.menuPosition.label))
                    .setIcon(getMenuItemSelector(item.icon ?: item.menuPosition.icon))
            }
        }
    }

    override fun addNotificationBadgeToMenu(text: String) {
        notificationBadgeTv?.let {
            it.visibility = View.VISIBLE
            it.text = text
        }
    }

    override fun hideNotificationBadge() {
        notificationBadgeTv?.let {
            it.visibility = View.GONE
        }
    }

    private fun getMenuItemSelector(name: String): Int {
        // For an icon named Home this looks up home_menu_selector; getIdentifier returns 0 when no
        // such drawable exists.
        return resources.getIdentifier("${name}_menu_selector".lowercase(Locale.US), "drawable", packageName)
    }

    override fun onBackPressed() {
        // A fragment in the container that implements BackButtonListener handles back itself; any
        // other fragment, or none, falls through to default back handling.
        when (val currentFragment = supportFragmentManager.findFragmentById(containerId)) {
            is BackButtonListener -> {
                currentFragment.onBackButtonClick()
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    override fun onItemShowed(value: MenuItem.MenuPosition) {
        updateMenuItem(value)
    }

    override fun openTab(tab: MenuItem.MenuPosition) {
        // Clearing the flag makes this selection count as a navigation event that reaches the
        // presenter.
        isItemShowListenerEvent = false
        bottomNavigationView.selectedItemId = tab.id
    }

    private fun showBottomNavigationView() {
        bottomNavigationBehavior.showBottomNavigation(bottomNavigationView)
    }

    private fun updateMenuItem(menuId: MenuItem.MenuPosition) {
        // Set before changing the selection so the listener does not send back to the presenter a
        // tab that a fragment has just reported as shown.
        isItemShowListenerEvent = true
        bottomNavigationView.selectedItemId = menuId.id
        showBottomNavigationView()
    }

    @Suppress("ComplexMethod")
    @SuppressLint("CheckResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not OK are ignored, as are request codes not listed below.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                ENROLL_SIGNIN_RC -> presenter.onProfileSignIn()
                BOOKING_SIGNIN_RC -> presenter.onBookingsSignIn()
                HIGHLIGHTED_BENEFITS_SIGNIN_RC -> presenter.onHighlightedBenefitsSignIn()
                CURRENCY_RC -> presenter.onCurrencyUpdated()
                APP_LANGUAGE_RC -> presenter.onLanguageChanged()
                REQUEST_MODIFY_DATES_CODE -> presenter.onHashResult(data?.getStringExtra(EXTRA_MODIFY_DATES_HASH))
                // Only this branch passes on the raw request code, result code and intent.
                HOME_CHECK_SETTINGS_RC -> presenter.onHomeLocationSettingsChanged(requestCode, resultCode, data)
            }
        }
    }
    override fun showMenuNotFoundError() {
        showServiceAlertError(message = labelManager.getLabel(R.string.appGeneralErrMenu))
    }

    override fun showHomeOption() {
        // Selecting in code fires the listener, which forwards the choice to the presenter unless
        // the flag is set.
        bottomNavigationView.selectedItemId = MenuItem.MenuPosition.Home.id
    }

    private fun getMenuName(label: String): String {
        return labelManager.getLabel(label)
    }

    override fun selectMoreMenuItem() {
        bottomNavigationView.selectedItemId = MenuItem.MenuPosition.More.id
    }
}
