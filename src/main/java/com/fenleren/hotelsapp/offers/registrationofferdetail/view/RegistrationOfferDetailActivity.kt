/*
 * Shows the detail screen for one registration offer and forwards every user action to a
 * Koin-provided presenter, which calls back through the RegistrationOfferView methods to fill in
 * the content. onCreate inflates the layout, wires click listeners and the collapsing-toolbar
 * title, and only then binds the presenter. Views are looked up by id on each call rather than
 * cached. The explain and includes sections start hidden or shown as the presenter decides. Their
 * expand and collapse states are driven by the presenter toggling and then calling the matching
 * expand or collapse method.
 */
package com.fenleren.hotelsapp.offers.registrationofferdetail.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.viewpager.widget.ViewPager

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.BaseActivity
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.formatPattern
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.view.components.CustomButton
import com.fenleren.hotelsapp.common.view.components.CustomInputLayout
import com.fenleren.hotelsapp.common.view.components.CustomTextView
import com.fenleren.hotelsapp.domain.ExternalMedia
import com.fenleren.hotelsapp.offers.multiofferdetail.view.adapter.MultiOfferPageAdapter
import com.fenleren.hotelsapp.offers.registrationofferdetail.presenter.RegistrationOfferPresenter
import com.fenleren.hotelsapp.offers.registrationofferdetail.presenter.RegistrationOfferView
import com.fenleren.hotelsapp.offers.root.view.OfferExpandableView

import kotlin.math.abs

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.threeten.bp.LocalDate

class RegistrationOfferDetailActivity : BaseActivity(), RegistrationOfferView {

    /**
     * Created lazily by Koin on first access. The activity is passed twice, plus the offer CMS id
     * from the launching intent, which falls back to -1 when the extra is absent.
     */
    val presenter: RegistrationOfferPresenter by viewModel {
        parametersOf(
            this, this, intent.getIntExtra(EXTRA_REGISTER_OFFER_CMS_ID,
                -1))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initViews, since every findViewById below depends on it.
        setContentView(R.layout.activity_registration_offer_detail)
        // Listeners and views are set up before binding, so any display call the presenter makes
        // once bound finds a ready layout.
        initViews()
        bindWithPresenter(presenter = presenter)
    }

    private fun initViews() {
        initToolbar()
        configCollapsingToolbar()

        // Read-more only notifies the presenter. The presenter then answers with expandExplainText
        // or collapseExplainText.
        findViewById<OfferExpandableView>(R.id.expandableDesc).setOnReadMoreClicked {
            presenter.onChangeExplainTextClicked()
        }

        findViewById<LinearLayout>(R.id.readMoreIncludesButton)
            .setOnClickListenerCustom {
                presenter.onChangeIncludesClicked()
            }

        findViewById<CustomTextView>(R.id.termsAndConditionsTextView)
            .setOnClickListenerCustom {
                // The terms label is resolved here and handed to the presenter, so the presenter
                // receives ready text rather than a resource id.
                presenter.onTermsAndConditionsClicked(
                    labelManager.getLabel(R.string.appOfTermsAndConditions))
            }

        findViewById<CustomButton>(R.id.registerOfferButton)
            .setOnClickListenerCustom {
                presenter.onRegisterClicked()
            }

        findViewById<CustomTextView>(R.id.joinNowRegisterOffer)
            .setOnClickListenerCustom {
                presenter.onJoinNowClicked()
            }
    }

