/*
 * Shows the signed-in customer's loyalty account and sends every user action to
 * MyAccountPresenter, which calls back into the MyAccountView methods here to fill in or toggle
 * each section. The presenter is attached in onViewCreated and detached in onDestroyView.
 * viewReady receives the host activity's current connection state. Later connection changes arrive
 * through the listener registered in onAttach, but they reach the presenter only once viewsInit is
 * set. The banner is fed by collecting the presenter's messageCenterState flow, and savePassbook
 * waits for a location from createDocument before writing and asking the presenter to open it.
 */
package com.fenleren.hotelsapp.profile.myaccount.view

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.BaseActivity
import com.fenleren.hotelsapp.common.extensions.getCompatDrawable
import com.fenleren.hotelsapp.common.extensions.toPixel
import com.fenleren.hotelsapp.common.extensions.accessibilityTraversalAfterCompat
import com.fenleren.hotelsapp.common.extensions.loadMedia
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.view.components.DividerItemDecorator
import com.fenleren.hotelsapp.domain.CustomerAccount
import com.fenleren.hotelsapp.domain.TierRequirement
import com.fenleren.hotelsapp.domain.TierType
import com.fenleren.hotelsapp.domain.Transaction
import com.fenleren.hotelsapp.domain.repository.Passbook
import com.fenleren.hotelsapp.profile.BaseProfileFragment
import com.fenleren.hotelsapp.profile.myaccount.presenter.MyAccountPresenter
import com.fenleren.hotelsapp.profile.myaccount.presenter.MyAccountView
import com.fenleren.hotelsapp.profile.myaccount.view.adapter.TransactionsCardAdapter
import com.fenleren.hotelsapp.swrve.messageCenter.presentation.components.AuthenticatedBanner
import com.fenleren.hotelsapp.swrve.messageCenter.presentation.model.MessageCenterBannerState
import java.util.Locale
import kotlinx.android.synthetic.main.fragment_myaccount.*
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.saveTo
import unnamed.getSpecs
import unnamed.waitForCreateFile

/**
 * Implements the user interface view of the My Account screen
 */
class MyAccountFragment : BaseProfileFragment(), MyAccountView {

    override val fragmentTag = "MyAccountFragment"
    /**
     * Returns the fragment itself, not viewLifecycleOwner, so anything observing through it
     * follows the fragment's lifecycle, which outlives each view.
     */
    override val lifecycleOwner: MyAccountFragment
        get() = this

    /**
     * The presenter is resolved lazily on first access and receives the fragment twice plus the
     * private activity field. Because that field is lateinit and set in onAttach, the first access
     * must come after onAttach, which initViews in onViewCreated satisfies.
     */
    val presenter: MyAccountPresenter by viewModel { parametersOf(this, this, activity) }

    /**
     * Called from savePassbook with the passbook's specs; it suspends there and its nullable
     * result decides whether anything is written.
     */
    private val createDocument = waitForCreateFile()

    companion object {
        fun newInstance(): MyAccountFragment = MyAccountFragment()
    }

    /**
     * Shadows Fragment.activity with the host typed as BaseActivity; it is read by the presenter
     * factory, viewReady and onDetach.
     */
    private lateinit var activity: BaseActivity
    /**
     * Stays false until the presenter has received viewReady, so connection callbacks arriving
     * earlier are dropped by onConnectionChange.
     */
    private var viewsInit = false

