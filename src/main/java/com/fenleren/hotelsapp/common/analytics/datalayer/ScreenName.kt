/*
 * Screen identifiers whose titles are paths of ">"-separated segments, the form that fromScreen in
 * ScreenAnalyticsDataLayer splits into sub and sub-sub categories. Titles that contain
 * "[hotel_name]" or "[offer_name]" are templates. formatScreenNameWithHotelName and
 * formatScreenNameWithOfferName replace those tokens with real names.
 */
package com.fenleren.hotelsapp.common.analytics.datalayer

enum class ScreenName (val title: String) {
    /**
     * Single-segment titles like this one give fromScreen no sub or sub-sub category.
     */
    SCREENFIRSTLAUNCH("first-launch"),
    SCREENLOGIN("login"),
    SCREENSIGNUP("signup"),
    SCREENENROLL("enroll-sign-in"),
    SCREENFORGOTPASSWORD("forgot-password"),
    SCREENACTIVATE("activate"),
    SCREENSEARCH ("search"),
    SCREENSEARCHOCCUPANCY ("search>occupancy"),
    SCREENSEARCHSPECIALRATES("search>special-rates"),
    SCREENSEARCHRESULTSFILTERS ("search>filters"),
    /**
     * Three segments: fromScreen records "filters" as the sub category and "sort-by" as the
     * sub-sub category.
     */
    SCREENSEARCHRESULTSFILTERSSORTBY ("search>filters>sort-by"),
    SCREENSEARCHRESULTSFILTERSPRICE("search>filters>price"),
    SCREENSEARCHRESULTSFILTERSSERVICES("search>filters>services"),
    SCREENSEARCHRESULTSFILTERSCATEGORY("search>filters>category"),
    SCREENSEARCHRESULTSFILTERSBRANDS("search>filters>brands"),
    SCREENBOOKINGRATEDETAIL("booking>rate-detail"),
    /**
     * The placeholder is the second segment, so after substitution the hotel name becomes the sub
     * category. For example, "hotels>Grand Hotel>gallery" gives sub category "Grand Hotel" and
     * sub-sub category "gallery".
     */
    SCREENHOTELSHOTELNAME ("hotels>[hotel_name]"),
    SCREENHOTELSHOTELNAMEGALLERY("hotels>[hotel_name]>gallery"),
    SCREENHOTELSHOTELNAMESERVICES("hotels>[hotel_name]>services"),
    SCREENHOTELSHOTELNAMEOFFERS("hotels>[hotel_name]>offers"),
    SCREENHOTELSHOTELNAMEREVIEWS("hotels>[hotel_name]>reviews"),
    SCREENHOTELSHOTELNAMERESTAURANTS("hotels>[hotel_name]>restaurants"),
    SCREENHOTELSHOTELNAMELOCATION ("hotels>[hotel_name]>location"),
    SCREENHOTELSHOTELNAMEATTRACTIONS("hotels>[hotel_name]>attractions"),
    SCREENHOTELSHOTELNAMECONTACT ("hotels>[hotel_name]>contact"),
    SCREENHOTELSHOTELNAMEMETTINGS("hotels>[hotel_name]>meetings"),
    SCREENHOTELSHOTELNAMESPA("hotels>[hotel_name]>spa"),
    SCREENHOTELSHOTELNAMEWEDDINGS("hotels>[hotel_name]>weddings"),
    SCREENBOOKINGCHECKOUT("booking>checkout"),
    SCREENBOOKINGCHECKOUTFINDECERT("booking>checkout>find-ecert"),
    SCREENBOOKINGCONFIRMATION("booking>confirmation"),
    SCREENHOTELDEALS("hotel-deals"),
    /**
     * Here the offer name fills the second segment and becomes the sub category once substituted.
     */
    SCREENHOTELDEALSOFFERNAME("hotel-deals>[offer_name]"),
    SCREENHOTELDEALSSEARCHDESTINATION ("hotel-deals>search>destination"),
    SCREENHOTELDEALSOFFERNAMEREGISTRATION ("hotel-deals>[offer_name]>registration"),
    /**
     * Four segments: fromScreen reads only up to the third, so "success" appears only in the full
     * screen name.
     */
    SCREENHOTELDEALSOFFERNAMEREGISTRATIONSCS ("hotel-deals>[offer_name]>registration>success"),
    SCREENHOTELDEALSSEARCHFILTERS ("hotel-deals>search>filters"),
    SCREENHOTELDEALSSEARCHFILTERSDATES ("hotel-deals>search>filters>dates"),
    SCREENHOTELDEALSSEARCHFILTERSCATEGORY("hotel-deals>search>filters>category"),
    SCREENHOTELDEALSSEARCHFILTERSDESTINATION("hotel-deals>search>filters>destination"),
    SCREENHOTELDEALSSEARCHFILTERSBRANDS("hotel-deals>search>filters>brands"),
    /**
     * The first segment of this title is "reservation", not "rewards", and only the title string
     * reaches the map. The same holds for the summary, modify and cancel entries below.
     */
    SCREENREWARDSFINDYOURRESERVATION("reservation>find-your-reservation"),
    SCREENREWARDSMYRESERVATIONS("rewards>my-reservations"),
    SCREENREWARDSMYRESERVATIONSSUMMARY("reservation>summary"),
    SCREENREWARDSMYRESERVATIONSMODIFY("reservation>modify"),
    SCREENREWARDSMYRESMODIFYCONF("reservation>modify>confirmation"),
    SCREENREWARDSMYRESERVATIONSCANCELROOM("reservation>cancel-room"),
    SCREENREWARDSMYRESCANCELROOMCONF("reservation>cancel-room>confirmation"),
    SCREENREWARDSMYRESCANCELRES("reservation>cancel"),
    SCREENREWARDSMYRESCANCELRESCONF("reservation>cancel>confirmation"),
    SCREENREWARDSMYACCOUNTBENEFITS("rewards>my-account>benefits"),
    SCREENREWARDSMYACCOUNTMYECERTS("rewards>my-account>my-ecerts"),
    SCREENREWARDSECERTSEARCH("rewards>ecert-search"),
    SCREENREWARDSECERTSEARCHCONFIRM("rewards>ecert-search>confirm"),
    SCREENREWARDSMYACCOUNTMYSTATEMENTS("rewards>my-account>my-statements"),
    SCREENMOREOPTIONS ("more>options"),
    SCREENMORESETTINGS("more>settings"),
    SCREENMOREABOUT("more>about"),
    SCREENMOREABOUTSOCIALMEDIA("more>about>social-media"),
    SCREENMOREGIFTCARDS("more>gift-cards"),
    SCREENCONTACT("contact-us"),
    SCREENCONTACTEMAIL("contact-us>email"),
    SCREENCONTACTPHONE("contact-us>phone"),
    SCREENBRANDCORNEROURBRANDS("brandcorner>our-brands"),
    SCREENCURRENCYSELECTION("currency-selection"),
    SCREENLANGUAGESELECTION("language-selection"),
    SCREENNOTIFICATIONSINBOX("notifications>inbox")
}
