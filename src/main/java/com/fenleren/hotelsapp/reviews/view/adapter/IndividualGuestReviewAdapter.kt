/*
 * Shows a paged list of guest reviews in a RecyclerView, where review rows are ReviewViewModel
 * items and a String marker at the end renders a loading spinner. Callers add the marker with
 * addFooter before fetching more and take it away with removeFooter afterwards. Binding the marker
 * calls isReload with the index of the last review, which is how the next page gets requested.
 * Each review row starts collapsed to two lines. Its read-more links toggle the description or the
 * hotel response between two lines and no limit.
 */
package com.fenleren.hotelsapp.reviews.view.adapter

import android.app.Activity
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.Rect
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.LabelManager
import com.fenleren.hotelsapp.common.completeImageTripadvisorIndividualUrl
import com.fenleren.hotelsapp.common.completeImageUrl
import com.fenleren.hotelsapp.common.getSpinnerImagePath
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.common.extensions.loadMedia
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.reviews.presenter.viewmodel.ReviewViewModel
import kotlinx.android.synthetic.main.item_individual_guest_review.view.*
import kotlinx.android.synthetic.main.item_load_spinner.view.*
import kotlin.properties.Delegates

/**
 * Number of lines a collapsed text shows; any other maxLines value is read as expanded.
 */
private const val DEFAULT_LINES = 2

/**
 * Marker appended as the last item; getItemViewType treats any String in the list as a footer.
 */
const val FOOTER = "footer"

const val TYPE_ITEM = 1

const val TYPE_FOOTER = 2

