/*
 * Runs the startup checks behind the splash screen. It decides whether an update is mandatory,
 * recommended or not needed, and wipes stored data once for major versions 3 and above. It also
 * fetches the home image, refreshes global and settings preferences, and tracks a points event for
 * the customer account. Preferences are always read fresh from their repositories and changed
 * through copy(); only the final copy is saved. Some of these reads and updates only make sense in
 * a set order, so each step depends on the order of the calls around it.
 */
package com.fenleren.hotelsapp.splash.domain

import com.fullstory.instrumentation.InstrumentInjector
import com.fenleren.hotelsapp.common.extensions.getOrNull
import com.fenleren.hotelsapp.common.extensions.getOrThrow
import com.fenleren.hotelsapp.common.formattedDeviceLanguage
import com.fenleren.hotelsapp.common.interactor.ClearCacheInteractor
import com.fenleren.hotelsapp.common.interactor.RefreshLabelsCacheInteractor
import com.fenleren.hotelsapp.data.preferences.PreferencesHelper
import com.fenleren.hotelsapp.data.response.GeoConfigResponse
import com.fenleren.hotelsapp.data.room.AppDatabase
import com.fenleren.hotelsapp.domain.AppLanguage
import com.fenleren.hotelsapp.domain.CustomerAccount
import com.fenleren.hotelsapp.domain.GlobalPreferences
import com.fenleren.hotelsapp.domain.MinVersionApp
import com.fenleren.hotelsapp.domain.SettingsPreferences
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.AppLanguageRepository
import com.fenleren.hotelsapp.domain.repository.GeoConfigRepository
import com.fenleren.hotelsapp.domain.repository.GlobalPreferencesRepository
import com.fenleren.hotelsapp.domain.repository.HomeRepository
import com.fenleren.hotelsapp.domain.repository.LabelsPreferencesRepository
import com.fenleren.hotelsapp.domain.repository.MinVersionRepository
import com.fenleren.hotelsapp.domain.repository.SettingsPreferencesRepository
import com.fenleren.hotelsapp.profile.myaccount.interactor.GetCustomerAccountInteractor
import com.fenleren.hotelsapp.swrve.events.RhgHomePoints
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.funktionale.either.Either
import org.funktionale.either.flatMap
import org.funktionale.either.map

/**
 * Holds no state of its own. Everything that persists between launches lives in the injected
 * repositories, preferences helper and database.
 */
