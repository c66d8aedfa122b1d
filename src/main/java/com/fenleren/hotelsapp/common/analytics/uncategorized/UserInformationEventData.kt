/*
 * Copies a user-information response into analytics fields whose property names act as payload
 * keys. City and loyalty tier are lowercased.
 */
package com.fenleren.hotelsapp.common.analytics.uncategorized

import com.fenleren.hotelsapp.common.analytics.EventData
import com.fenleren.hotelsapp.common.interactor.GetUserInformationInteractor
import java.util.Locale

internal class UserInformationEventData(
    userInformation: GetUserInformationInteractor.Response
) : EventData {
    val user_profile_language = userInformation.profileLanguage
    /**
     * A missing program type is reported as the literal "no profile type" instead of null.
     */
    val user_profile_type = userInformation.programType ?: "no profile type"
    /**
     * Locale.US makes the lowercasing independent of the device locale, which matters for a case
     * such as the Turkish dotless i.
     */
    val user_profile_city = userInformation.profileCity?.toLowerCase(Locale.US)
    val user_profile_country = userInformation.profileCountry
    val user_profile_state = userInformation.profileState
    val user_loyalty_tier = userInformation.loyaltyTier?.toLowerCase(Locale.US)
    val user_language = userInformation.language
    val user_loyalty_id = userInformation.loyaltyNumber
    val is_authenticated = userInformation.is_authenticated
}
