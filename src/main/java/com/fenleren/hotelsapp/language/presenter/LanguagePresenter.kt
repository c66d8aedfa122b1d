/*
 * Drives the language selection screen. start reads the saved settings, loads the available
 * languages, shows them with one code preselected, and then records screen analytics. When a
 * language is picked, onLanguageSelected saves it, clears caches, forces labels to be fetched
 * again if the language changed, refreshes the label cache and navigates back with a result.
 * Failures of the save, cache-clear, label-read and label-refresh steps hide the loading dialog
 * and show a service alert through the nullable view.
 */
package com.fenleren.hotelsapp.language.presenter

import androidx.lifecycle.ViewModel

import com.fenleren.hotelsapp.common.getFormattedDeviceLanguage
import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenName
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.interactor.ClearCacheInteractor
import com.fenleren.hotelsapp.common.interactor.GetCurrencyInteractor
import com.fenleren.hotelsapp.common.interactor.GetLabelsPreferencesInteractor
import com.fenleren.hotelsapp.common.interactor.RefreshLabelsCacheInteractor
import com.fenleren.hotelsapp.common.interactor.SaveLabelsPreferencesInteractor
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.domain.AppLanguage
import com.fenleren.hotelsapp.domain.SettingsPreferences
import com.fenleren.hotelsapp.language.interactor.GetAppLanguagesInteractor
import com.fenleren.hotelsapp.more.settingsmenu.interactor.GetSettingsInteractor
import com.fenleren.hotelsapp.more.settingsmenu.interactor.SaveSettingsInteractor

/**
 * Every call on view uses a safe call, so results that arrive after the view is gone are dropped.
 */
class LanguagePresenter(
    override var view: LanguageView?,
    private val getAppLanguagesInteractor: GetAppLanguagesInteractor,
    private val getSettingsInteractor: GetSettingsInteractor,
    private val saveSettingsInteractor: SaveSettingsInteractor,
    private val getLabelsPreferencesInteractor: GetLabelsPreferencesInteractor,
    private val saveLabelsPreferencesInteractor: SaveLabelsPreferencesInteractor,
    private val refreshLabelsCacheInteractor: RefreshLabelsCacheInteractor,
    private val getCurrencyInteractor: GetCurrencyInteractor,
    private val clearCacheInteractor: ClearCacheInteractor,
    private val router: Router,
    private val tagManager: TagManager,
) : ViewModel(), ViewPresenter<LanguageView> {

    override fun onDestroy() {
        super<ViewPresenter>.onDestroy()
    }

    override fun start() {
        launch {
            // Languages are loaded only when the settings read succeeds, because the settings
            // decide which language is preselected.
            getSettingsInteractor(Unit).map { settingsPreferences ->
                view?.showLoadingDialog()
                getAppLanguagesInteractor(Unit)
                    .also {
                        // The left side becomes serviceError and the right side becomes languages,
                        // and the absent side is null, so only one of the two lets below runs.
                        val (serviceError, languages) = it
                        view?.hideLoadingDialog()
                        // Example: if the user never picked a language and the device code is in
                        // the list, that device code is chosen; if the device code is not in the
                        // list, app-en-us is chosen. If the user picked a language but the saved
                        // code is blank, the device lookup is skipped and app-en-us is used,
                        // because isNotBlank is checked after the elvis.
                        languages?.let { appLanguages ->
                            // Saved choice if the user picked one, else the device language if supported, else the default
                            val selectedLanguage =
                                (settingsPreferences.languageCode.takeIf { settingsPreferences.userLanguageSelected }
                                    ?: appLanguages.find { language -> language.code == getFormattedDeviceLanguage() }?.code)
                                    ?.takeIf { code -> code.isNotBlank() }
                                    ?: "app-en-us"
                            view?.displayAppLanguages(
                                languages = appLanguages,
                                selectedLanguage = selectedLanguage,
                                settingsPreferences = settingsPreferences
                            )
                        }
                        serviceError?.let { error ->
                            view?.showServiceAlertError(error)
                        }
                    }
            }
            // Tracking runs after the language load finishes, whatever its outcome, and sets the
            // data layer before the view event is sent.
            tagManager.addScreenDataLayer(
                screenName = ScreenName.SCREENLANGUAGESELECTION.title,
                screenCategory = ScreenCategory.CATEGORYMALL.title
            )
            tagManager.trackView(ScreenName.SCREENLANGUAGESELECTION.title)
        }
    }

    /**
     * settingsPreferences is the state from before this choice. It is compared with the new code
     * and saved again if the label refresh fails.
     */
    fun onLanguageSelected(
        appLanguage: AppLanguage,
        settingsPreferences: SettingsPreferences
    ) {
        launch {
            // The dialog stays up through the whole chain and is hidden by whichever step fails,
            // or inside getLabels on success.
            view?.showLoadingDialog()

            // Setting userLanguageSelected to true makes start prefer this saved code over the
            // device language from then on.
            saveSettingsInteractor(
                request = settingsPreferences.copy(languageCode = appLanguage.code, languageName = appLanguage.name, userLanguageSelected = true)
            ).map {
                // Each nested map runs only if the step before it succeeded. Each also block
                // reports only its own level's error, because an inner Either becomes the right
                // value of the outer one.
                clearCacheInteractor(Unit).map {
                    getLabelsPreferencesInteractor(Unit).map {
                        // settingsPreferences still holds the previous choice, so lastUpdate is
                        // cleared only when the language really changes, forcing labels to be
                        // fetched again rather than served as unchanged.
                        if (settingsPreferences.languageCode != appLanguage.code) {
                            saveLabelsPreferencesInteractor(
                                it.copy(
                                    lastUpdate = null
                                )
                            )
                        }
                        getCurrencyInteractor(Unit)
                        getLabels(
                            settingsPreferences = settingsPreferences,
                        )
                    }.also { (error, _) ->
                        error?.let {
                            view?.hideLoadingDialog()
                            view?.showServiceAlertError(it)
                        }
                    }
                }.also { (error, _) ->
                    error?.let {
                        view?.hideLoadingDialog()
                        view?.showServiceAlertError(it)
                    }
                }
            }.also { (error, _) ->
                error?.let {
                    view?.hideLoadingDialog()
                    view?.showServiceAlertError(it)
                }
            }
        }
    }

    private suspend fun getLabels(
        settingsPreferences: SettingsPreferences,
    ) {
        val (serviceError, labelPreferences) = refreshLabelsCacheInteractor(Unit)
        view?.hideLoadingDialog()
        labelPreferences?.let {
            router.goToBackResult()
        }
        serviceError?.let {
            // This saves the pre-choice settings, which restores the previous language code, name
            // and selection flag after a failed refresh.
            saveSettingsInteractor(settingsPreferences)
            view?.showServiceAlertError(
                error = serviceError
            )
        }
    }

    /**
     * Plain back navigation, unlike goToBackResult, which is used after a successful change.
     */
    fun onBackButtonClicked() {
        router.goToBack()
    }
}
