/*
 * Builds one Koin module that maps each repository interface, plus one sensor data provider
 * interface, to a single shared instance, so code that asks the container for an interface type
 * gets an implementation without naming it. Entries use one of two styles: single with a
 * definition object that holds the construction code, or singleBy, which pairs an interface with
 * an implementation class and lets the container build it. Nothing is created when the module is
 * built. Each instance is made on the first lookup of its interface and then reused for every
 * later lookup in the same Koin application.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.common.AkamaiSensorDataProvider
import com.fenleren.hotelsapp.common.SensorDataProvider
import com.fenleren.hotelsapp.data.repository.AboutSectionRepositoryImpl
import com.fenleren.hotelsapp.data.repository.AirlineRepositoryImpl
import com.fenleren.hotelsapp.data.repository.AttractionsExtraRepositoryImpl
import com.fenleren.hotelsapp.data.repository.AuthRepositoryImpl
import com.fenleren.hotelsapp.data.repository.BannerRepositoryImpl
import com.fenleren.hotelsapp.data.repository.BenefitRepositoryImpl
import com.fenleren.hotelsapp.data.repository.BookingConfirmRepositoryImpl
import com.fenleren.hotelsapp.data.repository.BookingRepositoryImpl
import com.fenleren.hotelsapp.data.repository.BrandsOverviewRepositoryImpl
import com.fenleren.hotelsapp.data.repository.CardTypeRepositoryImpl
import com.fenleren.hotelsapp.data.repository.CategoryRepositoryImpl
import com.fenleren.hotelsapp.data.repository.CheckoutBannersRepositoryImpl
import com.fenleren.hotelsapp.data.repository.ContactPhonesRepositoryImpl
import com.fenleren.hotelsapp.data.repository.ContactUsMenuRepositoryImpl
import com.fenleren.hotelsapp.data.repository.CountryRepositoryImpl
import com.fenleren.hotelsapp.data.repository.CurrencyRepositoryImpl
import com.fenleren.hotelsapp.data.repository.CustomerAccountRepositoryImpl
import com.fenleren.hotelsapp.data.repository.CustomerProfileRepositoryImpl
import com.fenleren.hotelsapp.data.repository.DestinationRepositoryImpl
import com.fenleren.hotelsapp.data.repository.DynamicConfigRepositoryImpl
import com.fenleren.hotelsapp.data.repository.EcertsRepositoryImpl
import com.fenleren.hotelsapp.data.repository.ExchangeRateRepositoryImpl
import com.fenleren.hotelsapp.data.repository.FNBOCardInfoRepositoryImpl
import com.fenleren.hotelsapp.data.repository.FiltersPreferencesRepositoryImpl
import com.fenleren.hotelsapp.data.repository.GeoConfigRepositoryImpl
import com.fenleren.hotelsapp.data.repository.GiftCardsRepositoryImpl
import com.fenleren.hotelsapp.data.repository.GlobalPreferencesRepositoryImpl
import com.fenleren.hotelsapp.data.repository.GuestBookingsRepositoryImpl
import com.fenleren.hotelsapp.data.repository.HasConnectionRepositoryImpl
import com.fenleren.hotelsapp.data.repository.HighlightedBenefitsRepositoryImpl
import com.fenleren.hotelsapp.data.repository.HomeRepositoryImpl
import com.fenleren.hotelsapp.data.repository.HotelAvailableDatesRepositoryImpl
import com.fenleren.hotelsapp.data.repository.HotelContactRepositoryImpl
import com.fenleren.hotelsapp.data.repository.HotelDestinationRepositoryImpl
import com.fenleren.hotelsapp.data.repository.HotelExtraRepositoryImpl
import com.fenleren.hotelsapp.data.repository.HotelMinimumPricesRepositoryImpl
import com.fenleren.hotelsapp.data.repository.HotelRepositoryImpl
import com.fenleren.hotelsapp.data.repository.HotelReviewsExtraRepositoryImpl
import com.fenleren.hotelsapp.data.repository.HotelReviewsRepositoryImpl
import com.fenleren.hotelsapp.data.repository.HotelReviewsSummaryRepositoryImpl
import com.fenleren.hotelsapp.data.repository.HotelServicesExtraRepositoryImpl
import com.fenleren.hotelsapp.data.repository.HotelsDistanceRepositoryImpl
import com.fenleren.hotelsapp.data.repository.HotelsRatingRepositoryImpl
import com.fenleren.hotelsapp.data.repository.LabelsPreferencesRepositoryImpl
import com.fenleren.hotelsapp.data.repository.LabelsRepositoryImpl
import com.fenleren.hotelsapp.data.repository.LanguageRepositoryImpl
import com.fenleren.hotelsapp.data.repository.LocalizationHotelRepositoryImpl
import com.fenleren.hotelsapp.data.repository.LoyaltyCustomerRepositoryImpl
import com.fenleren.hotelsapp.data.repository.MapExtraRepositoryImpl
import com.fenleren.hotelsapp.data.repository.MembersHighlightedBenefitsRepositoryImpl
import com.fenleren.hotelsapp.data.repository.MinVersionRepositoryImpl
import com.fenleren.hotelsapp.data.repository.ModifyDatesRepositoryImpl
import com.fenleren.hotelsapp.data.repository.MoreMenuRepositoryImpl
import com.fenleren.hotelsapp.data.repository.MyBookingsRepositoryImpl
import com.fenleren.hotelsapp.data.repository.OffersExtraRepositoryImpl
import com.fenleren.hotelsapp.data.repository.OffersFiltersPreferencesRepositoryImpl
import com.fenleren.hotelsapp.data.repository.OffersMinimumPricesRepositoryImpl
import com.fenleren.hotelsapp.data.repository.OffersRepositoryImpl
import com.fenleren.hotelsapp.data.repository.OtherRegionsRepositoryImpl
import com.fenleren.hotelsapp.data.repository.PassbookRepositoryImpl
import com.fenleren.hotelsapp.data.repository.PhoneNumberCallCenterRepositoryImp
import com.fenleren.hotelsapp.data.repository.PoisNearRepositoryImpl
import com.fenleren.hotelsapp.data.repository.PoisRepositoryImpl
import com.fenleren.hotelsapp.data.repository.PolicyRepositoryImpl
import com.fenleren.hotelsapp.data.repository.PreBookingRepositoryImpl
import com.fenleren.hotelsapp.data.repository.PriceRepositoryImpl
import com.fenleren.hotelsapp.data.repository.PromoCodeHistoryRepositoryImpl
import com.fenleren.hotelsapp.data.repository.PromotionalCodeRepositoryImpl
import com.fenleren.hotelsapp.data.repository.RateFlagRepositoryImpl
import com.fenleren.hotelsapp.data.repository.RateRepositoryImpl
import com.fenleren.hotelsapp.data.repository.RateSearchTypeRepositoryImpl
import com.fenleren.hotelsapp.data.repository.RatingRepositoryImpl
import com.fenleren.hotelsapp.data.repository.RedeemUrlOptionsRepositoryImp
import com.fenleren.hotelsapp.data.repository.RestaurantDetailRepositoryImpl
import com.fenleren.hotelsapp.data.repository.RestaurantReviewsSummaryRepositoryImpl
import com.fenleren.hotelsapp.data.repository.RoomRepositoryImpl
import com.fenleren.hotelsapp.data.repository.SearchHistoryPreferencesRepository
import com.fenleren.hotelsapp.data.repository.SearchPreferencesRepositoryImpl
import com.fenleren.hotelsapp.data.repository.SendEmailTopicsRepositoryImpl
import com.fenleren.hotelsapp.data.repository.SettingsPreferencesRepositoryImpl
import com.fenleren.hotelsapp.data.repository.SettingsSectionRepositoryImpl
import com.fenleren.hotelsapp.data.repository.SocialMenuRepositoryImpl
import com.fenleren.hotelsapp.data.repository.SwrveUserRepositoryImpl
import com.fenleren.hotelsapp.data.repository.TierRequirementRepositoryImpl
import com.fenleren.hotelsapp.data.repository.TransactionsRepositoryImpl
import com.fenleren.hotelsapp.data.repository.UserPreferencesRepositoryImpl
import com.fenleren.hotelsapp.deeplinks.data.DeepLinkPreferencesRepository
import com.fenleren.hotelsapp.deeplinks.domain.DeepLinkRepository
import com.fenleren.hotelsapp.domain.repository.AboutSectionRepository
import com.fenleren.hotelsapp.domain.repository.AirlineRepository
import com.fenleren.hotelsapp.domain.repository.AppLanguageRepository
import com.fenleren.hotelsapp.domain.repository.AttractionsExtraRepository
import com.fenleren.hotelsapp.domain.repository.AuthRepository
import com.fenleren.hotelsapp.domain.repository.BannerRepository
import com.fenleren.hotelsapp.domain.repository.BenefitRepository
import com.fenleren.hotelsapp.domain.repository.BookingConfirmRepository
import com.fenleren.hotelsapp.domain.repository.BookingRepository
import com.fenleren.hotelsapp.domain.repository.BrandsOverviewRepository
import com.fenleren.hotelsapp.domain.repository.CardTypeRepository
import com.fenleren.hotelsapp.domain.repository.CategoryRepository
import com.fenleren.hotelsapp.domain.repository.CheckoutBannersRepository
import com.fenleren.hotelsapp.domain.repository.ContactPhonesRepository
import com.fenleren.hotelsapp.domain.repository.ContactUsMenuRepository
import com.fenleren.hotelsapp.domain.repository.CountryRepository
import com.fenleren.hotelsapp.domain.repository.CurrencyRepository
import com.fenleren.hotelsapp.domain.repository.CustomerAccountRepository
import com.fenleren.hotelsapp.domain.repository.CustomerProfileRepository
import com.fenleren.hotelsapp.domain.repository.DestinationRepository
import com.fenleren.hotelsapp.domain.repository.DynamicConfigRepository
import com.fenleren.hotelsapp.domain.repository.EcertsRepository
import com.fenleren.hotelsapp.domain.repository.ExchangeRateRepository
import com.fenleren.hotelsapp.domain.repository.FNBOCardInfoRepository
import com.fenleren.hotelsapp.domain.repository.FiltersPreferencesRepository
import com.fenleren.hotelsapp.domain.repository.GeoConfigRepository
import com.fenleren.hotelsapp.domain.repository.GiftCardsRepository
import com.fenleren.hotelsapp.domain.repository.GlobalPreferencesRepository
import com.fenleren.hotelsapp.domain.repository.GuestBookingsRepository
import com.fenleren.hotelsapp.domain.repository.HasConnectionRepository
import com.fenleren.hotelsapp.domain.repository.HighlightedBenefitsRepository
import com.fenleren.hotelsapp.domain.repository.HomeRepository
import com.fenleren.hotelsapp.domain.repository.HotelAvailableDatesRepository
import com.fenleren.hotelsapp.domain.repository.HotelContactRepository
import com.fenleren.hotelsapp.domain.repository.HotelDestinationRepository
import com.fenleren.hotelsapp.domain.repository.HotelExtraRepository
import com.fenleren.hotelsapp.domain.repository.HotelMinimumPricesRepository
import com.fenleren.hotelsapp.domain.repository.HotelRepository
import com.fenleren.hotelsapp.domain.repository.HotelsDistanceRepository
import com.fenleren.hotelsapp.domain.repository.HotelsRatingRepository
import com.fenleren.hotelsapp.domain.repository.LabelsPreferencesRepository
import com.fenleren.hotelsapp.domain.repository.LabelsRepository
import com.fenleren.hotelsapp.domain.repository.LanguageRepository
import com.fenleren.hotelsapp.domain.repository.LocalizationHotelRepository
import com.fenleren.hotelsapp.domain.repository.LoyaltyCustomerRepository
import com.fenleren.hotelsapp.domain.repository.MapExtraRepository
import com.fenleren.hotelsapp.domain.repository.MembersHighlightedBenefitsRepository
import com.fenleren.hotelsapp.domain.repository.MinVersionRepository
import com.fenleren.hotelsapp.domain.repository.ModifyDatesRepository
import com.fenleren.hotelsapp.domain.repository.MoreMenuRepository
import com.fenleren.hotelsapp.domain.repository.MyBookingsRepository
import com.fenleren.hotelsapp.domain.repository.OffersExtraRepository
import com.fenleren.hotelsapp.domain.repository.OffersFiltersPreferencesRepository
import com.fenleren.hotelsapp.domain.repository.OffersMinimumPricesRepository
import com.fenleren.hotelsapp.domain.repository.OffersRepository
import com.fenleren.hotelsapp.domain.repository.OtherRegionsRepository
import com.fenleren.hotelsapp.domain.repository.PassBookRepository
import com.fenleren.hotelsapp.domain.repository.PhoneNumberCallCenterRepository
import com.fenleren.hotelsapp.domain.repository.PoisNearRepository
import com.fenleren.hotelsapp.domain.repository.PoisRepository
import com.fenleren.hotelsapp.domain.repository.PolicyRepository
import com.fenleren.hotelsapp.domain.repository.PreBookingRepository
import com.fenleren.hotelsapp.domain.repository.PriceRepository
import com.fenleren.hotelsapp.domain.repository.PromoCodeHistoryRepository
import com.fenleren.hotelsapp.domain.repository.PromotionalCodeRepository
import com.fenleren.hotelsapp.domain.repository.RateFlagRepository
import com.fenleren.hotelsapp.domain.repository.RateRepository
import com.fenleren.hotelsapp.domain.repository.RateSearchTypeRepository
import com.fenleren.hotelsapp.domain.repository.RatingRepository
import com.fenleren.hotelsapp.domain.repository.RedeemUrlOptionsRepository
import com.fenleren.hotelsapp.domain.repository.RestaurantDetailRepository
import com.fenleren.hotelsapp.domain.repository.RestaurantReviewsSummaryRepository
import com.fenleren.hotelsapp.domain.repository.ReviewsExtraRepository
import com.fenleren.hotelsapp.domain.repository.ReviewsRepository
import com.fenleren.hotelsapp.domain.repository.ReviewsSummaryRepository
import com.fenleren.hotelsapp.domain.repository.RoomRepository
import com.fenleren.hotelsapp.domain.repository.SearchHistoryRepository
import com.fenleren.hotelsapp.domain.repository.SearchPreferencesRepository
import com.fenleren.hotelsapp.domain.repository.SendEmailTopicsRepository
import com.fenleren.hotelsapp.domain.repository.ServicesExtraRepository
import com.fenleren.hotelsapp.domain.repository.SettingsPreferencesRepository
import com.fenleren.hotelsapp.domain.repository.SettingsSectionRepository
import com.fenleren.hotelsapp.domain.repository.SocialMenuRepository
import com.fenleren.hotelsapp.domain.repository.SwrveUserRepository
import com.fenleren.hotelsapp.domain.repository.TierRequirementRepository
import com.fenleren.hotelsapp.domain.repository.TransactionsRepository
import com.fenleren.hotelsapp.domain.repository.UserPreferencesRepository
import com.fenleren.hotelsapp.overview.view.priceCalendar.domain.PriceCalendarRepository
import com.fenleren.hotelsapp.ratetheapp.data.AppRatingConfirmationSharedPreferencesRepository
import com.fenleren.hotelsapp.ratetheapp.domain.AppRatingConfirmationRepository

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import org.koin.experimental.builder.singleBy

/**
 * module { } runs its block at once to record the definitions below but creates none of the
 * instances, and it takes effect only after it is loaded into the container. Because dependencies
 * are found by type when get() runs, the order of entries here does not change which instance a
 * repository receives.
 */