class SplashService constructor(
    private val appDatabase: AppDatabase,
    private val preferencesHelper: PreferencesHelper,
    private val homeRepository: HomeRepository,
    private val minVersionRepository: MinVersionRepository,
    private val labelsPreferencesRepository: LabelsPreferencesRepository,
    private val appLanguageRepository: AppLanguageRepository,
    private val settingsPreferencesRepository: SettingsPreferencesRepository,
    private val geoConfigRepository: GeoConfigRepository,
    private val globalPreferencesRepository: GlobalPreferencesRepository,
    private val refreshLabelsCacheInteractor: RefreshLabelsCacheInteractor,
    private val clearCacheInteractor: ClearCacheInteractor,
    private val getCustomerAccountInteractor: GetCustomerAccountInteractor,
) {

    suspend fun shouldUpdate(currentVersion: String): ShouldUpdate {
        val shouldUpdate: Either<DomainException, ShouldUpdate?> = when (val result = minVersionRepository.getMinVersionApp()) {
            is Either.Left -> Either.Left(result.l)
            is Either.Right -> {
                val minVersionApp = result.r
                // MANDATORY wins first. For example, with a running version of 2.0 and a minimum
                // of 2.1, the result is MANDATORY, and the recommended check and its counter are
                // never touched.
                val isLessThanMin = currentVersion.isLowerThan(minVersionApp.minimumVersion)
                Either.Right(
                    when {
                        isLessThanMin -> ShouldUpdate.MANDATORY
                        // Because of &&, shouldBeRecommended runs only when the running version is
                        // below the recommended one. Its counter is therefore advanced and saved
                        // only on those launches.
                        currentVersion.isLowerThan(minVersionApp.recommendedVersion) && shouldBeRecommended(
                            minVersionApp
                        ) -> ShouldUpdate.RECOMMENDED
                        else -> null
                    }
                )
            }
        }
        // A failed lookup or a null result gives NONE, so a network error never blocks the app
        // behind an update.
        return shouldUpdate.getOrNull() ?: ShouldUpdate.NONE
    }

    suspend fun deleteData(currentVersion: String) = withContext(Dispatchers.IO) {
        // Only the first version number is checked. For example, "3.1.0" parses to [3, 1, 0],
        // whose first number is 3. The isDataDeleted flag makes the wipe happen on one launch
        // only.
        if (getVersionNumbers(currentVersion).first() >= 3 && !preferencesHelper.isDataDeleted()) {
            InstrumentInjector.log_d("REMOVE-DATA", "YES")
            // The flag is written after removeAllData, so the wipe cannot erase it again.
            preferencesHelper.removeAllData()
            preferencesHelper.dataHasBeenDeleted()
            // Tables are cleared on the IO dispatcher chosen above, because clearAllTables blocks.
            appDatabase.clearAllTables()
        } else {
            InstrumentInjector.log_d("REMOVE-DATA", "NOT NEEDED")
        }
    }

    /**
     * Returns null when the home lookup fails or the campaign has no external image. A non-null
     * URL is also saved into the global preferences as backgroundHomeImage before being returned.
     */
    suspend fun getHomeImage(): String? =
        homeRepository.getHome()
            .flatMap { Either.Right(it.campaign.externalImage?.displayUrl) }
            .map { imageUrl ->
                if (imageUrl == null) {
                    null
                } else {
                    getGlobalPreferences()
                        .updateHomeImage(imageUrl)
                        .save()
                    imageUrl
                }
            }
            .getOrNull()

    fun getIsFirstLauncher(): Boolean = getSettings().firstLauncher

    /**
     * Global preferences must go through clearCacheIfNeeded before updateCurrentVersion. Otherwise
     * the stored version would already equal the running one and the cache would never clear.
     */
    suspend fun refreshPreferences(currentVersion: String) {
        getGlobalPreferences()
            .clearCacheIfNeeded(currentVersion)
            .updateCurrentVersion(currentVersion)
            .save()

        // The settings are read again, passed through the geo and language updates as copies, and
        // saved once at the end.
        getSettings()
            .updateGeoConfig()
            .updateLanguages()
            .save()
    }

    /**
     * A failure to load the account is passed back as Left. On success, the result is Right(Unit)
     * whether or not an event was tracked.
     */
    suspend fun sendEvents(): Either<DomainException, Unit> =
        when (val result = getCustomerAccountInteractor.execute(Unit)) {
            is Either.Left -> Either.Left(result.l)
            is Either.Right -> {
                val customerAccount = result.r
                customerAccount.sendHomePointsEvent()
                Either.Right(Unit)
            }
        }

    private fun CustomerAccount.sendHomePointsEvent() {
        // No event is tracked when points is null.
        points?.let {
            RhgHomePoints(
                points = it,
                firstName = firstName,
            ).track()
        }
    }

    private suspend fun getGlobalPreferences() =
        globalPreferencesRepository.getGlobalPreferences().getOrThrow()

    private fun GlobalPreferences.updateCurrentVersion(currentVersion: String) =
        copy(currentVersion = currentVersion)

    private fun GlobalPreferences.updateHomeImage(homeImage: String) =
        copy(backgroundHomeImage = homeImage)

    // Clears the cache when the stored version is older than the running one
    private suspend fun GlobalPreferences.clearCacheIfNeeded(currentVersion: String) =
        apply {
            // apply returns the same preferences, so this step only has a side effect. For
            // example, a stored "2.9" with a running "3.0" clears the cache, while equal versions
            // do not.
            if (this.currentVersion.isLowerThan(currentVersion)) {
                clearCacheInteractor(Unit)
            }
        }

    private suspend fun GlobalPreferences.save() = globalPreferencesRepository.saveGlobalPreferences(this)

    private fun getSettings() = settingsPreferencesRepository.getSettingsPreferences().getOrThrow()

    private suspend fun SettingsPreferences.updateGeoConfig(): SettingsPreferences {
        // When component2() yields null, a default GeoConfigResponse is used. The tax, map
        // provider and location fields are still overwritten with its values.
        val geoConfigResponse = geoConfigRepository.getGeoConfig().component2() ?: GeoConfigResponse()
        return copy(
            isTaxIncluded = geoConfigResponse.taxIncludedRegion,
            mapProvider = geoConfigResponse.mapProvider.raw,
            geoLocation = geoConfigResponse.location
        )
    }

    private suspend fun SettingsPreferences.updateLanguages(): SettingsPreferences {
        // When the user has picked a language, takeIf gives null. No languages are fetched, and
        // the settings keep their language.
        val appLanguages: Either<DomainException, SettingsPreferences>? =
            appLanguageRepository.takeIf { !userLanguageSelected }
                ?.getAppLanguages()
                ?.let { result ->
                    when (result) {
                        is Either.Left -> Either.Left(result.l)
                        is Either.Right -> Either.Right(
                            handleAppLanguages(result.r)
                        )
                    }
                }
        // Runs on every call, after any lastUpdate reset done in handleAppLanguages.
        refreshLabelsCacheInteractor(Unit)
        // A failed language fetch, or the skipped branch, returns the receiver unchanged.
        return appLanguages?.getOrNull() ?: this
    }

    private suspend fun SettingsPreferences.handleAppLanguages(
        appLanguages: List<AppLanguage>,
    ): SettingsPreferences {
        // Needs an exact code match with the device language; the first match in list order wins.
        val availableLanguage = appLanguages.firstOrNull { it.code == formattedDeviceLanguage }

        return if (availableLanguage == null) {
            // With no match, only languageCode is replaced. languageName and the labels
            // preferences stay as they were.
            copy(languageCode = "app-en-us")
        } else {
            updateLabelsPreferences(availableLanguage)
            updateLanguage(availableLanguage)
        }
    }

    private fun SettingsPreferences.updateLanguage(availableLanguage: AppLanguage) =
        copy(
            languageCode = availableLanguage.code,
            languageName = availableLanguage.name
        )

    /**
     * Must run before updateLanguage, since it compares against the old languageCode; clearing
     * lastUpdate when the language changes makes the labels load again. A read failure is
     * ignored.
     */
    private suspend fun SettingsPreferences.updateLabelsPreferences(availableLanguage: AppLanguage) {
        if (availableLanguage.code != languageCode) {
            when (val result = labelsPreferencesRepository.getLabelsPreferences()) {
                is Either.Left -> Unit
                is Either.Right -> labelsPreferencesRepository.saveLabelsPreferences(
                    result.r.copy(lastUpdate = null)
                )
            }
        }
    }

    private suspend fun SettingsPreferences.save() =
        settingsPreferencesRepository.saveSettingsPreferences(this)

    /**
     * Increments the stored counter modulo numTimesShowMinAlert, saves it, and reports true when
     * it wraps to 0. For example, with 3: 0→1 gives false, 1→2 gives false, 2→0 gives true, so the
     * alert shows every third qualifying launch. With 1, it is true every time.
     */
    private suspend fun shouldBeRecommended(minVersionApp: MinVersionApp): Boolean {
        val settings = getSettings()
            .updateNumberOfAttempts(minVersionApp.numTimesShowMinAlert)
            .also { it.save() }
        return settings.currentNumTimesMinRecommendedAlert == 0
    }

    private fun SettingsPreferences.updateNumberOfAttempts(attemptsUntilAlert: Int) =
        copy(
            currentNumTimesMinRecommendedAlert =
            (currentNumTimesMinRecommendedAlert + 1) % attemptsUntilAlert
        )

    /**
     * Both sides are parsed first, with any "-" suffix dropped. For example, "4.2.1-beta" becomes
     * [4, 2, 1]. A non-numeric part makes toInt throw NumberFormatException.
     */
    private fun String.isLowerThan(other: String) = getVersionNumbers(this) isLowerThan getVersionNumbers(other)

    // Compares part by part; when all shared parts are equal, the shorter version is the lower one
    private infix fun List<Int>.isLowerThan(other: List<Int>): Boolean {
        // For example, [2, 10, 0] against [2, 9] differs first at 10 vs 9, so it is not lower. [3,
        // 1] against [3, 1, 0] matches on every shared number and is shorter, so "3.1" counts as
        // lower than "3.1.0".
        return zip(other)
            .firstOrNull { (x, y) -> x != y }
            ?.let { (x, y) -> x < y }
            ?: (size < other.size)
    }
    // Ignores any suffix after '-' and parses the dot-separated numbers
    private fun getVersionNumbers(version: String) = version
        .split("-")[0]
        .split(".")
        .map { it.trim() }
        .filter { it.isNotBlank() }
        .map { it.toInt() }
}
