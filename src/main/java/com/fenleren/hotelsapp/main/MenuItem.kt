package com.fenleren.hotelsapp.main

import com.fenleren.hotelsapp.domain.MoreMenu
import com.fenleren.hotelsapp.domain.MoreMenuType

/**
 * Represents menu item for DownMenu element on the Main Screen.
 *
 * @property menuPosition position of the menu item.
 * @property name optional String value. defined once [create] method invoked, is null in [defaultMenu].
 * @property icon optional String value. defined once [create] method invoked, is null in [defaultMenu].
 */
sealed class MenuItem(
        val menuPosition: MenuPosition,
        open val name: String? = null,
        open val icon: String? = null) {

    companion object {

        val downMenuTypes = listOf(MoreMenuType.HOME,
                MoreMenuType.OFFERS,
                MoreMenuType.BOOKINGS,
                MoreMenuType.PROFILE,
                MoreMenuType.MORE)

        val disabledMenu = listOf(MoreMenuType.NOTIFICATIONS)

        /**
         * A getter, so each access builds fresh items with null name and icon.
         */
        val defaultMenu: List<MenuItem> get() = listOf(Home(), Offers(), Bookings(), Profile(), More())

        /**
         * Returns null for any type outside the five down menu types, such as NOTIFICATIONS.
         */
        fun create(menu: MoreMenu): MenuItem? = when(menu.type){
            MoreMenuType.HOME -> Home(menu.title, menu.icon)
            MoreMenuType.OFFERS -> Offers(menu.title, menu.icon)
            MoreMenuType.BOOKINGS -> Bookings(menu.title, menu.icon)
            MoreMenuType.PROFILE -> Profile(menu.title, menu.icon)
            MoreMenuType.MORE -> More(menu.title, menu.icon)
            else -> null
        }
    }

    /**
     * The id runs 1 to 5 in the same order as downMenuTypes.
     */
    enum class MenuPosition(val id: Int,
                            val type: String,
                            val label: String,
                            val icon: String,
    ) {
        Home(1, "home","appHomeMenuHome","icon_home"),
        Offers(2, "offers","appHomeMenuOffers","icon_offers"),
        Bookings(3, "bookings", "appHomeMenuBookings","icon_bookings"),
        Profile(4, "profile","appHomeMenuProfile","icon_profile"),
        More(5, "more","appHomeMenuMore","icon_more")
    }

    /**
     * Each subclass passes its fixed position, so name and icon vary but position never does.
     */
    data class Home(override val name: String? = null, override val icon: String? = null) : MenuItem(MenuPosition.Home)
    data class Offers(override val name: String? = null, override val icon: String? = null) : MenuItem(MenuPosition.Offers)
    data class Bookings(override val name: String? = null, override val icon: String? = null) : MenuItem(MenuPosition.Bookings)
    data class Profile(override val name: String? = null, override val icon: String? = null) : MenuItem(MenuPosition.Profile)
    data class More(override val name: String? = null, override val icon: String? = null) : MenuItem(MenuPosition.More)

}

/**
 * Converts list of MoreMenu items to list of MenuItem items. Used to create DownMenu items.
 */
fun List<MoreMenu>.toDownMenu(): List<MenuItem> {
    val list = arrayListOf<MenuItem>()
    // Iterating downMenuTypes, not the input, fixes the order as Home, Offers, Bookings, Profile,
    // More whatever order the server list has.
    MenuItem.downMenuTypes.forEach {
        // Only the first entry of each type is used, and types that create rejects are skipped.
        val item = firstOrNull { menu -> menu.type == it }?.let { menu -> MenuItem.create(menu) }
        if (item != null) list.add(item)
    }
    // Result may be empty or shorter than five when types are missing from the input.
    return list
}
