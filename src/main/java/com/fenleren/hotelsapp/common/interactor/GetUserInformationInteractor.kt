/*
 * Builds the current user's profile: it reads the stored user preferences, uses their token to
 * fetch the loyalty customer, and maps that customer into a Response. The chain stops at the first
 * failure, because flatMap and map only run on a right value. Any failure becomes an
 * unauthenticated Response with USER_NO_PROFILE_TYPE, so invoke always returns a right value. Both
 * paths take their language from getLanguage, passed through removeFormatOfAppLanguage.
 */
package com.fenleren.hotelsapp.common.interactor

import com.fenleren.hotelsapp.common.removeFormatOfAppLanguage
import com.fenleren.hotelsapp.data.preferences.PreferencesHelper
import com.fenleren.hotelsapp.domain.LoyaltyCustomer
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.LoyaltyCustomerRepository
import com.fenleren.hotelsapp.domain.repository.UserPreferencesRepository
import org.funktionale.either.Either

class GetUserInformationInteractor(
        private val userPreferencesRepository: UserPreferencesRepository,
        private val loyaltyCustomerRepository: LoyaltyCustomerRepository,
        private val preferencesHelper: PreferencesHelper?
) : Interactor<Unit, GetUserInformationInteractor.Response> {

    /**
     * Carries either a full authenticated profile or the bare fallback profile; the two secondary
     * constructors below build those two shapes.
     */
    data class Response(val profileLanguage: String?,
                        val profileType: String,
                        val profileCity: String?,
                        val profileCountry: String?,
                        val profileState: String?,
                        val loyaltyTier: String?,
                        val language: String,
                        val is_authenticated: Boolean,
                        val loyaltyNumber: String?,
                        val programType: String?) {

        /**
         * Fallback shape: every profile and loyalty field is null and only the type, language and
         * authentication flag are set.
         */
        constructor(profileType: String, language: String, is_authenticated: Boolean) : this(
                profileLanguage = null,
                profileType = profileType,
                profileCity = null,
                profileCountry = null,
                profileState = null,
                loyaltyTier = null,
                language = language,
                is_authenticated = is_authenticated,
                loyaltyNumber = null,
                programType = null)

        /**
         * Copies languageCode into both profileLanguage and language, so invoke overrides it on
         * the customer before calling this.
         */
        internal constructor(it: LoyaltyCustomer) : this(
                profileLanguage = it.languageCode,
                profileType = it.memberType,
                profileCity = it.city,
                profileCountry = it.countryCode,
                profileState = it.state,
                loyaltyTier = it.tier,
                language = it.languageCode,
                is_authenticated = true,
                loyaltyNumber = it.rewardsNumber,
                programType = it.programType)
    }

    override suspend fun invoke(request: Unit): Either<DomainException, Response> {
        val result = userPreferencesRepository.getUserPreferences().flatMap {
            loyaltyCustomerRepository.me(it.token).map {
                // The customer's own languageCode is replaced by the app setting, so a signed-in
                // user's language follows the app settings.
                Response(it.copy(languageCode = removeFormatOfAppLanguage(getLanguage())))
            }
        }
        // Any failure falls back to an unauthenticated user without profile type
        return if (result.isLeft())
            Either.right(Response(profileType = USER_NO_PROFILE_TYPE, language = removeFormatOfAppLanguage(getLanguage()), is_authenticated = false))
        else result
    }

    /**
     * A null preferencesHelper, null settings or a blank code all give "app-en-us"; otherwise the
     * stored code is returned as is.
     */
    private fun getLanguage(): String = if(preferencesHelper?.getSettingsPreferences()?.languageCode.isNullOrBlank())"app-en-us" else preferencesHelper?.getSettingsPreferences()?.languageCode!!
}
