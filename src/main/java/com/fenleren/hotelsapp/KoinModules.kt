/*
 * Wires the app's Koin dependency graph: one module of interactor singletons, one of network,
 * database and service definitions, and a function that flattens these with the root-package
 * modules and every feature's module lists into the one list Koin loads. Each entry in this file
 * only records how to build its type. Koin runs that definition the first time something asks for
 * the type, then hands out the same instance for the life of the Koin context. Inside a
 * definition, each get() is answered from whichever module in the combined list registers that
 * parameter's type, so interactors here draw on repositories, DAOs and network objects registered
 * elsewhere. Because building waits for first use, declaration order inside a module does not
 * matter; order in the final list matters only when two modules register the same type.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.atractions.interactor.GetAttractionstInteractor
import com.fenleren.hotelsapp.atractions.interactor.GetPoisInteractor
import com.fenleren.hotelsapp.benefits.interactor.GetBenefitsInteractor
import com.fenleren.hotelsapp.benefits.interactor.GetCustomerTierInteractor
import com.fenleren.hotelsapp.bookings.adjustedbooking.interactor.GetAdjustedBookingInteractor
import com.fenleren.hotelsapp.bookings.bookingssummary.interactor.GetBannerInteractor
import com.fenleren.hotelsapp.bookings.cancelroom.interactor.CancelBookingInteractor
import com.fenleren.hotelsapp.bookings.modifybooking.interactor.ModifyBookingInteractor
import com.fenleren.hotelsapp.bookings.root.interactor.GetBookingsInteractor
import com.fenleren.hotelsapp.booknow.interactor.GetHotelLowestPriceInteractor
import com.fenleren.hotelsapp.common.interactor.ClearCacheInteractor
import com.fenleren.hotelsapp.common.interactor.GetCountriesInteractor
import com.fenleren.hotelsapp.common.interactor.GetCurrenciesInteractor
import com.fenleren.hotelsapp.common.interactor.GetCurrencyInteractor
import com.fenleren.hotelsapp.common.interactor.GetCurrentLanguageCodeInteractor
import com.fenleren.hotelsapp.common.interactor.GetEcertsInteractor
import com.fenleren.hotelsapp.common.interactor.GetFnboFlagInteractor
import com.fenleren.hotelsapp.common.interactor.GetGlobalInteractor
import com.fenleren.hotelsapp.common.interactor.GetHotelBookNowInteractor
import com.fenleren.hotelsapp.common.interactor.GetHotelWithRatingAndDistanceInteractor
import com.fenleren.hotelsapp.common.interactor.GetLabelsPreferencesInteractor
import com.fenleren.hotelsapp.common.interactor.GetLoyaltyLoginInteractor
import com.fenleren.hotelsapp.common.interactor.GetPhoneNumbersCallCenterInteractor
import com.fenleren.hotelsapp.common.interactor.GetRatingInteractor
import com.fenleren.hotelsapp.common.interactor.GetRestaurantOffersInteractor
import com.fenleren.hotelsapp.common.interactor.GetSearchBarInteractor
import com.fenleren.hotelsapp.common.interactor.GetSearchPreferencesInteractor
import com.fenleren.hotelsapp.common.interactor.GetSearchPreferencesOrDefaultInteractor
import com.fenleren.hotelsapp.common.interactor.GetTierRequirementsInteractor
import com.fenleren.hotelsapp.common.interactor.GetUserInformationInteractor
import com.fenleren.hotelsapp.common.interactor.GetUserPreferencesInteractor
import com.fenleren.hotelsapp.common.interactor.HasConnectionInteractor
import com.fenleren.hotelsapp.common.interactor.LoadLabelsFromDBInteractor
import com.fenleren.hotelsapp.common.interactor.ModifyBookingDatesInteractor
import com.fenleren.hotelsapp.common.interactor.RefreshLabelsCacheInteractor
import com.fenleren.hotelsapp.common.interactor.SaveLabelsPreferencesInteractor
import com.fenleren.hotelsapp.common.interactor.SeeAvailabilityInteractor
import com.fenleren.hotelsapp.common.interactor.SetAppOnlineInteractor
import com.fenleren.hotelsapp.common.interactor.SignInAndSaveUserInteractor
import com.fenleren.hotelsapp.confirmation.domain.interactor.GetBookingInteractor
import com.fenleren.hotelsapp.confirmation.domain.interactor.GetCardTypeInteractor
import com.fenleren.hotelsapp.confirmation.domain.interactor.GetConfirmationBannerInteractor
import com.fenleren.hotelsapp.confirmation.domain.interactor.RemoveSearchPreferencesInteractor
import com.fenleren.hotelsapp.contactus.interactor.GetContactUsMenuInteractor
import com.fenleren.hotelsapp.firstlauncher.root.interactor.GetHighlightedBenefitsInteractor
import com.fenleren.hotelsapp.gallery.interactor.GetGalleryDetailInteractor
import com.fenleren.hotelsapp.highlightedBenefitsSub.interactor.GetMembersHighlightedBenefitsInteractor
import com.fenleren.hotelsapp.home.root.interactor.GetCustomerInteractor
import com.fenleren.hotelsapp.home.root.interactor.GetHomeInteractor
import com.fenleren.hotelsapp.home.root.interactor.GetLoyaltyCustomerInteractor
import com.fenleren.hotelsapp.hotelcontact.interactor.GetHotelContactInteractor
import com.fenleren.hotelsapp.hotelmap.interactor.GetHotelMapInteractor
import com.fenleren.hotelsapp.joinrewards.interactor.EnrollWithPasswordInteractor
import com.fenleren.hotelsapp.joinrewards.interactor.GetDomainStatusInteractor
import com.fenleren.hotelsapp.joinrewards.interactor.GetLanguagesInteractor
import com.fenleren.hotelsapp.joinrewards.interactor.GetPolicyInteractor
import com.fenleren.hotelsapp.language.interactor.GetAppLanguagesInteractor
import com.fenleren.hotelsapp.more.aboutmenu.interactor.GetAboutMenuInteractor
import com.fenleren.hotelsapp.more.callus.interactor.ContactPhonesInteractor
import com.fenleren.hotelsapp.more.giftcards.interactor.GetGiftCardsInteractor
import com.fenleren.hotelsapp.more.ourbrands.interactor.OurBrandsInteractor
import com.fenleren.hotelsapp.more.root.interactor.GetMoreMenuInteractor
import com.fenleren.hotelsapp.more.settingsmenu.interactor.GetSettingsInteractor
import com.fenleren.hotelsapp.more.settingsmenu.interactor.GetSettingsMenuInteractor
import com.fenleren.hotelsapp.more.settingsmenu.interactor.SaveSettingsInteractor
import com.fenleren.hotelsapp.more.socialmenu.interactor.GetSocialMenusInteractor
import com.fenleren.hotelsapp.offers.filters.categories.interactor.GetOfferCategoryTypesInteractor
import com.fenleren.hotelsapp.offers.filters.destination.interactor.GetOfferFilterRegionInteractor
import com.fenleren.hotelsapp.offers.filters.root.interactor.GetOffersFiltersInteractor
import com.fenleren.hotelsapp.offers.filters.root.interactor.SaveOffersFiltersInteractor
import com.fenleren.hotelsapp.offers.root.domain.GetFeaturedOffersInteractor
import com.fenleren.hotelsapp.offers.root.domain.GetOffersInteractor
import com.fenleren.hotelsapp.offers.singleofferdetail.interactor.GetOfferInteractor
import com.fenleren.hotelsapp.offers.singleofferdetail.interactor.GetOfferListMinimumPriceInteractor
import com.fenleren.hotelsapp.offers.singleofferdetail.interactor.GetOffersMinimumPriceInteractor
import com.fenleren.hotelsapp.offers.singleofferdetail.interactor.GetRelatedOfferInteractor
import com.fenleren.hotelsapp.offers.singleofferdetail.interactor.RegisterOfferInteractor
import com.fenleren.hotelsapp.overview.interactor.GetHotelWithRoomsInteractor
import com.fenleren.hotelsapp.profile.activateaccount.interactor.ActivateAccountInteractor
import com.fenleren.hotelsapp.profile.forgottenpassword.interactor.SendRecoveryInteractor
import com.fenleren.hotelsapp.profile.myaccount.interactor.GetAccountDataInteractor
import com.fenleren.hotelsapp.profile.myaccount.interactor.GetCustomerAccountInteractor
import com.fenleren.hotelsapp.profile.myaccount.interactor.GetLogoutInteractor
import com.fenleren.hotelsapp.profile.myaccount.interactor.GetRedeemUrlOptionsInteractor
import com.fenleren.hotelsapp.profile.myprofile.interactor.GetAirlineInteractor
import com.fenleren.hotelsapp.profile.myprofile.interactor.GetCustomerProfileInteractor
import com.fenleren.hotelsapp.profile.myprofile.interactor.PutCustomerProfileInteractor
import com.fenleren.hotelsapp.profile.myprofile.interactor.UpdateProfileInteractor
import com.fenleren.hotelsapp.profile.searchecerts.interactor.GetEcertsReadMoreInteractor
import com.fenleren.hotelsapp.profile.searchecerts.interactor.SearchEcertInteractor
import com.fenleren.hotelsapp.restaurant.interactor.GetRestaurantDetailInteractor
import com.fenleren.hotelsapp.resultspage.filters.root.interactor.GetExchangeRatesInteractor
import com.fenleren.hotelsapp.resultspage.list.interactor.GetHotelRatingInteractor
import com.fenleren.hotelsapp.resultspage.list.interactor.GetRateFlagInteractor
import com.fenleren.hotelsapp.resultspage.list.interactor.GetRatingAndPricesInteractor
import com.fenleren.hotelsapp.resultspage.list.interactor.SaveDestinationPreferencesInteractor
import com.fenleren.hotelsapp.resultspage.root.interactor.GetFiltersInteractor
import com.fenleren.hotelsapp.resultspage.root.interactor.GetHotelDestinationsInteractor
import com.fenleren.hotelsapp.resultspage.root.interactor.SaveFiltersInteractor
import com.fenleren.hotelsapp.reviews.interactor.GetMoreReviewsInteractor
import com.fenleren.hotelsapp.reviews.interactor.GetReviewsInteractor
import com.fenleren.hotelsapp.roomdisplay.root.interactor.CreatePreBookingInteractor
import com.fenleren.hotelsapp.roomdisplay.root.interactor.GetHotelInteractor
import com.fenleren.hotelsapp.searchbar.destination.interactor.GetDestinationsInteractor
import com.fenleren.hotelsapp.searchbar.destination.interactor.SaveDestinationHistoryInteractor
import com.fenleren.hotelsapp.searchbar.root.interactor.GetLocalizationHotelsInteractor
import com.fenleren.hotelsapp.searchbar.root.interactor.SavePromoCodeInteractor
import com.fenleren.hotelsapp.searchbar.root.interactor.SaveSearchPreferencesInteractor
import com.fenleren.hotelsapp.searchbar.root.interactor.ValidatePromotionalCodeInteractor
import com.fenleren.hotelsapp.searchbar.specialrates.interactor.GetSpecialRatesInteractor
import com.fenleren.hotelsapp.sendemail.interactor.GetSendEmailTopicsInteractor
import com.fenleren.hotelsapp.servicesdetail.interactor.GetServicesDetailInteractor
import com.fenleren.hotelsapp.specialoffers.interactor.GetSpecialOffersInteractor

import org.koin.dsl.module
import com.fenleren.hotelsapp.bookings.mybookings.interactor.GetMyBookingsService
import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.data.api.RadissonService
import com.fenleren.hotelsapp.data.api.interceptor.ContentTypeInterceptor
import com.fenleren.hotelsapp.data.api.interceptor.EnvsInterceptor
import com.fenleren.hotelsapp.data.api.interceptor.EolInterceptor
import com.fenleren.hotelsapp.data.api.interceptor.LanguageInterceptor
import com.fenleren.hotelsapp.data.api.interceptor.RefreshTokenInterceptor
import com.fenleren.hotelsapp.data.api.interceptor.SkipCachesInterceptor
import com.fenleren.hotelsapp.data.api.interceptor.TransactionIdInterceptor
import com.fenleren.hotelsapp.data.room.AppDatabase
import com.fenleren.hotelsapp.data.room.dao.AboutSectionDao
import com.fenleren.hotelsapp.data.room.dao.ContactUsMenuDomainDao
import com.fenleren.hotelsapp.data.room.dao.CustomerAccountDao
import com.fenleren.hotelsapp.data.room.dao.HotelsDao
import com.fenleren.hotelsapp.data.room.dao.LabelsDao
import com.fenleren.hotelsapp.data.room.dao.LoyaltyCustomerDao
import com.fenleren.hotelsapp.data.room.dao.MoreMenuDao
import com.fenleren.hotelsapp.data.room.dao.MyBookingsDao
import com.fenleren.hotelsapp.data.room.dao.PhoneNumberByCountryDao
import com.fenleren.hotelsapp.data.room.dao.PhoneNumberCallCenterDao
import com.fenleren.hotelsapp.data.room.dao.SettingsSectionDao
import com.fenleren.hotelsapp.data.room.dao.TierRequirementDao
import com.fenleren.hotelsapp.domain.service.PassbookService
import com.fenleren.hotelsapp.domain.service.TimeFormatService
import com.fenleren.hotelsapp.swrve.events.domain.SwrveService
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import retrofit2.CallAdapter
import retrofit2.Converter
import com.fenleren.hotelsapp.atractions.di.attractionsModules
import com.fenleren.hotelsapp.benefits.di.benefitsModules
import com.fenleren.hotelsapp.bookings.bookingsModules
import com.fenleren.hotelsapp.booknow.di.bookNowModules
import com.fenleren.hotelsapp.checkout.di.checkoutModules
import com.fenleren.hotelsapp.confirmation.di.confirmationModules
import com.fenleren.hotelsapp.contact.di.contactModules
import com.fenleren.hotelsapp.contactus.di.contactUsModules
import com.fenleren.hotelsapp.domain.work.eolWorkerModules
import com.fenleren.hotelsapp.enrollsignin.di.enrollSignInModules
import com.fenleren.hotelsapp.eol.di.eolModules
import com.fenleren.hotelsapp.firstlauncher.firstLauncherModules
import com.fenleren.hotelsapp.fnbo.di.fnboModule
import com.fenleren.hotelsapp.gallery.di.galleryDetailModules
import com.fenleren.hotelsapp.highlightedBenefits.di.highlightedBenefitsModules
import com.fenleren.hotelsapp.highlightedBenefitsSub.di.highlightedBenefitsSubModules
import com.fenleren.hotelsapp.home.root.di.homeModules
import com.fenleren.hotelsapp.hotelcontact.di.hotelContactsModules
import com.fenleren.hotelsapp.hotelmap.di.hotelMapModules
import com.fenleren.hotelsapp.joinrewards.di.joinRewardsModules
import com.fenleren.hotelsapp.language.di.languageModules
import com.fenleren.hotelsapp.main.di.mainModules
import com.fenleren.hotelsapp.more.callus.di.callUsModules
import com.fenleren.hotelsapp.more.moreModules
import com.fenleren.hotelsapp.occupancy.di.occupancyModule
import com.fenleren.hotelsapp.offers.offersModules
import com.fenleren.hotelsapp.overview.di.overviewModules
import com.fenleren.hotelsapp.overview.view.priceCalendar.di.priceCalendarModules
import com.fenleren.hotelsapp.player.videoPlayerModule
import com.fenleren.hotelsapp.profile.profileModules
import com.fenleren.hotelsapp.ratetheapp.di.rateAppModule
import com.fenleren.hotelsapp.restaurant.di.restaurantDetailModules
import com.fenleren.hotelsapp.resultspage.searchResultPageModules
import com.fenleren.hotelsapp.reviews.di.reviewsModules
import com.fenleren.hotelsapp.roomdisplay.root.di.roomDisplayModules
import com.fenleren.hotelsapp.searchbar.searchBarModules
import com.fenleren.hotelsapp.sendemail.di.sendEmailModules
import com.fenleren.hotelsapp.servicesdetail.di.servicesDetailModules
import com.fenleren.hotelsapp.specialoffers.di.specialOffersModules
import com.fenleren.hotelsapp.splash.di.splashModules
import com.fenleren.hotelsapp.swrve.messageCenter.di.messageCenterModule
import com.fenleren.hotelsapp.webview.di.webViewModules
import com.fenleren.hotelsapp.webviewOverview.di.webViewWebExtrasModules

/**
 * Registers the app-wide interactors, each as a single, so every class that injects one gets the
 * same object and any field it keeps is shared between screens. Most entries use an inline lambda
 * that calls the constructor with one get() per parameter. The rest hand Koin a prebuilt
 * definition, either by reference or by calling a function that returns one. In both styles the
 * explicit type argument on single is the key consumers resolve, so renaming or moving a class
 * means updating its entry here.
 */
