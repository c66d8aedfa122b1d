/*
 * A closed set of singleton tags, each carrying a fixed string in value. Because the class is
 * sealed, a when over PushTag can be exhaustive without an else branch. Most values match the
 * object's name, but not all of them.
 */
package com.fenleren.hotelsapp.domain

/**
 * value is open, so a subclass could override it; none of the objects here do.
 */
sealed class PushTag(open val value: String) {
    object Success : PushTag("Success")
    object BookedHiddenHotelRate : PushTag("BookedHiddenHotelRate")
    object BookedRadissonRewardsRate : PushTag("BookedRadissonRewardsRate")
    object BookedRadissonRewardsRateWithAdvantage : PushTag("BookedRadissonRewardsRateWithAdvantage")
    object BookedRadissonRewardsRateWithAdvantageFree : PushTag("BookedRadissonRewardsRateWithAdvantageFree")
    object BookedExternalOTARate : PushTag("BookedExternalOTARate")
    object BookedWithPromotion : PushTag("BookedWithPromotion")
    object BookedWithPromotionAndMember : PushTag("BookedWithPromotionAndMember")
    object BookedWithPromotionAndAdvantageMember : PushTag("BookedWithPromotionAndAdvantageMember")
    object SignedUp : PushTag("SignedUp")
    object SignedUpMiles : PushTag("SignedUpMiles")
    object SignedUpNoEmail : PushTag("SignedUpNoEmail")
    object SignedUpMilesNoEmail : PushTag("SignedUpMilesNoEmail")
    object Searched : PushTag("Searched")
    object SearchedWithParsedLocation: PushTag("SearchedWithParsedLocation")
    object PermissionDenied : PushTag("PermissionDenied")
    object PermissionGranted : PushTag("PermissionGranted")
    object RadissonCard : PushTag("RadissonCard")
    /**
     * value is "TestError", not "Error", so anything that matches on the string must use that.
     */
    object Error : PushTag("TestError")
    object NoMatch : PushTag("NoMatch")
    object NoMatchWithoutCodes : PushTag("NoMatchWithoutCodes")
    object Screen : PushTag("Screen")
    object Hotel : PushTag("Hotel")
    object User : PushTag("User")
    object Loyalty : PushTag("Loyalty")
    object Drawer : PushTag("Drawer")
    /**
     * The object name and value differ here: the string used is "ECertSelected".
     */
    object EcertSelectionStarted : PushTag("ECertSelected")
    object ApplyPromotion : PushTag("ApplyPromotion")
}