val repositoriesModule = module {
    // Each definition object (root package) builds its repository from the container.

    single<CountryRepository>(definition = CountryRepositoryFactory)

    // The type argument is the lookup key, so the definition object must produce a HotelRepository
    // or this line does not compile. Example: if two consumers both call get<HotelRepository>(),
    // the first call runs the definition and the second receives that same object.
    single<HotelRepository>(definition = HotelRepositoryProvider)

    // Because single caches its instance, parameters passed with parametersOf at lookup reach the
    // definition only on the first creation. Later lookups with different parameters still get the
    // instance built the first time.
    single<LanguageRepository>(definition = LanguageRepositoryDefinition)

    single<RateSearchTypeRepository>(definition = RateSearchTypeRepositoryDefinition)

    single<CardTypeRepository>(definition = CardTypeRepositoryDefinition)

    single<AirlineRepository>(definition = AirlineRepositoryDefinition)

    // If a definition throws while building, Koin raises an instance creation error and caches
    // nothing, so the next RateRepository lookup runs the definition again rather than returning a
    // half-built object.
    single<RateRepository>(definition = RateRepositoryDefinition)

    single<PreBookingRepository>(definition = PreBookingRepositoryDefinition)

    single<CurrencyRepository>(definition = CurrencyRepositoryDefinition)

    // The Factory, Provider and Definition suffixes on these objects are only names: every one is
    // registered with single. Each still yields one cached instance, not a new object per lookup
    // as Koin's factory keyword would.
    single<AppLanguageRepository>(definition = AppLanguageRepositoryFactory)

    single<SocialMenuRepository>(definition = SocialMenuRepositoryFactory)

    single<HotelExtraRepository>(definition = HotelExtraRepositoryProvider)

    single<PriceRepository>(definition = PriceRepositoryProvider)

    // PriceRepository and RatingRepository are different keys from the
    // HotelMinimumPricesRepository, OffersMinimumPricesRepository and HotelsRatingRepository bound
    // further down. A lookup of one never returns another's instance, even where the names look
    // related.
    single<RatingRepository>(definition = RatingRepositoryProvider)

    single<ExchangeRateRepository>(definition = ExchangeRateRepositoryProvider)

    single<HotelAvailableDatesRepository>(definition = HotelAvailableDatesRepositoryProvider)

    single<LabelsRepository>(definition = LabelsRepositoryProvider)

    single<OffersFiltersPreferencesRepository>(definition = OffersFiltersPreferencesRepositoryProvider)

    // PriceCalendarRepository comes from the price calendar feature's domain package, yet it is
    // bound in this shared module, so code anywhere in the app can resolve it by that interface.
    single<PriceCalendarRepository>(definition = PriceCalendarRepositoryProvider)

    // A single instance lives as long as the Koin application, so any state this repository keeps
    // is seen by every consumer until the container is stopped.
    single<HasConnectionRepository>(definition = HasConnectionRepositoryProvider)

    single<MyBookingsRepository>(definition = MyBookingsRepositoryProvider)

    single<LoyaltyCustomerRepository>(definition = LoyaltyCustomerRepositoryDefinition)

    single<DynamicConfigRepository>(definition = DynamicConfigRepositoryDefinition)

    // Last entry of the definition-object style. A repository built by singleBy below that needs
    // one of these types receives the same shared instance, since both styles register under the
    // interface key.
    single<CheckoutBannersRepository>(definition = CheckoutBannersRepositoryDefinition)

    // singleBy<Interface, Impl>() builds Impl by reflection and resolves each constructor
    // parameter by type with get(). Unlike the definition objects above, a changed constructor still
    // compiles here. A parameter type with no binding fails only at the first lookup of the
    // interface. Only the interface type is registered by these lines, so asking the container for
    // the Impl type directly does not resolve from here.
    singleBy<SettingsPreferencesRepository, SettingsPreferencesRepositoryImpl>()
    // singleBy declares its implementation type parameter as a subtype of the interface type
    // parameter. Pairing a class with an interface it does not implement fails at compile time,
    // even though construction itself happens by reflection.
    singleBy<SwrveUserRepository, SwrveUserRepositoryImpl>()
    // Example: if RoomRepositoryImpl's constructor took a RateRepository and a CurrencyRepository,
    // the builder would call get() for each. It would receive the same instances the definition
    // objects above hand to every other consumer.
    singleBy<RoomRepository, RoomRepositoryImpl>()
    singleBy<GlobalPreferencesRepository, GlobalPreferencesRepositoryImpl>()
    singleBy<HotelsDistanceRepository, HotelsDistanceRepositoryImpl>()
    singleBy<BookingConfirmRepository, BookingConfirmRepositoryImpl>()
    singleBy<BookingRepository, BookingRepositoryImpl>()
    singleBy<HotelContactRepository, HotelContactRepositoryImpl>()
    singleBy<SearchPreferencesRepository, SearchPreferencesRepositoryImpl>()
    singleBy<UserPreferencesRepository, UserPreferencesRepositoryImpl>()
    singleBy<OffersExtraRepository, OffersExtraRepositoryImpl>()
    singleBy<AuthRepository, AuthRepositoryImpl>()
    singleBy<EcertsRepository, EcertsRepositoryImpl>()
    singleBy<PromotionalCodeRepository, PromotionalCodeRepositoryImpl>()
    singleBy<TransactionsRepository, TransactionsRepositoryImpl>()
    singleBy<FiltersPreferencesRepository, FiltersPreferencesRepositoryImpl>()
    singleBy<LabelsPreferencesRepository, LabelsPreferencesRepositoryImpl>()
    // GuestBookingsRepository, MyBookingsRepository, BookingRepository and
    // BookingConfirmRepository are four separate keys with four separate instances, and a lookup
    // for one never falls back to another.
    singleBy<GuestBookingsRepository, GuestBookingsRepositoryImpl>()
    singleBy<HotelDestinationRepository, HotelDestinationRepositoryImpl>()
    // HotelsRatingRepository is a different key from the RatingRepository bound through a
    // definition object above, so the two resolve to separate instances.
    singleBy<HotelsRatingRepository, HotelsRatingRepositoryImpl>()
    singleBy<PolicyRepository, PolicyRepositoryImpl>()
    singleBy<CustomerProfileRepository, CustomerProfileRepositoryImpl>()
    singleBy<CustomerAccountRepository, CustomerAccountRepositoryImpl>()
    singleBy<ContactPhonesRepository, ContactPhonesRepositoryImpl>()
    singleBy<ContactUsMenuRepository, ContactUsMenuRepositoryImpl>()
    singleBy<OffersRepository, OffersRepositoryImpl>()
    // The implementation is named by its type argument, so the Imp suffix here, like the one on
    // the redeem URL options class, has no effect on binding. The pairing on this line is the only
    // link between the two types.
    singleBy<PhoneNumberCallCenterRepository, PhoneNumberCallCenterRepositoryImp>()
    singleBy<GiftCardsRepository, GiftCardsRepositoryImpl>()
    singleBy<MoreMenuRepository, MoreMenuRepositoryImpl>()
    singleBy<AboutSectionRepository, AboutSectionRepositoryImpl>()
    singleBy<SettingsSectionRepository, SettingsSectionRepositoryImpl>()
    singleBy<GeoConfigRepository, GeoConfigRepositoryImpl>()
    singleBy<MembersHighlightedBenefitsRepository, MembersHighlightedBenefitsRepositoryImpl>()
    singleBy<TierRequirementRepository, TierRequirementRepositoryImpl>()
    singleBy<ModifyDatesRepository, ModifyDatesRepositoryImpl>()
    singleBy<PromoCodeHistoryRepository, PromoCodeHistoryRepositoryImpl>()
    singleBy<AttractionsExtraRepository, AttractionsExtraRepositoryImpl>()
    singleBy<PoisRepository, PoisRepositoryImpl>()
    singleBy<BenefitRepository, BenefitRepositoryImpl>()
    singleBy<BannerRepository, BannerRepositoryImpl>()
    // The interface is spelled PassBookRepository and the class PassbookRepositoryImpl. Kotlin
    // names are case-sensitive, so each type argument must match its own declaration's
    // capitalisation exactly.
    singleBy<PassBookRepository, PassbookRepositoryImpl>()
    singleBy<HighlightedBenefitsRepository, HighlightedBenefitsRepositoryImpl>()
    singleBy<HomeRepository, HomeRepositoryImpl>()
    singleBy<LocalizationHotelRepository, LocalizationHotelRepositoryImpl>()
    singleBy<MinVersionRepository, MinVersionRepositoryImpl>()
    singleBy<SendEmailTopicsRepository, SendEmailTopicsRepositoryImpl>()
    // The interface drops the Hotel prefix that the class carries, so code asking for
    // ServicesExtraRepository gets the hotel services implementation. The three reviews bindings
    // below follow the same pattern for ReviewsRepository, ReviewsExtraRepository and
    // ReviewsSummaryRepository.
    singleBy<ServicesExtraRepository, HotelServicesExtraRepositoryImpl>()
    // The implementation is imported from the same data repository package as the Impl classes,
    // though its name ends in PreferencesRepository rather than Impl. Lookups still go through
    // SearchHistoryRepository.
    singleBy<SearchHistoryRepository, SearchHistoryPreferencesRepository>()
    singleBy<DestinationRepository, DestinationRepositoryImpl>()
    singleBy<CategoryRepository, CategoryRepositoryImpl>()
    singleBy<ReviewsRepository, HotelReviewsRepositoryImpl>()
    singleBy<ReviewsExtraRepository, HotelReviewsExtraRepositoryImpl>()
    singleBy<ReviewsSummaryRepository, HotelReviewsSummaryRepositoryImpl>()
    singleBy<HotelMinimumPricesRepository, HotelMinimumPricesRepositoryImpl>()
    singleBy<PoisNearRepository, PoisNearRepositoryImpl>()
    singleBy<RateFlagRepository, RateFlagRepositoryImpl>()
    singleBy<MapExtraRepository, MapExtraRepositoryImpl>()
    singleBy<BrandsOverviewRepository, BrandsOverviewRepositoryImpl>()
    singleBy<RestaurantDetailRepository, RestaurantDetailRepositoryImpl>()
    // RestaurantReviewsSummaryRepository is a different interface from ReviewsSummaryRepository.
    // Restaurant review summaries and hotel review summaries therefore come from two separate
    // singletons.
    singleBy<RestaurantReviewsSummaryRepository, RestaurantReviewsSummaryRepositoryImpl>()
    singleBy<RedeemUrlOptionsRepository, RedeemUrlOptionsRepositoryImp>()
    // Offers minimum prices and hotel minimum prices are bound under separate interfaces, so each
    // has its own instance and neither lookup can return the other.
    singleBy<OffersMinimumPricesRepository, OffersMinimumPricesRepositoryImpl>()
    // This is the one binding whose interface comes from the common package rather than a
    // repository package. It is still a single instance resolved through the interface type.
    singleBy<SensorDataProvider, AkamaiSensorDataProvider>()
    // This line and the next connect a feature's data-package class to that feature's
    // domain-package interface. Code that asks for the domain interface never has to reference the
    // data-package class.
    singleBy<DeepLinkRepository, DeepLinkPreferencesRepository>()
    singleBy<AppRatingConfirmationRepository, AppRatingConfirmationSharedPreferencesRepository>()
    singleBy<OtherRegionsRepository, OtherRegionsRepositoryImpl>()
    // As on every line here, the second type argument decides which class is built. Pointing it at
    // another implementation of the same interface changes what every consumer of that interface
    // receives without touching those consumers.
    singleBy<FNBOCardInfoRepository, FNBOCardInfoRepositoryImpl>()
}