class IndividualGuestReviewAdapter(
    itemList: MutableList<Any>,
    private val isReload: (Int) -> Unit,
    private val labelManager: LabelManager
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only assigning a new list fires this observer and redraws everything; in-place changes such
     * as add or removeAt do not, so addFooter and removeFooter notify the exact position
     * themselves.
     */
    var items: MutableList<Any> by Delegates.observable(itemList) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Anything that is not a String is assumed to be a ReviewViewModel, because
        // onBindViewHolder casts it without checking.
        return when (items[position]) {
            is String -> TYPE_FOOTER
            else -> TYPE_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = if (viewType == TYPE_ITEM) {
            parent.inflate(R.layout.item_individual_guest_review)
        } else {
            parent.inflate(R.layout.item_load_spinner)
        }
        return if (viewType == TYPE_ITEM) ItemViewHolder(view) else FooterViewHolder(view)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            holder.bind(items[position] as ReviewViewModel)
        } else if (holder is FooterViewHolder) {
            holder.bind()
        }
    }

    fun addFooter() {
        // The check stops a second footer from being appended while one is already at the end.
        if(!isLoading()) {
            items.add(FOOTER)
            notifyItemInserted(items.size - 1)
        }
    }

    fun removeFooter() {
        if(isLoading()) {
            items.removeAt(items.size - 1)
            // After removal, the size equals the index the footer held. For example, with reviews
            // at 0..9 and the footer at 10, removeAt(10) leaves size 10, so position 10 is
            // reported removed.
            notifyItemRemoved(items.size)
        }
    }

    /**
     * The list must not be empty, since last() throws NoSuchElementException on an empty list.
     */
    fun isLoading() = items.last() is String

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The listeners are set once per holder rather than on every bind. They read the view's
         * current maxLines to decide which way to toggle, so they work for whichever review is
         * bound later.
         */
        init {
            itemView.readMoreTextView.setOnClickListenerCustom {
                val descTextView = itemView.detailTextView
                if (isDescriptionExpanded(descTextView)) {
                    collapseDescription(descTextView, itemView.readMoreTextView)
                } else {
                    expandDescription(descTextView, itemView.readMoreTextView)
                }
            }

            itemView.readMoreHotelResponseTextView.setOnClickListenerCustom {
                val descTextView = itemView.detailHotelResponseTextView
                if (isDescriptionExpanded(descTextView)) {
                    collapseDescription(descTextView, itemView.readMoreHotelResponseTextView)
                } else {
                    expandDescription(descTextView, itemView.readMoreHotelResponseTextView)
                }
            }
        }

        fun bind(review: ReviewViewModel): Unit? {
            itemView.guestAvatarImageView.loadMedia(
                path = completeImageUrl(path = review.travelerAvatar),
                holder = R.drawable.ic_guest_review,
                error = R.drawable.ic_guest_review,
                isCircle = true
            )
            itemView.reviewTripAdvisorImageView.loadMedia(
                completeImageTripadvisorIndividualUrl(review.tripAdvisorRating.toString())
            )
            itemView.dateTextView.text = review.publicationDate
            itemView.titleGuestReview.text = review.reviewTitle
            itemView.detailTextView.text = review.description

            // The count comes from the raw string and the screen width, not from the laid-out
            // view, so it is known before the view has been measured.
            val descriptionLineCount = getLineCount(review.description, itemView.detailTextView)
            // The link is shown only for descriptions longer than the collapsed height, and the
            // container below is hidden unless the review has a hotel response.
            collapseDescription(itemView.detailTextView, itemView.readMoreTextView)
            itemView.readMoreTextView.visibility = if (descriptionLineCount <= DEFAULT_LINES) View.GONE else View.VISIBLE
            // Hidden first so that a recycled holder that showed a response does not keep it for a
            // review without one.
            itemView.hotelResponseContainer.visibility = View.GONE

            // Returns null when the review has no hotel response and Unit otherwise; the result
            // only reflects which branch ran.
            return review.hotelResponse?.run {
                itemView.hotelResponseContainer.visibility = View.VISIBLE
                itemView.titleHotelResponseTextView.text = this.author
                itemView.dateHotelResponseTextView.text = this.publicationDate
                itemView.detailHotelResponseTextView.text = this.description

                val hotelResponseLineCount = getLineCount(this.description, itemView.detailHotelResponseTextView)
                collapseDescription(itemView.detailHotelResponseTextView, itemView.readMoreHotelResponseTextView)
                itemView.readMoreHotelResponseTextView.visibility = if (hotelResponseLineCount <= DEFAULT_LINES) View.GONE else View.VISIBLE
            }

        }

        // Estimates how many lines the text takes at the screen width minus the side paddings.
        private fun getLineCount(content: String, textView: TextView): Int {
            // The item view's context is cast to Activity to reach the window manager, so the list
            // must be inflated with an Activity context.
            val size = Point()
            (itemView.context as Activity).windowManager.defaultDisplay.getSize(size)
            val screenWidth = size.x

            val textBounds = Rect()
            val textPaint = TextPaint()
            textPaint.textSize = textView.textSize
            textPaint.getTextBounds(content, 0, content.length, textBounds)
            Canvas().drawRect(textBounds, textPaint)

            // The wrap width is the screen width minus six default paddings. For example, a 1080
            // px screen with 16 px padding gives 1080 - 96 = 984 px, and StaticLayout breaks the
            // text at that width to count lines.
            val maxWidth = (screenWidth - (itemView.context.resources.getDimension(R.dimen.padding_default) * 6)).toInt()
            val mStaticLayout = StaticLayout(content, textPaint, maxWidth, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, true)
            return mStaticLayout.lineCount
        }

        /**
         * Both MAX_VALUE, set by expandDescription, and any other value besides two count as
         * expanded.
         */
        private fun isDescriptionExpanded(textView: TextView) = textView.maxLines != DEFAULT_LINES

        private fun expandDescription(descTextView: TextView, readMoreTextView: TextView) {
            // MAX_VALUE lifts the line cap entirely; the link then reads as read-less with an up
            // arrow.
            descTextView.maxLines = Integer.MAX_VALUE
            readMoreTextView.apply {
                text = labelManager.getLabel(R.string.weReadLess)
                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_red_up_slim, 0)
            }
        }

        private fun collapseDescription(descTextView: TextView, readMoreTextView: TextView) {
            // Every bind calls this as well as the click handler, so a recycled holder never shows
            // a previous review expanded.
            descTextView.maxLines = DEFAULT_LINES
            readMoreTextView.apply {
                text = labelManager.getLabel(R.string.weReadMore)
                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_red_down_slim, 0)
            }
        }
    }

    inner class FooterViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        fun bind() {
            itemView.spinnerImageView.loadMedia(path = getSpinnerImagePath(itemView.context))
            // layoutPosition - 1 is the index of the last review above the footer. The callback
            // fires on every bind of the footer, including rebinds when it scrolls back into view.
            isReload(layoutPosition - 1)
        }

    }
}
