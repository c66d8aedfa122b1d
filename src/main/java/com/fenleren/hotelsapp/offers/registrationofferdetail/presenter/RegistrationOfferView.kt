/*
 * Defines the screen contract handed to RegistrationOfferPresenter, adding loading and alert
 * behaviour through its two parent interfaces. Members cover the header images, the explain and
 * includes sections, registration state and validity dates.
 */
package com.fenleren.hotelsapp.offers.registrationofferdetail.presenter

import com.fenleren.hotelsapp.common.AlertView
import com.fenleren.hotelsapp.common.LoadingView
import com.fenleren.hotelsapp.domain.ExternalMedia
import org.threeten.bp.LocalDate

interface RegistrationOfferView : LoadingView, AlertView {

    fun displayToolbarTitle(title: String)

    fun displayTitle(title: String)

    fun displaySubtitle(shortDescription: String?)

    fun displayExplainTitle(landingTitle: String?)

    fun displayExplainText(text: String)

    fun hideReadMoreExplainButton()

    fun expandExplainText()

    fun collapseExplainText()

    fun displayIncludesTitle(includeTitle: String)

    fun displayIncludes(includes: List<String>)

    fun hideReadMoreIncludesButton()

    /**
     * Expand and collapse receive the list itself, so each state can render a different set of
     * items.
     */
    fun expandIncludes(includes: List<String>)

    fun collapseIncludes(includes: List<String>)

    fun hideImagesIndicator()

    fun showImagesIndicator()

    fun displayHeaderImages(media: List<ExternalMedia>)

    fun showRegisterUserNotJoined()

    fun showRegisterUserJoined(userName: String, rewardNumber: String)

    /**
     * The only member that returns a value, reading user input from the screen.
     */
    fun getEmailOrRewardNumber(): String

    fun hideExplainComponent()

    fun hideIncludesComponent()

    fun displayOfferValidFrom(fromDate: LocalDate, toDate: LocalDate)
}