    override fun onAttach(context: Activity) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host is not a BaseActivity.
        activity = context as BaseActivity
        // Cleared again in onDetach, so the activity stops calling into this fragment once it is
        // detached.
        activity.setOnConnectionListener(::onConnectionChange)
    }

    override fun onResume() {
        super.onResume()
        // Hides the wallet download view on every resume, whatever state the presenter left it in;
        // the context check skips this while detached.
        if (context != null) {
            downloadCardWallet.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        // Detaching before super stops presenter callbacks from reaching synthetic views while the
        // hierarchy is torn down; onViewCreated reattaches for the next view.
        presenter.view = null
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_myaccount, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes screen readers reach the info icon after the stays label.
        iconInfoImageView.accessibilityTraversalAfterCompat(staysLabel)
        initViews()
        // Order matters: listeners and the banner collection are set up first, then the view is
        // attached so callbacks triggered by viewReady can render, and viewsInit is set only
        // afterwards so connection changes cannot arrive before the initial state.
        presenter.view = this
        presenter.viewReady(activity.isConnectedOrConnecting())
        viewsInit = true
    }

    override fun onBackPressed() {
        presenter.onBackButtonClicked()
    }

    override fun onDetach() {
        super.onDetach()
        activity.setOnConnectionListener(null)
    }

    /**
     * Initializes all views
     */
    private fun initViews() {
        seeMyProfileTextView.setOnClickListenerCustom { presenter.onSeeMyProfileClicked() }
        logoutButton.setOnClickListenerCustom { presenter.onLogoutButtonClicked() }
        seeBenefitsButton.setOnClickListenerCustom { presenter.onSeeBenefitsButtonClicked() }
        viewAllTransactionsTextView.setOnClickListenerCustom { presenter.onViewAllTransactionsClicked() }
        earnBookHotelsLabel.setOnClickListenerCustom { presenter.onEarnBookHotelsLabelClicked() }
        redeemPointsLabel.setOnClickListenerCustom { presenter.onRedeemPointsClicked() }
        loyaltyOffers.setOnClickListenerCustom { presenter.onRewardsOffersClicked() }
        travelAgentOffers.setOnClickListenerCustom { presenter.onTravelAgentOffersClicked() }
        startBookingButton.setOnClickListenerCustom { presenter.onStartBooking() }
        // Render the message center banner for every state emitted while the view is started
        val messageCenterState = presenter.messageCenterState
        // Bound to viewLifecycleOwner, so the collection is cancelled with the view and a
        // recreated view starts a fresh one.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            messageCenterState.collect { renderMessageCenterBanner(it) }
        }
    }

    override fun displayCustomerAccount(customerAccount: CustomerAccount) {
        with(customerAccount) {
            // Load welcome message
            firstNameTextView.text = "${labelManager.getLabel(R.string.appGeneralHi)} $firstName"
            // Load points, rewards number and nb nights and stays
            pointsTextView.text = "$points"
            rewardsNumberTextView.text = rewardsNumber
            nightsTextView.text = "$nights"
            // When nights is null, let is skipped and the label is set to null, which clears it;
            // the same holds for stays below.
            nightsLabel.text = nights?.let { labelManager.getPlurals(R.string.paNights1, it) }
            staysTextView.text = "$stays"
            staysLabel.text = stays?.let { labelManager.getPlurals(R.string.paStays1, it) }
            // Load card picture and progress bar depending on the tier
            TierType.get(tier).also { type ->
                rewardCardImageView.loadMedia(getTierDrawable(type))
                // Progress comes from the TierType alone, not from points, nights or stays.
                tierProgressBar.progress = type.progress
            }
            // Add listener to reward number for copy displaying snack bar
            rewardsNumberTextView.setOnClickListenerCustom {
                // If no clipboard service is returned, the copy is skipped but the snackbar below
                // still appears.
                ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)?.setPrimaryClip(
                        ClipData.newPlainText("RewardsNumber", rewardsNumber)
                )
                Snackbar.make(reviewNestedScrollView, labelManager.getLabel(R.string.appRewardsCopyRewardsNumber), Snackbar.LENGTH_SHORT).show()
            }
            // Add listener to the info icon
            iconInfoImageView.setOnClickListenerCustom {
                // Passes the whole account back to the presenter; the fragment keeps no copy of it
                // outside this listener.
                presenter.onIconInfoImageClicked(customerAccount)
            }
        }
    }

    override fun displayRewardsBusinessLabel(organizeMeetingsOrEvents: Boolean) {
        // True selects the business label and false the consumer one; the chosen text is
        // uppercased with the device's default locale, so casing follows that locale's rules.
        rewardsBusinessLabel.text = if (organizeMeetingsOrEvents) {
            labelManager.getLabel(R.string.paRadissonRewardsForB2B)
        } else {
            labelManager.getLabel(R.string.paRadissonRewardsForB2C)
        }.toUpperCase(Locale.getDefault())
    }

    @DrawableRes
    private fun getTierDrawable(tier: TierType) = when (tier) {
        TierType.Club -> R.drawable.card_club
        TierType.Silver -> R.drawable.card_silver
        TierType.Gold -> R.drawable.card_gold
        TierType.Platinum -> R.drawable.card_platinum

    }

    override fun showNoTransactionsCard() {
        transactionsNoResultsContent.visibility = View.VISIBLE
    }

    override fun showTravelAgentRewardsOffers() {
        travelAgentOffers.visibility = View.VISIBLE
    }

    override fun showTransactionsCard(transactions: List<Transaction>) {
        transactionsContent.visibility = View.VISIBLE
        // A new adapter wrapping the given list is installed on each call.
        transactionsRecyclerView.adapter = TransactionsCardAdapter(transactions)
        context?.let { transactionsRecyclerView.addItemDecoration(DividerItemDecorator(it)) }
    }

    override fun showExpirationDateDialog(tierExpirationDate: String) {
        PopupWindow(context).apply {

            val inflater = LayoutInflater.from(context)
            // Inflated with no parent, so the popup size comes from the width and height set below
            // rather than from layout params.
            val layout: View = inflater.inflate(R.layout.chargeable_popup, null)
            layout.findViewById<TextView>(R.id.amenityNameTextView).text = labelManager.getLabel(R.string.paExpDate)
            layout.findViewById<TextView>(R.id.amenityPriceTextView).text = tierExpirationDate
            contentView = layout
            // Integer resources are converted with toPixel; without a context, both dimensions
            // fall back to WRAP_CONTENT.
            height = context?.resources?.getInteger(R.integer.height_services_popup)?.toPixel()
                    ?: ViewGroup.LayoutParams.WRAP_CONTENT
            width = context?.resources?.getInteger(R.integer.width_expiry_date_popup)?.toPixel()
                    ?: ViewGroup.LayoutParams.WRAP_CONTENT
            // Together with the background drawable, these let a tap outside or the back key
            // dismiss the popup instead of passing the touch through.
            isOutsideTouchable = true
            isFocusable = true
            context?.let {
                setBackgroundDrawable(it.getCompatDrawable(R.drawable.white_popup_background))
            }
        }.also {
            // Drops down just below the info icon whose click leads to onIconInfoImageClicked.
            it.showAsDropDown(iconInfoImageView)
        }
    }

    /**
     * Handles the network connection changes
     */
    fun onConnectionChange(isConnected: Boolean) {
        // Ignores changes until onViewCreated has finished, so the presenter never sees a
        // connection event before viewReady.
        if (viewsInit) presenter.onConnectionChange(isConnected)
    }

    override fun showConnectedFields() {
        // Mirrors hideConnectedFields, so both views always switch together.
        seeBenefitsButton.visibility = View.VISIBLE
        connectedFields.visibility = View.VISIBLE
    }

    override fun hideConnectedFields() {
        seeBenefitsButton.visibility = View.GONE
        connectedFields.visibility = View.GONE
    }

    override fun savePassbook(passbook: Passbook) {
        lifecycleScope.launchWhenCreated {
            // Runs in a coroutine tied to the fragment's lifecycle. A null uri skips saving, and a
            // detached fragment passes a null resolver to saveTo.
            val uri = createDocument(passbook.getSpecs())
            if (uri != null) {
                passbook.saveTo(context?.contentResolver, uri) {
                    // Runs as saveTo's completion callback with the same uri that was written to.
                    presenter.openPassbook(uri)
                }
            }
        }
    }

    override fun displayTierRequirements(tierRequirements: List<TierRequirement>) {
        // Only a list of exactly four entries is shown, read by position as Club, Silver, Gold,
        // Platinum; any other size leaves every label untouched. For example, minStays 10 at index
        // 1 sets staysSilverLabel to paNumStays52 formatted with "10".
        if (tierRequirements.size == 4) {
            // display req club
            clubLabel.text = labelManager.getLabel(R.string.rtClub)
            staysClubLabel.text = labelManager.getLabel(R.string.paNumStays52, "${tierRequirements[0].minStays}")
            nightClubLabel.text = labelManager.getLabel(R.string.paNumNights52, "${tierRequirements[0].minNights}")
            // display req silver
            silverLabel.text = labelManager.getLabel(R.string.rtSilver)
            staysSilverLabel.text = labelManager.getLabel(R.string.paNumStays52, "${tierRequirements[1].minStays}")
            nightSilverLabel.text = labelManager.getLabel(R.string.paNumNights52, "${tierRequirements[1].minNights}")
            // display req gold
            goldLabel.text = labelManager.getLabel(R.string.rtGold)
            staysGoldLabel.text = labelManager.getLabel(R.string.paNumStays52, "${tierRequirements[2].minStays}")
            nightGoldLabel.text = labelManager.getLabel(R.string.paNumNights52, "${tierRequirements[2].minNights}")
            // display req platinum
            platinumLabel.text = labelManager.getLabel(R.string.rtPlatinum)
            staysPlatinumLabel.text = labelManager.getLabel(R.string.paNumStays52, "${tierRequirements[3].minStays}")
            nightPlatinumLabel.text = labelManager.getLabel(R.string.paNumNights52, "${tierRequirements[3].minNights}")
        }
    }

    /**
     * Renders the authenticated message center banner
     */
    fun renderMessageCenterBanner(messageCenterBannerState: MessageCenterBannerState) {
        // Each emitted state replaces the banner content with a new AuthenticatedBanner built from
        // that state's campaigns; clicks are reported to the presenter without the state.
        maMessageCenterBanner.setContent {
            AuthenticatedBanner(
                    messageCenterCampaigns = messageCenterBannerState.messageCenterCampaigns,
                    onClick = { presenter.onMessageCenterBannerClicked() }
            )
        }
    }

}
