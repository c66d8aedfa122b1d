/*
 * Shows the gift cards screen and keeps it in step with a GiftCardsPresenter obtained through
 * Koin. The presenter pushes content into the view through the GiftCardsView callbacks: the intro,
 * two card lists, the legal text and links, and errors. User actions flow the other way: back, the
 * read-more toggle and every card or link tap are forwarded to the presenter. initView runs before
 * bindWithPresenter, so the adapters and click listeners are in place before the presenter is
 * bound.
 */
package com.fenleren.hotelsapp.more.giftcards.view

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.SpanAttr
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.extensions.setSpannableStyle
import com.fenleren.hotelsapp.domain.GiftCard
import com.fenleren.hotelsapp.domain.GiftCardCardList
import com.fenleren.hotelsapp.domain.Link
import com.fenleren.hotelsapp.more.BaseMoreFragment
import com.fenleren.hotelsapp.more.giftcards.presenter.GiftCardsPresenter
import com.fenleren.hotelsapp.more.giftcards.presenter.GiftCardsView
import com.fenleren.hotelsapp.more.giftcards.view.adapter.CardListAdapter
import com.fenleren.hotelsapp.more.giftcards.view.adapter.GiftCardsListAdapter
import kotlinx.android.synthetic.main.fragment_gift_cards.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

// Number of description lines shown while the description is collapsed
const val DEFAULT_LINES = 4

class GiftCardsFragment : BaseMoreFragment(R.layout.fragment_gift_cards), GiftCardsView {

    companion object {
        fun newInstance(): GiftCardsFragment {
            return GiftCardsFragment()
        }
    }

    /**
     * Resolved on first access. The fragment is passed twice and the activity once as constructor
     * parameters.
     */
    val presenter: GiftCardsPresenter by viewModel {
        parametersOf(this, this, activity)
    }

    /**
     * Lazy, because the activity only exists once the fragment is attached. Casting a null
     * activity to Activity here would throw. Taps in both adapters report a url and title to
     * presenter.onCardButtonClicked.
     */
    private val adapterGiftCards by lazy {
        GiftCardsListAdapter(
            activity as Activity,
            emptyList()
        ) { url: String, title: String -> presenter.onCardButtonClicked(url, title) }
    }

    private val adapterCardList = CardListAdapter(emptyList()) { url: String, title: String ->
        presenter.onCardButtonClicked(
            url,
            title
        )
    }

    override val fragmentTag: String = "GiftCardsFragment"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before binding, so that the adapters are attached when the presenter first
        // calls the display methods.
        initView()
        bindWithPresenter(presenter)
    }

    override fun onBackPressed() {
        presenter.onBackButtonClicked()
    }

    private fun initView() {
        arrowBackImageView.visibility = View.VISIBLE
        arrowBackImageView.setOnClickListenerCustom { onBackPressed() }
        toolbarTitle.text = labelManager.getLabel(R.string.appContactGiftCards)
        readMoreDescriptionButton.setOnClickListenerCustom {
            presenter.onChangeDescriptionClicked()
        }

        setupGiftCardsRecyclerView()
        setupCardListRecyclerView()
    }

    private fun setupGiftCardsRecyclerView() {
        giftCardsRecyclerView.adapter = adapterGiftCards
    }

    private fun setupCardListRecyclerView() {
        cardListRecyclerView.adapter = adapterCardList
    }

    override fun displayIntroTitle(title: String?) {
        // A null or blank title hides the view; otherwise it is shown with the text.
        titleTextView?.isVisible = !title.isNullOrBlank()
        titleTextView?.text = title
    }

    override fun displayIntroDescription(description: String) {
        descriptionTextView.text = description

        // Example: a description that wraps to 6 lines is cut to 4 with an ellipsis and keeps the
        // read-more button. One of 3 lines stays whole and the button is removed.
        if (descriptionTextView.lineCount > DEFAULT_LINES) {
            collapseDescriptionText()
        } else {
            hideReadMoreDescriptionButton()
        }
    }

    override fun displayGiftCards(giftCards: List<GiftCard>) {
        adapterGiftCards.setItems(giftCards)
    }

    override fun displayCardList(cardList: GiftCardCardList) {
        cardListTitleTextView.text = cardList.title
        adapterCardList.setItems(cardList.cards)
    }

    override fun displayLegaleseTitle(title: String?) {
        // A null or blank title removes the view from the layout. A real title only replaces the
        // text.
        if (title.isNullOrBlank()) {
            legaleseTitleTextView.visibility = View.GONE
        } else {
            legaleseTitleTextView.text = title
        }
    }

    override fun displayLegaleseDescription(description: String) {
        legaleseDescriptionTextView.text = description
    }

    override fun displayLinks(links: List<Link>) {
        // Builds one styled TextView per link, with a small top margin, and appends it to
        // legaleseLinksWrapper. The whole link text is the clickable span. Because of the !! on
        // text and url, a link missing either throws NullPointerException when it is built or
        // tapped.
        links.forEach { link ->
            val textView = TextView(
                activity as Activity, null, 0,
                R.style.Roboto_RustyRed_12
            ).apply {
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    topMargin = this@GiftCardsFragment.resources.getDimensionPixelSize(R.dimen.padding_small)
                }
            }

            textView.text = link.text
            textView.setSpannableStyle(
                spans = listOf(
                    SpanAttr(
                        text = link.text!!,
                        clickableUnderline = clickableSpan {
                            presenter.onCardButtonClicked(
                                link.url!!,
                                link.text
                            )
                        }
                    )
                )
            )

            legaleseLinksWrapper.addView(textView)
        }
    }

    /**
     * Adapts a plain lambda to the ClickableSpan that setSpannableStyle expects.
     */
    private fun clickableSpan(onClick: () -> Unit) =
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick.invoke()
            }
        }

    override fun expandDescriptionText() {
        // Starts a transition on the scroll view so the change in height animates rather than
        // jumps.
        TransitionManager.beginDelayedTransition(wrapperScrollView as ViewGroup)
        // Int.MAX_VALUE lifts the line limit, and a null ellipsize shows the text uncut. The arrow
        // and label then switch to the read-less state.
        descriptionTextView.maxLines = Int.MAX_VALUE
        descriptionTextView.ellipsize = null
        readMoreDescriptionArrow.setImageResource(R.drawable.ic_arrow_red_up)
        readMoreDescriptionText.text = labelManager.getLabel(R.string.weReadLess)
    }

    override fun collapseDescriptionText() {
        // Mirrors expandDescriptionText: the text is held back to DEFAULT_LINES, ending in an
        // ellipsis, and the arrow and label switch to read-more.
        TransitionManager.beginDelayedTransition(wrapperScrollView as ViewGroup)
        descriptionTextView.maxLines = DEFAULT_LINES
        descriptionTextView.ellipsize = TextUtils.TruncateAt.END
        readMoreDescriptionArrow.setImageResource(R.drawable.ic_arrow_red_down)
        readMoreDescriptionText.text = labelManager.getLabel(R.string.weReadMore)
    }

    override fun showGiftCardsError() {
        // Reports any gift card failure with the one fixed card-not-exist label.
        showServiceAlertError(message = labelManager.getLabel(R.string.appGeneralErrCardNotExist))
    }

    override fun hideReadMoreDescriptionButton() {
        // GONE also frees the button's space, so no gap is left below a short description.
        readMoreDescriptionButton.visibility = View.GONE
    }

}