    private fun configCollapsingToolbar() {
        findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                if (abs(verticalOffset) - appBarLayout.totalScrollRange == 0) {
                    showToolbarTitle()
                } else {
                    hideToolbarTitle()
                }
            })
    }

    private fun showToolbarTitle() {
        findViewById<TextView>(R.id.toolbarTitle).visibility = VISIBLE
    }

    private fun hideToolbarTitle() {
        // INVISIBLE rather than GONE keeps the title's space, so the toolbar layout does not shift
        // as it toggles.
        findViewById<TextView>(R.id.toolbarTitle).visibility = INVISIBLE
    }

    override fun displayTitle(title: String) {
        findViewById<CustomTextView>(R.id.registerOfferTitle).text = title
    }

    override fun displayExplainTitle(landingTitle: String?) {
        findViewById<CustomTextView>(R.id.explainTitleRegisterOfferTextView).text = landingTitle
    }

    override fun displaySubtitle(shortDescription: String?) {
        findViewById<CustomTextView>(R.id.registerOfferSubtitle).text = shortDescription
    }

    override fun displayToolbarTitle(title: String) {
        setToolbarTitle(title)
    }

    override fun displayHeaderImages(media: List<ExternalMedia>) {
        // The adapter is assigned in a posted runnable, so it runs after the current UI message
        // rather than immediately.
        findViewById<ViewPager>(R.id.registerOfferViewPager).post {
            findViewById<ViewPager>(R.id.registerOfferViewPager).adapter = MultiOfferPageAdapter(
                media)
        }
        // Passing true for autoRefresh makes the tab indicator rebuild its dots when the pager's
        // adapter changes, including the one set by the posted runnable.
        findViewById<TabLayout>(R.id.registerOfferTabLayout).setupWithViewPager(
            findViewById<ViewPager>(R.id.registerOfferViewPager), true)


        if (isRTL()) {
            // On right-to-left devices the pager is forced to left-to-right, so swipe direction
            // matches the order of the media list.
            findViewById<ViewPager>(R.id.registerOfferViewPager).layoutDirection = ViewCompat.LAYOUT_DIRECTION_LTR
        }
    }

    override fun hideImagesIndicator() {
        findViewById<TabLayout>(R.id.registerOfferTabLayout).visibility = GONE
    }

    override fun showImagesIndicator() {
        findViewById<TabLayout>(R.id.registerOfferTabLayout).visibility = VISIBLE
    }

    private fun isRTL() = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

    override fun displayExplainText(text: String) {
        findViewById<LinearLayout>(R.id.explainComponentLinearLayout).visibility = VISIBLE
        // Links tapped inside the expandable text are forwarded to presenter.openUrl.
        findViewById<OfferExpandableView>(R.id.expandableDesc).setUp(text) {
            presenter.openUrl(it)
        }
    }

    override fun expandExplainText() {
        // The wrapping scroll view is passed in, presumably so the expandable view can adjust
        // scrolling as its height changes.
        findViewById<OfferExpandableView>(R.id.expandableDesc).expandText(
            findViewById(R.id.wrapperScrollView))
    }

    override fun collapseExplainText() {
        findViewById<OfferExpandableView>(R.id.expandableDesc).collapseText(
            findViewById(R.id.wrapperScrollView))
    }

    override fun displayIncludesTitle(includeTitle: String) {
        findViewById<TextView>(R.id.includesTitleTextView).text = includeTitle
    }

    override fun displayIncludes(includes: List<String>) {
        findViewById<LinearLayout>(R.id.includesComponentLinearLayout).visibility = VISIBLE
        // Clearing first keeps repeated calls from expand and collapse from stacking duplicate
        // rows. An empty list leaves a visible but empty container.
        findViewById<LinearLayout>(R.id.includesContainerLinearLayout).removeAllViews()
        for (include in includes) {
            findViewById<LinearLayout>(R.id.includesContainerLinearLayout)
                .addView(createIncludeView(include))
        }
    }

    private fun createIncludeView(includeText: String): View {
        val offerIncludeView: View =
            LayoutInflater.from(this).inflate(R.layout.item_offer_include, null)
        offerIncludeView.findViewById<TextView>(R.id.offer_include_text).text = includeText
        return offerIncludeView
    }

    override fun expandIncludes(includes: List<String>) {
        // The list is rebuilt from whatever the presenter passes, so expanding shows exactly that
        // list. Only the arrow and label are specific to this state.
        displayIncludes(includes)
        findViewById<ImageView>(
            R.id.readMoreIncludesArrow).setImageResource(
            R.drawable.ic_arrow_red_up)
        findViewById<CustomTextView>(R.id.readMoreIncludesText).setText(
            labelManager.getLabel(R.string.weReadLess)
        )
    }

    override fun collapseIncludes(includes: List<String>) {
        // Mirrors expandIncludes with the down arrow and read-more label. The presenter decides
        // how many items the collapsed list holds.
        displayIncludes(includes)
        findViewById<ImageView>(
            R.id.readMoreIncludesArrow).setImageResource(
            R.drawable.ic_arrow_red_down)
        findViewById<CustomTextView>(R.id.readMoreIncludesText).setText(
            labelManager.getLabel(R.string.weReadMore)
        )
    }

    override fun hideExplainComponent() {
        findViewById<LinearLayout>(R.id.explainComponentLinearLayout).visibility = GONE
    }

    override fun hideIncludesComponent() {
        findViewById<LinearLayout>(R.id.includesComponentLinearLayout).visibility = GONE
    }

    /**
     * Hides only the read-more control inside the expandable view, while the explain text itself
     * stays visible.
     */
    override fun hideReadMoreExplainButton() {
        findViewById<OfferExpandableView>(R.id.expandableDesc).setReadMoreVisible(false)
    }

    override fun hideReadMoreIncludesButton() {
        findViewById<LinearLayout>(R.id.readMoreIncludesButton).visibility = GONE
    }

    override fun displayOfferValidFrom(fromDate: LocalDate, toDate: LocalDate) {
        findViewById<TextView>(R.id.bookingAndTravelDatesTextView).visibility = VISIBLE
        // Both dates use the pattern "LLL dd, yyyy": a standalone abbreviated month name, a
        // two-digit day and a four-digit year. They are inserted into the date-range label in from
        // and to order.
        findViewById<TextView>(R.id.bookingAndTravelDatesTextView).text =
            labelManager.getLabel(R.string.appOfOfferDateRange,
                fromDate.formatPattern("LLL dd, yyyy"),
                toDate.formatPattern("LLL dd, yyyy"))
    }

    override fun showRegisterUserJoined(userName: String, rewardNumber: String) {
        // A joined member sees their name and reward number in place of the email input.
        findViewById<LinearLayout>(R.id.user_joined_container).visibility = VISIBLE
        findViewById<CustomInputLayout>(R.id.registerOfferEmail).visibility = GONE
        findViewById<TextView>(R.id.rewards_member_name).text = userName
        findViewById<TextView>(R.id.rewards_loyalty_number).text = rewardNumber
    }

    override fun showRegisterUserNotJoined() {
        // A non-member gets the join-now prompt and the email input, and the member details are
        // hidden.
        findViewById<LinearLayout>(R.id.join_now_container).visibility = VISIBLE
        findViewById<CustomInputLayout>(R.id.registerOfferEmail).visibility = VISIBLE
        findViewById<LinearLayout>(R.id.user_joined_container).visibility = GONE
    }

    override fun getEmailOrRewardNumber(): String {
        // Returns the raw input text, whether it holds an email or a reward number.
        return findViewById<CustomInputLayout>(R.id.registerOfferEmail).text
    }
}
