/*
 * Implements search bar navigation with explicit Android intents launched from the one activity it
 * wraps. Each forward move puts the preferences in a screen-specific extra and starts the target
 * for a result, so replies arrive in that activity's onActivityResult. The other two methods
 * either replace the current screen with the search bar or close it with a result.
 */
package com.fenleren.hotelsapp.searchbar.router

import android.app.Activity
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.searchbar.calendar.view.CalendarActivity
import com.fenleren.hotelsapp.searchbar.destination.view.DestinationActivity
import com.fenleren.hotelsapp.searchbar.root.view.EXTRA_SEARCH_BAR_PREFERENCES
import com.fenleren.hotelsapp.searchbar.root.view.SearchBarActivity
import com.fenleren.hotelsapp.searchbar.specialrates.view.SpecialRatesActivity

import java.io.Serializable

class SearchBarRouterImpl(private val activity: AppCompatActivity) : SearchBarRouter {

    override fun navigateToSpecialRates(searchPreferences: SearchPreferences) {
        val intent = Intent(activity, SpecialRatesActivity::class.java)
        // The cast throws ClassCastException at runtime unless the SearchPreferences instance is
        // Serializable, and the same holds for every cast below.
        intent.putExtra("extra_special_rates_preferences", searchPreferences as Serializable)
        // This flag is always sent as false, whatever the caller passes.
        intent.putExtra("extra_from_search_bar", false)
        activity.startActivityForResult(intent, REQUEST_CODE_SPECIAL_RATES, null)
    }

    override fun navigateToDestination(
        searchPreferences: SearchPreferences,
        shouldGoToSearchBar: Boolean,
        goBack: Boolean
    ) {
        val intent = Intent(activity, DestinationActivity::class.java)
        intent.putExtra("extra_destination_preferences", searchPreferences as Serializable)
        // Both flags are forwarded unchanged for DestinationActivity to read.
        intent.putExtra("extra_destination_should_go_back", goBack)
        intent.putExtra("extra_destination_should_go_to_search_bar", shouldGoToSearchBar)
        activity.startActivityForResult(intent, REQUEST_CODE_DESTINATION, null)
    }

    override fun navigateToCalendar(searchPreferences: SearchPreferences) {
        val intent = Intent(activity, CalendarActivity::class.java)
        intent.putExtra("extra_calendar_preferences", searchPreferences as Serializable)
        activity.startActivityForResult(intent, REQUEST_CODE_CALENDAR, null)
    }

    override fun goToSearchBar(searchPreferences: SearchPreferences) {
        val intent = Intent(activity, SearchBarActivity::class.java)
        intent.putExtra(EXTRA_SEARCH_BAR_PREFERENCES, searchPreferences as Serializable)
        activity.startActivity(intent)
        // Finishing after the start removes the current screen from the back stack, so Back from
        // the search bar does not return here.
        activity.finish()
    }

    override fun goBackWithSearchPreferences(searchPreferences: SearchPreferences) {
        val intent = Intent()
        intent.putExtra(EXTRA_SEARCH_BAR_PREFERENCES, searchPreferences as Serializable)
        // The result has to be set before the back press finishes the activity, otherwise the
        // caller gets neither RESULT_OK nor the preferences.
        activity.setResult(Activity.RESULT_OK, intent)
        activity.onBackPressed()
    }

    companion object {
        const val REQUEST_CODE_SPECIAL_RATES = 1004
        const val REQUEST_CODE_DESTINATION = 1004
        const val REQUEST_CODE_CALENDAR = 1004
    }
}