private val interactorsModule = module {
    // ClearCacheInteractorDefinition() runs once, when this module block executes, and must return
    // a Koin definition for ClearCacheInteractor; the interactor itself is still built only when
    // first requested. Because the type argument is written out, the binding key stays
    // ClearCacheInteractor even if the definition's result is a subtype.
    single<ClearCacheInteractor>(definition = ClearCacheInteractorDefinition())
    // Each get() takes its type from the constructor parameter in that position. It is looked up
    // across all loaded modules at the moment this interactor is first created; if no module
    // registers that type, Koin fails then, at runtime, not when the app starts.
    single<GetCurrenciesInteractor> { GetCurrenciesInteractor(get()) }
    single<GetCurrencyInteractor> { GetCurrencyInteractor(get()) }
    single<GetCurrentLanguageCodeInteractor> { GetCurrentLanguageCodeInteractor(get()) }
    // With several get() calls, each is resolved on its own by its parameter's type, so two
    // parameters of the same type would receive the same single instance.
    single<GetEcertsInteractor> { GetEcertsInteractor(get(), get()) }
    single<GetGlobalInteractor> { GetGlobalInteractor(get()) }
    single<GetFnboFlagInteractor> { GetFnboFlagInteractor(get()) }
    single<GetHotelBookNowInteractor> { GetHotelBookNowInteractor(get()) }
    single<GetHotelWithRatingAndDistanceInteractor> { GetHotelWithRatingAndDistanceInteractor(get(), get(), get()) }
    single<GetLabelsPreferencesInteractor> { GetLabelsPreferencesInteractor(get()) }
    single<GetRatingInteractor> { GetRatingInteractor(get()) }
    single<GetRestaurantOffersInteractor> { GetRestaurantOffersInteractor(get()) }
    single<GetSearchBarInteractor> { GetSearchBarInteractor(get(), get()) }
    single<GetSearchPreferencesInteractor> { GetSearchPreferencesInteractor(get()) }
    single<GetSearchPreferencesOrDefaultInteractor> { GetSearchPreferencesOrDefaultInteractor(get()) }
    single<GetTierRequirementsInteractor> { GetTierRequirementsInteractor(get()) }
    single<GetUserInformationInteractor> { GetUserInformationInteractor(get(), get(), get()) }
    single<GetUserPreferencesInteractor> { GetUserPreferencesInteractor(get()) }
    single<ModifyBookingDatesInteractor> { ModifyBookingDatesInteractor(get()) }
    single<RefreshLabelsCacheInteractor> { RefreshLabelsCacheInteractor(get(), get()) }
    single<SaveLabelsPreferencesInteractor> { SaveLabelsPreferencesInteractor(get()) }
    single<SetAppOnlineInteractor> { SetAppOnlineInteractor(get()) }
    // Creating this interactor the first time also creates whichever of its five dependencies do
    // not exist yet, and those create theirs in turn. The first request for it can therefore
    // trigger a chain of construction across several modules.
    single<SignInAndSaveUserInteractor> { SignInAndSaveUserInteractor(get(), get(), get(), get(), get()) }
    single<GetSettingsInteractor> { GetSettingsInteractor(get()) }
    // Interactor classes from feature packages, such as atractions here and roomdisplay or
    // confirmation below, are bound in this shared module rather than in their feature's module
    // list, so any feature's definitions can resolve them.
    single<GetAttractionstInteractor> { GetAttractionstInteractor(get(), get()) }
    single<GetPoisInteractor> { GetPoisInteractor(get()) }
    single<GetBenefitsInteractor> { GetBenefitsInteractor(get()) }
    single<GetCustomerTierInteractor> { GetCustomerTierInteractor(get(), get()) }
    single<GetAdjustedBookingInteractor> { GetAdjustedBookingInteractor(get()) }
    single<GetHotelInteractor> { GetHotelInteractor(get()) }
    single<GetPolicyInteractor> { GetPolicyInteractor(get()) }
    single<GetBannerInteractor> { GetBannerInteractor(get()) }
    single<RemoveSearchPreferencesInteractor> { RemoveSearchPreferencesInteractor(get()) }
    single<GetBookingsInteractor> { GetBookingsInteractor(get()) }
    single<CancelBookingInteractor> { CancelBookingInteractor(get()) }
    single<GetExchangeRatesInteractor> { GetExchangeRatesInteractor(get()) }
    single<ModifyBookingInteractor> { ModifyBookingInteractor(get()) }
    // The argument count has to match the constructor: adding a parameter without a default value
    // to this class stops compilation until another get() is added here, and removing one does the
    // same in reverse.
    single<GetHotelLowestPriceInteractor> { GetHotelLowestPriceInteractor(get(), get(), get(), get(), get()) }
    single<CreatePreBookingInteractor> { CreatePreBookingInteractor(get(), get(), get()) }
    single<GetCountriesInteractor> { GetCountriesInteractor(get()) }
    single<GetLoyaltyLoginInteractor> { GetLoyaltyLoginInteractor(get(), get(), get(), get()) }
    single<GetPhoneNumbersCallCenterInteractor> { GetPhoneNumbersCallCenterInteractor(get()) }
    single<GetCustomerProfileInteractor> { GetCustomerProfileInteractor(get(), get()) }
    single<PutCustomerProfileInteractor> { PutCustomerProfileInteractor(get(), get()) }
    single<SearchEcertInteractor> { SearchEcertInteractor(get()) }
    single<ContactPhonesInteractor> { ContactPhonesInteractor(get()) }
    single<GetBookingInteractor> { GetBookingInteractor(get(), get(), get(), get()) }
    single<GetCardTypeInteractor> { GetCardTypeInteractor(get()) }
    single<GetConfirmationBannerInteractor> { GetConfirmationBannerInteractor(get()) }
    single<GetContactUsMenuInteractor> { GetContactUsMenuInteractor(get()) }
    single<GetHighlightedBenefitsInteractor> { GetHighlightedBenefitsInteractor(get()) }
    single<GetGalleryDetailInteractor> { GetGalleryDetailInteractor(get()) }
    single<SaveSettingsInteractor> { SaveSettingsInteractor(get()) }
    single<GetMembersHighlightedBenefitsInteractor> { GetMembersHighlightedBenefitsInteractor(get()) }
    single<GetHomeInteractor> { GetHomeInteractor(get()) }
    single<GetCustomerInteractor> { GetCustomerInteractor(get(), get(), get()) }
    single<GetLocalizationHotelsInteractor> { GetLocalizationHotelsInteractor(get(), get()) }
    single<GetLoyaltyCustomerInteractor> { GetLoyaltyCustomerInteractor(get()) }
    single<SaveSearchPreferencesInteractor> { SaveSearchPreferencesInteractor(get()) }
    single<GetSpecialOffersInteractor> { GetSpecialOffersInteractor(get(), get()) }
    single<GetAppLanguagesInteractor> { GetAppLanguagesInteractor(get()) }
    single<GetServicesDetailInteractor> { GetServicesDetailInteractor(get(), get(), get()) }
    single<GetSendEmailTopicsInteractor> { GetSendEmailTopicsInteractor(get()) }
    single<SeeAvailabilityInteractor> { SeeAvailabilityInteractor(get()) }
    single<GetDestinationsInteractor> { GetDestinationsInteractor(get(), get()) }
    single<SaveDestinationHistoryInteractor> { SaveDestinationHistoryInteractor(get()) }
    single<SavePromoCodeInteractor> { SavePromoCodeInteractor(get()) }
    single<ValidatePromotionalCodeInteractor> { ValidatePromotionalCodeInteractor(get()) }
    single<GetSpecialRatesInteractor> { GetSpecialRatesInteractor(get(), get()) }
    single<GetCustomerAccountInteractor> { GetCustomerAccountInteractor(get(), get()) }
    single<GetFiltersInteractor> { GetFiltersInteractor(get()) }
    single<GetMoreReviewsInteractor> { GetMoreReviewsInteractor(get()) }
    single<GetReviewsInteractor> { GetReviewsInteractor(get(), get(), get(), get()) }
    single<SaveFiltersInteractor> { SaveFiltersInteractor(get()) }
    single<GetHotelRatingInteractor> { GetHotelRatingInteractor(get()) }
    single<GetRateFlagInteractor> { GetRateFlagInteractor(get()) }
    // Six dependencies, the most of any entry in this module. All six are resolved when this
    // interactor is first requested, so a missing binding for any one of them makes the whole
    // request fail.
    single<GetRatingAndPricesInteractor> { GetRatingAndPricesInteractor(get(), get(), get(), get(), get(), get()) }
    single<SaveDestinationPreferencesInteractor> { SaveDestinationPreferencesInteractor(get()) }
    single<GetDomainStatusInteractor> { GetDomainStatusInteractor(get()) }
    single<EnrollWithPasswordInteractor> { EnrollWithPasswordInteractor(get(), get()) }
    single<GetLanguagesInteractor> { GetLanguagesInteractor(get()) }
    single<GetMoreMenuInteractor> { GetMoreMenuInteractor(get(), get()) }
    single<GetHotelMapInteractor> { GetHotelMapInteractor(get(), get()) }
    single<GetHotelContactInteractor> { GetHotelContactInteractor(get(), get()) }
    single<GetSocialMenusInteractor> { GetSocialMenusInteractor(get()) }
    single<GetAboutMenuInteractor> { GetAboutMenuInteractor(get()) }
    single<GetSettingsMenuInteractor> { GetSettingsMenuInteractor(get()) }
    single<GetGiftCardsInteractor> { GetGiftCardsInteractor(get()) }
    single<OurBrandsInteractor> { OurBrandsInteractor(get()) }
    single<SaveOffersFiltersInteractor> { SaveOffersFiltersInteractor(get()) }
    single<GetOffersFiltersInteractor> { GetOffersFiltersInteractor(get()) }
    // Here the definition is passed as a value, not called, so
    // GetHotelDestinationsInteractorFactory must already have the Koin definition type. The same
    // applies to the other entries below that name a Factory without parentheses.
    single<GetHotelDestinationsInteractor>(definition = GetHotelDestinationsInteractorFactory)
    single<GetRestaurantDetailInteractor>(definition = GetRestaurantDetailInteractorFactory)
    single<SendRecoveryInteractor> { SendRecoveryInteractor(get()) }
    single<ActivateAccountInteractor> { ActivateAccountInteractor(get()) }
    single<GetAirlineInteractor>(definition = GetAirlineInteractorFactory)
    single<GetRedeemUrlOptionsInteractor> { GetRedeemUrlOptionsInteractor(get()) }
    single<UpdateProfileInteractor>(definition = UpdateProfileInteractorFactory)
    single<GetLogoutInteractor>(definition = GetLogoutInteractorFactory)
    // GetAccountDataInteractorDefinition(), like the other entries ending in Definition() in this
    // module, is called to produce the definition while the module is being assembled. Any work it
    // does at that point happens once, before any interactor exists.
    single<GetAccountDataInteractor>(definition = GetAccountDataInteractorDefinition())
    single<GetEcertsReadMoreInteractor> { GetEcertsReadMoreInteractor(get()) }
    single<GetHotelWithRoomsInteractor>(definition = GetHotelWithRoomsInteractorDefinition())
    // GetOffersMinimumPriceInteractor and GetOfferListMinimumPriceInteractor are separate types
    // with separate bindings, so each has its own instance and its own definition, and changing
    // one entry leaves the other untouched.
    single<GetOffersMinimumPriceInteractor>(definition = GetOffersMinimumPriceInteractorDefinition())
    single<GetRelatedOfferInteractor> { GetRelatedOfferInteractor(get()) }
    single<GetOfferInteractor> { GetOfferInteractor(get()) }
    single<GetFeaturedOffersInteractor>(definition = GetFeaturedOffersInteractorDefinition())
    single<GetOfferCategoryTypesInteractor> { GetOfferCategoryTypesInteractor(get()) }
    single<GetOffersInteractor> { GetOffersInteractor(get()) }
    single<RegisterOfferInteractor> { RegisterOfferInteractor(get()) }
    single<GetOfferListMinimumPriceInteractor> { GetOfferListMinimumPriceInteractor(get(), get()) }
    single<GetOfferFilterRegionInteractor> { GetOfferFilterRegionInteractor(get()) }
    single<LoadLabelsFromDBInteractor> { LoadLabelsFromDBInteractor(get()) }
    single<HasConnectionInteractor> { HasConnectionInteractor(get()) }
}

