/*
 * Registers one cache per domain type in a Koin Module by calling three registration helpers, with
 * one call per type. Because the object implements Function1<Module, Unit>, it can be passed
 * wherever a Module-receiving function is expected, and all registrations run when it is invoked.
 * It holds no state.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.common.extensions.singleCache
import com.fenleren.hotelsapp.common.extensions.singleGenericCache
import com.fenleren.hotelsapp.common.extensions.singleListCache
import com.fenleren.hotelsapp.domain.Airline
import com.fenleren.hotelsapp.domain.AppLanguage
import com.fenleren.hotelsapp.domain.Bookings
import com.fenleren.hotelsapp.domain.CardType
import com.fenleren.hotelsapp.domain.CheckoutBanners
import com.fenleren.hotelsapp.domain.City
import com.fenleren.hotelsapp.domain.Country
import com.fenleren.hotelsapp.domain.Currency
import com.fenleren.hotelsapp.domain.DynamicConfig
import com.fenleren.hotelsapp.domain.ExchangeRate
import com.fenleren.hotelsapp.domain.Hotel
import com.fenleren.hotelsapp.domain.HotelExtra
import com.fenleren.hotelsapp.domain.Image
import com.fenleren.hotelsapp.domain.LoyaltyLanguage
import com.fenleren.hotelsapp.domain.Price
import com.fenleren.hotelsapp.domain.Rate
import com.fenleren.hotelsapp.domain.RateSearchType
import com.fenleren.hotelsapp.domain.Rating
import com.fenleren.hotelsapp.domain.SocialMenu
import com.fenleren.hotelsapp.domain.State
import com.fenleren.hotelsapp.domain.TravelOffersLink
import com.fenleren.hotelsapp.fnbo.chooseCard.domain.ChooseCard
import com.fenleren.hotelsapp.overview.view.priceCalendar.domain.PriceCalendarSummary
import org.koin.core.module.Module

internal object CachesModuleInit : Function1<Module, Unit> {
  /**
   * Each call adds one definition to the given module. Making a new type cacheable means adding a
   * call here with the matching helper.
   */
  override fun invoke(module: Module) {
    module.singleCache<Country>()

    module.singleCache<Hotel>()

    // ExchangeRate is also registered through singleListCache below. That registration carries its
    // own qualifier, so both can sit in the same module.
    module.singleCache<ExchangeRate>()

    module.singleCache<City>()

    module.singleCache<LoyaltyLanguage>()

    module.singleCache<RateSearchType>()

    module.singleCache<CardType>()

    module.singleCache<Airline>()

    module.singleCache<Currency>()

    module.singleCache<AppLanguage>()

    // From here, some types go through singleGenericCache instead of singleCache. Keep each type
    // with one helper so code that resolves it finds the definition it expects.
    module.singleGenericCache<SocialMenu>()

    module.singleGenericCache<ChooseCard>()

    module.singleGenericCache<CheckoutBanners>()

    module.singleGenericCache<DynamicConfig>()

    module.singleCache<Rate>()

    module.singleCache<Bookings>()

    module.singleCache<TravelOffersLink>()

    module.singleGenericCache<HotelExtra>()

    module.singleGenericCache<Price>()

    module.singleGenericCache<Rating>()

    module.singleGenericCache<PriceCalendarSummary>()

    // List caches are registered under the qualifier "List" + the element's full class name
    module.singleListCache<ExchangeRate>()

    // To resolve this cache, build the qualifier from the element class: "List" plus
    // com.fenleren.hotelsapp.domain.Image gives "Listcom.fenleren.hotelsapp.domain.Image".
    module.singleListCache<Image>()

    module.singleListCache<State>()
  }
}
