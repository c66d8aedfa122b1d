/*
 * Shows a fixed list of award entries in a RecyclerView, one row per award. Each row is inflated
 * from the award item layout, and its image and text views are looked up once when the holder is
 * built. Binding loads the image from a completed URL and sets the text from the award's
 * description.
 */
package com.fenleren.hotelsapp.reviews.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.completeImageUrl
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.common.extensions.loadMedia
import com.fenleren.hotelsapp.domain.TripAdvisorAward

class ReviewAwardAdapter(private val tripAdvisorAward: List<TripAdvisorAward>) :
    RecyclerView.Adapter<ReviewAwardAdapter.TripAdvisorAwardHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TripAdvisorAwardHolder {
        return TripAdvisorAwardHolder(parent.inflate(R.layout.item_reviews_award))
    }

    /**
     * The row count follows the list given at construction, so an empty list shows no rows.
     */
    override fun getItemCount(): Int = tripAdvisorAward.size

    override fun onBindViewHolder(holder: TripAdvisorAwardHolder, position: Int) {
        holder.render(tripAdvisorAward[position])
    }

    inner class TripAdvisorAwardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * These lookups run once per holder and are reused each time a recycled row is bound
         * again.
         */
        private val descriptionAwardTextView: TextView = itemView.findViewById(R.id.descriptionAwardTextView)
        private val awardImageView: ImageView = itemView.findViewById(R.id.awardImageView)

        fun render(tripAdvisorAward: TripAdvisorAward) {
            // The award's image value goes through completeImageUrl before loading, rather than
            // being loaded as it stands.
            awardImageView.loadMedia(completeImageUrl(url = tripAdvisorAward.image))
            descriptionAwardTextView.text = tripAdvisorAward.description
        }
    }
}
