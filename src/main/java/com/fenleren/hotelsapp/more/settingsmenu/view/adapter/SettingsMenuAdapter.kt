/*
 * Shows a settings menu as a RecyclerView with four row kinds: section headers, plain options, an
 * app-version row and setting rows that show a current value. The row kind comes from each model's
 * type. getItemViewType maps that type to a code, onCreateViewHolder inflates the layout for the
 * code, and onBindViewHolder casts the holder back using the same code, so all three must agree.
 * The inner holders share the items list and the isOffline flag. Online rows pass clicks to
 * listener, while offline rows are faded and send clicks to notAvailableOfflineListener. Distance
 * rows open a local units dialog, and the chosen unit goes to listener as a new model.
 */
package com.fenleren.hotelsapp.more.settingsmenu.view.adapter

import android.app.AlertDialog
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.common.extensions.setFullOpacity
import com.fenleren.hotelsapp.common.extensions.setOfflineTransparency
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.view.components.CustomTextView
import com.fenleren.hotelsapp.domain.DistanceUnits
import com.fenleren.hotelsapp.domain.SettingsMenuType
import com.fenleren.hotelsapp.more.settingsmenu.view.SettingsMenuViewModel
import kotlin.properties.Delegates
/**
 * Adapter for the settings menu list
 */
