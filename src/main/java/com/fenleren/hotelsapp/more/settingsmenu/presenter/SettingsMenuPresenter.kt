/*
 * Drives the settings menu screen and is the presenter behind SettingsMenuView. On start it shows
 * a non-cancelable loading dialog and observes the menu entries using the view's lifecycle owner.
 * For each entry list it receives, it loads the saved settings and then the currency, fills in
 * each entry's displayed value, and passes the list to the view. The loaded settings and currency
 * code are kept in fields so that later option clicks can open the currency screen or save a
 * distance change.
 */
package com.fenleren.hotelsapp.more.settingsmenu.presenter

import androidx.lifecycle.ViewModel

import com.fenleren.hotelsapp.common.LabelManager
import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenName
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.interactor.GetCurrencyInteractor
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.domain.Currency
import com.fenleren.hotelsapp.domain.DistanceUnits
import com.fenleren.hotelsapp.domain.SettingsMenuType
import com.fenleren.hotelsapp.domain.SettingsPreferences
import com.fenleren.hotelsapp.domain.toViewModel
import com.fenleren.hotelsapp.main.router.MainRouter
import com.fenleren.hotelsapp.more.settingsmenu.interactor.GetSettingsInteractor
import com.fenleren.hotelsapp.more.settingsmenu.interactor.GetSettingsMenuInteractor
import com.fenleren.hotelsapp.more.settingsmenu.interactor.SaveSettingsInteractor
import com.fenleren.hotelsapp.more.settingsmenu.view.SettingsMenuViewModel

class SettingsMenuPresenter(override var view: SettingsMenuView?,
                            private val getSettingsInteractor: GetSettingsInteractor,
                            private val getSettingsMenuInteractor: GetSettingsMenuInteractor,
                            private val saveSettingsInteractor: SaveSettingsInteractor,
                            private val getCurrencyInteractor: GetCurrencyInteractor,
                            private val router: Router,
                            private val mainRouter: MainRouter,
                            private val labelManager: LabelManager,
                            private val tagManager: TagManager) : ViewModel(), ViewPresenter<SettingsMenuView>{

    /**
     * Set only after a successful settings load, so a DISTANCE click must come after that load.
     */
    private lateinit var currentSettings: SettingsPreferences
    /**
     * Holds the hotel currency's code until a currency loads, then that currency's code; this is
     * what navigateToCurrencies receives.
     */
    private var currencyCode = Currency.hotelCurrency.code

    override fun start(){
        launch {
            // Without a view, menu loading is skipped, but the analytics calls below still run.
            view?.let {view ->
                view.showLoadingDialog(cancelable = false)
                getSettingsMenuInteractor.invoke(Unit,
                        onError = {
                            view.showServiceAlertError(it)
                            view.hideLoadingDialog()
                        }).observe(
                        view.lifecycleOwner, {
                    // Every non-null emission starts a new settings and currency load and rebuilds
                    // the whole list.
                    it?.let {
                        launch {
                            // Settings are loaded first, then the currency; a failed settings load leaves the menu untouched
                            val settingsResult = getSettingsInteractor.invoke(Unit)
                            val (settingsError, _) = settingsResult
                            settingsError?.let { e ->
                                view.hideLoadingDialog()
                                view.showServiceAlertError(e)
                            }
                            settingsResult.right().map { settings ->
                                currentSettings = settings
                                // A currency error does not stop the menu from showing; the error
                                // is reported after displaySettingsMenu.
                                val (error, currency) = getCurrencyInteractor.invoke(Unit)
                                view.hideLoadingDialog()
                                currencyCode = currency!!.code
                                // Entries with an empty title are dropped before their values are
                                // filled in.
                                val settingsMenuViewModels = makeSettingsMenuViewModel(it.toViewModel().filter{ m -> m.title.isNotEmpty() }, settings, currency)
                                view.displaySettingsMenu(settingsMenuViewModels)
                                error?.let { e -> view.showServiceAlertError(e)}
                            }
                        }
                    }
                })
            }
            tagManager.addScreenDataLayer(ScreenName.SCREENMORESETTINGS.title, ScreenCategory.CATEGORYMORE.title)
            tagManager.trackView(ScreenName.SCREENMORESETTINGS.title)
        }
    }

    fun onOptionButtonClicked(option:SettingsMenuViewModel) {
        launch {
            // Only these five types act on a click; any other type is ignored.
            when(option.type) {
                SettingsMenuType.FEEDBACK -> view?.showRateAppDialog(option.email)
                SettingsMenuType.CURRENCY -> router.navigateToCurrencies(currencyCode)
                SettingsMenuType.LANGUAGE -> router.navigateToLanguages()
                // Only the distance units change, and the other loaded preferences are saved as
                // they are; currentSettings is not updated, so a later click copies the originally
                // loaded settings again.
                SettingsMenuType.DISTANCE ->
                    saveSettingsInteractor.invoke(currentSettings.copy(distanceUnits = getTypeDistanceUnits(option.value!!)))
                SettingsMenuType.NOTIFICATION -> router.navigateToAppNotificationsSettings()
                else -> Unit
            }
        }
    }

    fun onBackButtonClicked(){
        mainRouter.goToBack()
    }

    private fun makeSettingsMenuViewModel(settings:List<SettingsMenuViewModel>, settingsPreferences:SettingsPreferences, currency: Currency) =
        settings.map {
            when(it.type){
                // If the currency code is empty, the name is used as a label key and translated
                // through labelManager; otherwise the name is shown unchanged.
                SettingsMenuType.CURRENCY -> it.copy(value = if(currency.code.isEmpty()) labelManager.getLabel(currency.name) else currency.name)
                SettingsMenuType.LANGUAGE -> it.copy(value = settingsPreferences.languageName)
                // Displays the enum constant's name, while getTypeDistanceUnits compares against
                // the value property.
                SettingsMenuType.DISTANCE -> it.copy(value = settingsPreferences.distanceUnits.name)
                else -> it
            }
        }

    /**
     * Any string other than MILES.value, including an unknown one, maps to KM.
     */
    private fun getTypeDistanceUnits(value: String): DistanceUnits =
        if(value == DistanceUnits.MILES.value) DistanceUnits.MILES else DistanceUnits.KM
}