/**
 * The definitions in the root package that no module of the tree registers: the network stack that
 * RadissonService needs (OkHttp with the app's interceptors, the Either call adapter, the lenient
 * Gson converter), the Room database with its migrations and its DAOs, and four services. It is
 * loaded after NetworkModule and DatabaseModuleBlock, so where both define a type, these win.
 */
private val definitionsModule = module {
    // Each interceptor is registered once per type, so any definition that asks for, say,
    // EolInterceptor gets the single shared instance. The order of these lines does not set the
    // order in which the interceptors run: OkHttp applies interceptors in the order they are added
    // to its builder, and that happens inside whichever definition builds the client.
    single<ContentTypeInterceptor>(definition = ContentTypeInterceptorDefinition)
    single<TransactionIdInterceptor>(definition = TransactionIdInterceptorDefinition)
    single<EnvsInterceptor>(definition = EnvsInterceptorFactory)
    single<RefreshTokenInterceptor>(definition = RefreshTokenInterceptorDefinition)
    single<EolInterceptor>(definition = EolInterceptorDefinition)
    single<LanguageInterceptor>(definition = LanguageInterceptorDefinition)
    single<SkipCachesInterceptor>(definition = SkipCachesInterceptorDefinition)
    // Bound by the library type rather than an app type, so a module later in the list that
    // registers another HttpLoggingInterceptor would replace this one for every consumer.
    single<HttpLoggingInterceptor>(definition = HttpLoggingInterceptorFactory)
    // One OkHttpClient for the whole Koin context, so its connection pool and dispatcher are
    // shared by every caller that resolves OkHttpClient. Clients derived from it with newBuilder()
    // still reuse that pool.
    single<OkHttpClient>(definition = OkHttpClientFactory)
    // Bound under Retrofit's abstract CallAdapter.Factory, so a consumer asking for that interface
    // gets this one. With one binding per type, only one call adapter factory can be injected this
    // way.
    single<CallAdapter.Factory>(definition = CallAdapterFactoryProvider)
    // Likewise a single binding, so this is the only converter reachable through
    // get<Converter.Factory>().
    single<Converter.Factory>(definition = GsonConverterFactoryProvider)
    // The type argument is left out, so the bound type is whatever RadissonServiceFactory's
    // definition returns. It is stored under named<RadissonService>(), a qualifier built from that
    // class. Koin matches a qualified definition only when the same qualifier is passed, so
    // get<RadissonService>() without it does not find this entry; consumers must call
    // get(named<RadissonService>()).
    single(named<RadissonService>(), definition = RadissonServiceFactory)
    // RadissonApiClient is bound by type with no qualifier. If its definition needs the service
    // above, it has to request it with the same named<RadissonService>() qualifier.
    single<RadissonApiClient>(definition = RadissonApiClientDefinition)

    // One AppDatabase per Koin context, so every consumer that resolves AppDatabase works against
    // the same Room instance. Building it waits until something first resolves it.
    single<AppDatabase>(definition = AppDatabaseProvider)
    // Each DAO has its own single binding keyed by its interface, so a consumer can inject the DAO
    // type directly, and every consumer gets the same DAO object.
    single<LabelsDao>(definition = LabelsDaoProvider)
    single<MyBookingsDao>(definition = MyBookingsDaoProvider)
    single<AboutSectionDao>(definition = AboutSectionDaoProvider)
    single<SettingsSectionDao>(definition = SettingsSectionDaoProvider)
    single<MoreMenuDao>(definition = MoreMenuDaoProvider)
    single<ContactUsMenuDomainDao>(definition = ContactUsMenuDomainDaoProvider)
    single<HotelsDao>(definition = HotelsDaoProvider)
    single<CustomerAccountDao>(definition = CustomerAccountDaoProvider)
    single<PhoneNumberByCountryDao>(definition = PhoneNumberByCountryDaoProvider)
    single<PhoneNumberCallCenterDao>(definition = PhoneNumberCallCenterDaoProvider)
    single<LoyaltyCustomerDao>(definition = LoyaltyCustomerDaoProvider)
    // A new DAO needs its own line in this group, or a definition in another loaded module, before
    // any get() for it can succeed.
    single<TierRequirementDao>(definition = TierRequirementDaoProvider)

    // These services are wired through functions ending in Factory() that are called while this
    // module is assembled and return the definition. The services themselves are created on first
    // request and then shared.
    single<SwrveService>(definition = SwrveServiceFactory())
    single<TimeFormatService>(definition = TimeFormatServiceFactory())
    single<PassbookService>(definition = PassbookServiceFactory())
    // GetMyBookingsService lives in the bookings feature package but is bound in this root module,
    // so any module in the combined list can resolve it, bookingsModules included.
    single<GetMyBookingsService>(definition = GetMyBookingsServiceFactory())
}