class SettingsMenuAdapter(
    listItem: List<SettingsMenuViewModel>,
    private val listener: (SettingsMenuViewModel) -> Unit,
    private val notAvailableOfflineListener: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type codes produced by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder; they must stay distinct.
     */
    companion object {
        private const val HEADER = 1
        private const val ITEM = 2
        private const val VERSION = 3
        private const val SETTINGS = 4
    }

    /**
     * Assigning a new list calls notifyDataSetChanged, so every visible row is rebound from the
     * new data.
     */
    var items: List<SettingsMenuViewModel> by Delegates.observable(listItem) { _, _, _ ->
        notifyDataSetChanged()
    }
    /**
     * Read only when a row binds. Changing it alone does not redraw rows already on screen; they
     * change only when they are bound again, for example after items is reassigned.
     */
    var isOffline = false

    /**
     * Any view type outside the four codes falls back to the header layout and holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER -> HeaderViewHolder(parent.inflate(R.layout.item_about_section_header))
            ITEM -> ItemViewHolder(parent.inflate(R.layout.item_about_section))
            VERSION -> VersionViewHolder(parent.inflate(R.layout.item_about_section_version))
            SETTINGS -> SettingsViewHolder(parent.inflate(R.layout.item_settings_section))
            else -> HeaderViewHolder(parent.inflate(R.layout.item_about_section_header))
        }
    }

    override fun getItemCount() = items.size

    /**
     * CURRENCY, LANGUAGE, DISTANCE and NOTIFICATION become value rows, FEEDBACK becomes a plain
     * option, VERSION becomes the version row, and every other type is drawn as a header.
     */
    override fun getItemViewType(position: Int) = when (items[position].type) {
        SettingsMenuType.CURRENCY,
        SettingsMenuType.LANGUAGE,
        SettingsMenuType.DISTANCE,
        SettingsMenuType.NOTIFICATION -> SETTINGS
        SettingsMenuType.FEEDBACK -> ITEM
        SettingsMenuType.VERSION -> VERSION
        else -> HEADER
    }

    /**
     * The casts are valid because the holder was built in onCreateViewHolder for this same
     * itemViewType. Header and version rows use only the model's title.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder.itemViewType) {
            HEADER -> (holder as HeaderViewHolder).bindHeader(item.title)
            ITEM -> (holder as ItemViewHolder).bindItem(item)
            VERSION -> (holder as VersionViewHolder).bindVersion(item.title)
            SETTINGS -> (holder as SettingsViewHolder).bind(item)
        }
    }

    /**
     * View holder for a plain menu option
     */
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Views are looked up once, when the holder is created, and reused each time the holder is
         * rebound.
         */
        private val nameTextView = itemView.findViewById<TextView>(R.id.itemNameTextView)
        private val itemContainer = itemView.findViewById<ConstraintLayout>(R.id.itemOptionContainer)
        private val redArrowImageView = itemView.findViewById<ImageView>(R.id.redArrowImageView)

        /**
         * Bind the [SettingsMenuViewModel] data to the views
         * @param settingsSection - [SettingsMenuViewModel] with the option data
         */
        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        fun bindItem(settingsSection: SettingsMenuViewModel) {
            nameTextView.text = settingsSection.title

            // Holders are recycled, so both branches set the opacity and replace the click
            // listener. Otherwise a reused row could keep the faded look or the offline handler
            // from an earlier bind.
            if (isOffline) {
                showDisabled()
            } else {
                redArrowImageView.setFullOpacity()
                nameTextView.setFullOpacity()
                setMenuOptionListener()
            }
        }

        /**
         * Fades the arrow and name, and makes the whole option container call the offline callback
         * instead of listener.
         */
        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        private fun showDisabled() {
            redArrowImageView.setOfflineTransparency()
            nameTextView.setOfflineTransparency()
            setNotAvailableOfflineListener()
        }

        /**
         * Set click listener to the option container
         */
        private fun setMenuOptionListener() {
            itemContainer.setOnClickListenerCustom {
                // The position is read when the click happens, not captured at bind, so the model
                // matches the row's current place. getOrNull returns null for NO_POSITION (-1),
                // and then the click does nothing.
                items.getOrNull(adapterPosition)?.let(listener)
            }
        }

        private fun setNotAvailableOfflineListener() {
            itemContainer.setOnClickListenerCustom {
                notAvailableOfflineListener()
            }
        }
    }

    /**
     * View holder to set the header item
     */
    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Bind the header data
         * @param title - [String] text
         */
        fun bindHeader(title: String) {
            // The header text view is looked up on every bind instead of being cached like the
            // other holders' views.
            itemView.findViewById<TextView>(R.id.headerTextView).text = title
        }
    }

    /**
     * Puts the model's title in the name view and the installed app's version name in the version
     * view.
     */
    inner class VersionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val versionTextView = itemView.findViewById<TextView>(R.id.versionTextView)
        private val nameTextView = itemView.findViewById<CustomTextView>(R.id.nameTextView)

        /**
         * Bind the version data
         * @param version - [String] text
         */
        fun bindVersion(version: String) {
            nameTextView.text = version
            // Reads versionName from this app's own package info, with flags 0 because no extra
            // data is needed.
            val versionName = itemView.context.packageManager.getPackageInfo(
                itemView.context.packageName,
                0
            ).versionName

            // The label manager builds the shown text from the string resource, with versionName
            // passed as its argument.
            val appVersion = itemView.context.getLabelManager().getLabel(
                R.string.appHomeVersionDinamyc,
                versionName
            )

            versionTextView.text = appVersion
        }
    }

    /**
     * A setting row that shows a title, the current value and an arrow. Distance rows handle their
     * own clicks through a units dialog.
     */
    inner class SettingsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val nameTextView = itemView.findViewById<TextView>(R.id.itemNameTextView)
        private val valueTextView = itemView.findViewById<TextView>(R.id.valueTextView)
        private val moreOptionContainer =
            itemView.findViewById<ConstraintLayout>(R.id.itemOptionContainer)
        private val redArrowImageView = itemView.findViewById<ImageView>(R.id.redArrowImageView)

        /**
         * Bind the [SettingsMenuViewModel] data to the views
         * @param settingsMenu - [SettingsMenuViewModel] with the setting data
         */
        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        fun bind(settingsMenu: SettingsMenuViewModel) {
            nameTextView.text = settingsMenu.title
            // For DISTANCE, value must not be null, because !! throws otherwise. The value is
            // turned into a localized label: "MILES" gives the miles label, and any other string
            // gives the kilometres label. Other types show value as it is.
            valueTextView.text = when (settingsMenu.type) {
                SettingsMenuType.DISTANCE -> getDistanceValueByName(settingsMenu.value!!)
                else -> settingsMenu.value
            }

            // Same recycling rule as the plain option row: both branches reset the opacity of all
            // three views and replace the click listener.
            if (isOffline) {
                showDisabled()
            } else {
                redArrowImageView.setFullOpacity()
                nameTextView.setFullOpacity()
                valueTextView.setFullOpacity()
                setMenuOptionListener()
            }
        }

        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        private fun showDisabled() {
            redArrowImageView.setOfflineTransparency()
            nameTextView.setOfflineTransparency()
            valueTextView.setOfflineTransparency()

            setNotAvailableOfflineListener()
        }

        /**
         * Set click listener to the option container; distance opens the units dialog
         */
        private fun setMenuOptionListener() {
            // Distance rows never call listener directly. They open the units dialog, and listener
            // gets the rebuilt model only when a unit is picked.
            moreOptionContainer.setOnClickListenerCustom {
                items.getOrNull(adapterPosition)?.let {
                    when (it.type) {
                        SettingsMenuType.DISTANCE -> showDistanceUnitsDialog()
                        else -> listener(it)
                    }
                }
            }
        }

        private fun setNotAvailableOfflineListener() {
            moreOptionContainer.setOnClickListenerCustom {
                notAvailableOfflineListener()
            }
        }

        /**
         * Opens a dialog listing every distance unit by its localized label. A pick updates this
         * row's value text at once and then reports the choice through listener.
         */
        fun showDistanceUnitsDialog() {
            val distances = getDistanceValues()
            val builder: AlertDialog.Builder = AlertDialog.Builder(itemView.context)
            val labelManager = itemView.context.getLabelManager()
            builder.setTitle(labelManager.getLabel(R.string.appHomeDistanceUnits))
            // The chosen label is written straight into valueTextView, so the row shows the new
            // unit before any new items list arrives.
            builder.setItems(distances.toTypedArray()) { _, which ->
                valueTextView.text = distances[which]
                // The dialog rows come from DistanceUnits.values() in order, so which is both the
                // index into distances and into the enum; the model's title carries the enum name
                // while value carries the unit's value, which the presenter matches.
                val modelUpdated = SettingsMenuViewModel(
                    title = DistanceUnits.values()[which].name,
                    type = SettingsMenuType.DISTANCE,
                    value = DistanceUnits.values()[which].value
                )
                listener(modelUpdated)
            }
            // A list-item dialog closes by itself when an entry is tapped, so nothing else
            // dismisses it.
            builder.create().show()
        }

        /**
         * Labels are in DistanceUnits.values() order, and the dialog's click index depends on that
         * order.
         */
        private fun getDistanceValues(): List<String> {
            return DistanceUnits.values().map { getDistanceValueByName(it.name) }
        }

        /**
         * Compares against the MILES enum name only. "MILES" gives appHomeMiles, and any other
         * string, including other unit names, gives weKms.
         */
        private fun getDistanceValueByName(distanceUnit: String): String {
            val context = itemView.context
            return if (distanceUnit == DistanceUnits.MILES.name)
                context.getLabelManager().getLabel(R.string.appHomeMiles)
            else
                context.getLabelManager().getLabel(R.string.weKms)
        }
    }
}
