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

/**
 * Every entry is a Koin `single`, so each interactor is created once per Koin container and shared
 * by every screen that injects it. Any state an interactor keeps lives as long as the container
 * and is seen by all callers. The value is private, so only code in this file can pass it to the
 * module list that Koin loads.
 */
private val interactorsModule = module {
    // Each definition has the same shape: the type argument is the key Koin stores the instance
    // under, and each `get()` is resolved from the type of the constructor parameter it fills.
    // Instances are built lazily on first request by default. If a dependency has no definition,
    // the failure appears when that interactor is first injected, not when the app starts. Only
    // the named class is bound, so asking the container for a supertype or interface of it will
    // not find this entry unless that type is bound as well.
    single<ClearCacheInteractor> { ClearCacheInteractor(get()) }
    single<GetCurrenciesInteractor> { GetCurrenciesInteractor(get()) }
    single<GetCurrencyInteractor> { GetCurrencyInteractor(get()) }
    single<GetCurrentLanguageCodeInteractor> { GetCurrentLanguageCodeInteractor(get()) }
    single<GetEcertsInteractor> { GetEcertsInteractor(get()) }
    single<GetGlobalInteractor> { GetGlobalInteractor(get()) }
    single<GetFnboFlagInteractor> { GetFnboFlagInteractor(get()) }
    single<GetHotelBookNowInteractor> { GetHotelBookNowInteractor(get()) }
    single<GetHotelWithRatingAndDistanceInteractor> { GetHotelWithRatingAndDistanceInteractor(get()) }
    single<GetLabelsPreferencesInteractor> { GetLabelsPreferencesInteractor(get()) }
    single<GetRatingInteractor> { GetRatingInteractor(get()) }
    single<GetRestaurantOffersInteractor> { GetRestaurantOffersInteractor(get()) }
    single<GetSearchBarInteractor> { GetSearchBarInteractor(get()) }
    single<GetSearchPreferencesInteractor> { GetSearchPreferencesInteractor(get()) }
    single<GetSearchPreferencesOrDefaultInteractor> { GetSearchPreferencesOrDefaultInteractor(get()) }
    single<GetTierRequirementsInteractor> { GetTierRequirementsInteractor(get()) }
    single<GetUserInformationInteractor> { GetUserInformationInteractor(get()) }
    single<GetUserPreferencesInteractor> { GetUserPreferencesInteractor(get()) }
    single<ModifyBookingDatesInteractor> { ModifyBookingDatesInteractor(get()) }
    single<RefreshLabelsCacheInteractor> { RefreshLabelsCacheInteractor(get()) }
    single<SaveLabelsPreferencesInteractor> { SaveLabelsPreferencesInteractor(get()) }
    single<SetAppOnlineInteractor> { SetAppOnlineInteractor(get()) }
    single<SignInAndSaveUserInteractor> { SignInAndSaveUserInteractor(get()) }
    // `GetSettingsInteractor` and `SaveSettingsInteractor` are separate singletons. Sharing one
    // definition means both resolve the same dependency instance from the container, not that
    // either holds a reference to the other.
    single<GetSettingsInteractor> { GetSettingsInteractor(get()) }
    // The class name is kept exactly as written, because the type argument and the import must
    // match the declared class for resolution to work.
    single<GetAttractionstInteractor> { GetAttractionstInteractor(get()) }
    single<GetPoisInteractor> { GetPoisInteractor(get()) }
    single<GetBenefitsInteractor> { GetBenefitsInteractor(get()) }
    single<GetCustomerTierInteractor> { GetCustomerTierInteractor(get()) }
    single<GetAdjustedBookingInteractor> { GetAdjustedBookingInteractor(get()) }
    single<GetHotelInteractor> { GetHotelInteractor(get()) }
    single<GetPolicyInteractor> { GetPolicyInteractor(get()) }
    single<GetBannerInteractor> { GetBannerInteractor(get()) }
    // Registered here as a singleton even though its package is under confirmation. Scope is
    // decided only by this `single`, not by where the class lives.
    single<RemoveSearchPreferencesInteractor> { RemoveSearchPreferencesInteractor(get()) }
    single<GetBookingsInteractor> { GetBookingsInteractor(get()) }
    single<CancelBookingInteractor> { CancelBookingInteractor(get()) }
    single<GetExchangeRatesInteractor> { GetExchangeRatesInteractor(get()) }
    single<ModifyBookingInteractor> { ModifyBookingInteractor(get()) }
    single<GetHotelLowestPriceInteractor> { GetHotelLowestPriceInteractor(get()) }
    single<CreatePreBookingInteractor> { CreatePreBookingInteractor(get()) }
    single<GetCountriesInteractor> { GetCountriesInteractor(get()) }
    single<GetLoyaltyLoginInteractor> { GetLoyaltyLoginInteractor(get()) }
    single<GetPhoneNumbersCallCenterInteractor> { GetPhoneNumbersCallCenterInteractor(get()) }
    single<GetCustomerProfileInteractor> { GetCustomerProfileInteractor(get()) }
    single<PutCustomerProfileInteractor> { PutCustomerProfileInteractor(get()) }
    single<SearchEcertInteractor> { SearchEcertInteractor(get()) }
    single<ContactPhonesInteractor> { ContactPhonesInteractor(get()) }
    single<GetBookingInteractor> { GetBookingInteractor(get()) }
    single<GetCardTypeInteractor> { GetCardTypeInteractor(get()) }
    single<GetConfirmationBannerInteractor> { GetConfirmationBannerInteractor(get()) }
    single<GetContactUsMenuInteractor> { GetContactUsMenuInteractor(get()) }
    single<GetHighlightedBenefitsInteractor> { GetHighlightedBenefitsInteractor(get()) }
    single<GetGalleryDetailInteractor> { GetGalleryDetailInteractor(get()) }
    single<SaveSettingsInteractor> { SaveSettingsInteractor(get()) }
    single<GetMembersHighlightedBenefitsInteractor> { GetMembersHighlightedBenefitsInteractor(get()) }
    single<GetHomeInteractor> { GetHomeInteractor(get()) }
    single<GetCustomerInteractor> { GetCustomerInteractor(get()) }
    single<GetLocalizationHotelsInteractor> { GetLocalizationHotelsInteractor(get()) }
    single<GetLoyaltyCustomerInteractor> { GetLoyaltyCustomerInteractor(get()) }
    single<SaveSearchPreferencesInteractor> { SaveSearchPreferencesInteractor(get()) }
    single<GetSpecialOffersInteractor> { GetSpecialOffersInteractor(get()) }
    single<GetAppLanguagesInteractor> { GetAppLanguagesInteractor(get()) }
    single<GetServicesDetailInteractor> { GetServicesDetailInteractor(get()) }
    single<GetSendEmailTopicsInteractor> { GetSendEmailTopicsInteractor(get()) }
    single<SeeAvailabilityInteractor> { SeeAvailabilityInteractor(get()) }
    single<GetDestinationsInteractor> { GetDestinationsInteractor(get()) }
    single<SaveDestinationHistoryInteractor> { SaveDestinationHistoryInteractor(get()) }
    single<SavePromoCodeInteractor> { SavePromoCodeInteractor(get()) }
    single<ValidatePromotionalCodeInteractor> { ValidatePromotionalCodeInteractor(get()) }
    single<GetSpecialRatesInteractor> { GetSpecialRatesInteractor(get()) }
    single<GetCustomerAccountInteractor> { GetCustomerAccountInteractor(get()) }
    single<GetFiltersInteractor> { GetFiltersInteractor(get()) }
    single<GetMoreReviewsInteractor> { GetMoreReviewsInteractor(get()) }
    single<GetReviewsInteractor> { GetReviewsInteractor(get()) }
    single<SaveFiltersInteractor> { SaveFiltersInteractor(get()) }
    single<GetHotelRatingInteractor> { GetHotelRatingInteractor(get()) }
    single<GetRateFlagInteractor> { GetRateFlagInteractor(get()) }
    single<GetRatingAndPricesInteractor> { GetRatingAndPricesInteractor(get()) }
    single<SaveDestinationPreferencesInteractor> { SaveDestinationPreferencesInteractor(get()) }
    single<GetDomainStatusInteractor> { GetDomainStatusInteractor(get()) }
    single<EnrollWithPasswordInteractor> { EnrollWithPasswordInteractor(get()) }
    single<GetLanguagesInteractor> { GetLanguagesInteractor(get()) }
    single<GetMoreMenuInteractor> { GetMoreMenuInteractor(get()) }
    single<GetHotelMapInteractor> { GetHotelMapInteractor(get()) }
    single<GetHotelContactInteractor> { GetHotelContactInteractor(get()) }
    single<GetSocialMenusInteractor> { GetSocialMenusInteractor(get()) }
    single<GetAboutMenuInteractor> { GetAboutMenuInteractor(get()) }
    single<GetSettingsMenuInteractor> { GetSettingsMenuInteractor(get()) }
    single<GetGiftCardsInteractor> { GetGiftCardsInteractor(get()) }
    single<OurBrandsInteractor> { OurBrandsInteractor(get()) }
    single<SaveOffersFiltersInteractor> { SaveOffersFiltersInteractor(get()) }
    single<GetOffersFiltersInteractor> { GetOffersFiltersInteractor(get()) }
    single<GetHotelDestinationsInteractor> { GetHotelDestinationsInteractor(get()) }
    single<GetRestaurantDetailInteractor> { GetRestaurantDetailInteractor(get()) }
    single<SendRecoveryInteractor> { SendRecoveryInteractor(get()) }
    single<ActivateAccountInteractor> { ActivateAccountInteractor(get()) }
    single<GetAirlineInteractor> { GetAirlineInteractor(get()) }
    single<GetRedeemUrlOptionsInteractor> { GetRedeemUrlOptionsInteractor(get()) }
    single<UpdateProfileInteractor> { UpdateProfileInteractor(get()) }
    single<GetLogoutInteractor> { GetLogoutInteractor(get()) }
    single<GetAccountDataInteractor> { GetAccountDataInteractor(get()) }
    single<GetEcertsReadMoreInteractor> { GetEcertsReadMoreInteractor(get()) }
    single<GetHotelWithRoomsInteractor> { GetHotelWithRoomsInteractor(get()) }
    single<GetOffersMinimumPriceInteractor> { GetOffersMinimumPriceInteractor(get()) }
    single<GetRelatedOfferInteractor> { GetRelatedOfferInteractor(get()) }
    single<GetOfferInteractor> { GetOfferInteractor(get()) }
    single<GetFeaturedOffersInteractor> { GetFeaturedOffersInteractor(get()) }
    single<GetOfferCategoryTypesInteractor> { GetOfferCategoryTypesInteractor(get()) }
    single<GetOffersInteractor> { GetOffersInteractor(get()) }
    single<RegisterOfferInteractor> { RegisterOfferInteractor(get()) }
    single<GetOfferListMinimumPriceInteractor> { GetOfferListMinimumPriceInteractor(get()) }
    single<GetOfferFilterRegionInteractor> { GetOfferFilterRegionInteractor(get()) }
    // This is the only interactor here with three constructor dependencies. Koin resolves each
    // `get()` separately, using the parameter type at that position. All three types need their
    // own definitions, and two parameters of the same type would receive the same shared instance.
    single<LoadLabelsFromDBInteractor> { LoadLabelsFromDBInteractor(get(), get(), get()) }
    // The dependency is resolved once, when this singleton is first built. After that the
    // interactor keeps that instance for the life of the container, even if the definition it came
    // from is later replaced.
    single<HasConnectionInteractor> { HasConnectionInteractor(get()) }
}