/**
 * The module list that RadissonApp hands to Koin: the shared pieces of the root package, then the
 * interactors, repositories and routers, then every feature's modules. Koin loads them in this
 * order, so a later definition of a type replaces an earlier one.
 */
fun getKoinModules(): List<Module> = listOf(
    listOf(
        module { NetworkModule(this) },
        module { CommonModuleDefinition(this) },
        module { HelpersModuleDefinition(this) },
        module { CachesModuleInit(this) },
        module { DatabaseModuleBlock(this) },
        definitionsModule,
        interactorsModule,
        repositoriesModule,
        routersModule,
        messageCenterModule,
        occupancyModule,
        rateAppModule,
        videoPlayerModule
    ),
    attractionsModules, benefitsModules, bookNowModules, bookingsModules, callUsModules,
    checkoutModules, confirmationModules, contactModules, contactUsModules, enrollSignInModules,
    eolModules, eolWorkerModules, firstLauncherModules, fnboModule, galleryDetailModules,
    highlightedBenefitsModules, highlightedBenefitsSubModules, homeModules, hotelContactsModules,
    hotelMapModules, joinRewardsModules, languageModules, mainModules, moreModules, offersModules,
    overviewModules, priceCalendarModules, profileModules, restaurantDetailModules, reviewsModules,
    roomDisplayModules, searchBarModules, searchResultPageModules, sendEmailModules,
    servicesDetailModules, specialOffersModules, splashModules, webViewModules,
    webViewWebExtrasModules
).flatten()
