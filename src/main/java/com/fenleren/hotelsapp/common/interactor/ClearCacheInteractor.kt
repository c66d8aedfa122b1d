/*
 * Clears locally stored app data from eighteen repositories, each used once, when the interactor
 * is invoked. Twelve removals run as concurrent child coroutines that must all finish before six
 * more run one after another on the calling coroutine. The last sequential call supplies the
 * interactor's result.
 */
package com.fenleren.hotelsapp.common.interactor

import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.AboutSectionRepository
import com.fenleren.hotelsapp.domain.repository.AppLanguageRepository
import com.fenleren.hotelsapp.domain.repository.ContactPhonesRepository
import com.fenleren.hotelsapp.domain.repository.ContactUsMenuRepository
import com.fenleren.hotelsapp.domain.repository.CountryRepository
import com.fenleren.hotelsapp.domain.repository.CurrencyRepository
import com.fenleren.hotelsapp.domain.repository.CustomerAccountRepository
import com.fenleren.hotelsapp.domain.repository.ExchangeRateRepository
import com.fenleren.hotelsapp.domain.repository.HotelExtraRepository
import com.fenleren.hotelsapp.domain.repository.HotelRepository
import com.fenleren.hotelsapp.domain.repository.LabelsRepository
import com.fenleren.hotelsapp.domain.repository.LanguageRepository
import com.fenleren.hotelsapp.domain.repository.LoyaltyCustomerRepository
import com.fenleren.hotelsapp.domain.repository.MoreMenuRepository
import com.fenleren.hotelsapp.domain.repository.MyBookingsRepository
import com.fenleren.hotelsapp.domain.repository.PhoneNumberCallCenterRepository
import com.fenleren.hotelsapp.domain.repository.SettingsSectionRepository
import com.fenleren.hotelsapp.domain.repository.TierRequirementRepository

import kotlinx.coroutines.joinAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import org.funktionale.either.Either

/**
 * Takes every repository it clears through the constructor and keeps no other state, so repeated
 * invocations repeat the same full clear.
 */
class ClearCacheInteractor(
    private val labelsRepository: LabelsRepository,
    private val currencyRepository: CurrencyRepository,
    private val exchangeRateRepository: ExchangeRateRepository,
    private val countryRepository: CountryRepository,
    private val appLanguageRepository: AppLanguageRepository,
    private val languageRepository: LanguageRepository,
    private val hotelRepository: HotelRepository,
    private val hotelExtraRepository: HotelExtraRepository,
    private val bookingsRepository: MyBookingsRepository,
    private val customerAccountRepository: CustomerAccountRepository,
    private val tierRequirementRepository: TierRequirementRepository,
    private val moreMenuRepository: MoreMenuRepository,
    private val aboutSectionRepository: AboutSectionRepository,
    private val settingsSectionRepository: SettingsSectionRepository,
    private val loyaltyCustomerRepository: LoyaltyCustomerRepository,
    private val phoneNumberCallCenterRepository: PhoneNumberCallCenterRepository,
    private val phonesRepository: ContactPhonesRepository,
    private val contactUsMenuRepository: ContactUsMenuRepository
) : Interactor<Unit, Unit> {

    /**
     * The Unit request is not read. Inside coroutineScope, an exception thrown by any launched
     * child cancels its siblings and is rethrown from invoke rather than turned into a Left.
     */
    override suspend fun invoke(request: Unit): Either<DomainException, Unit> = coroutineScope {
        // joinAll suspends until all twelve jobs finish, so none of the sequential removals below
        // starts while a concurrent one is still running.
        joinAll(
            launch { hotelRepository.removeHotels() },
            launch { labelsRepository.removeLabels() },
            launch { bookingsRepository.removeMyBookingsDB() },
            launch { customerAccountRepository.removeCustomerAccountDB() },
            launch { tierRequirementRepository.clearTierRequirements() },
            launch { moreMenuRepository.clearMenu() },
            launch { aboutSectionRepository.clearAbout() },
            launch { settingsSectionRepository.clearSettings() },
            launch { loyaltyCustomerRepository.clearLoyaltyCustomer() },
            launch { phoneNumberCallCenterRepository.clearPhones() },
            launch { phonesRepository.clearContactPhones() },
            launch { contactUsMenuRepository.removeContactUsDB() }
        )
        // Only the exchange rate removal result is reported back
        hotelExtraRepository.removeHotelExtra()
        // From here each call finishes before the next begins, so the order is fixed: hotel
        // extras, currencies, countries, app languages, loyalty languages, then exchange rates.
        currencyRepository.removeCurrencies()
        countryRepository.removeCountries()
        appLanguageRepository.removeAppLanguages()
        languageRepository.removeLoyaltyLanguages()
        // As the lambda's last expression, this call's Either is what coroutineScope returns; a
        // Left here makes invoke return Left even when all seventeen earlier removals completed.
        exchangeRateRepository.removeExchangeRates()
    }
}
