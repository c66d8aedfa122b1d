/*
 * Top-level screen categories, each holding its analytics string in title; no title contains ">",
 * so each stays a single segment.
 */
package com.fenleren.hotelsapp.common.analytics.datalayer

enum class ScreenCategory(val title: String) {
    CATEGORYHOME("home"),
    CATEGORYMALL("mall"),
    CATEGORYSEARCH("search"),
    CATEGORYBOOKING("booking"),
    CATEGORYWEBEXTRA("webextra"),
    CATEGORYHOTELDEALS("hotel-deals"),
    CATEGORYREWARDS("rewards"),
    CATEGORYMORE("more"),
    CATEGORYBRANDCORNER("brandcorner"),
    CATEGORYCONTACT("contact")
}
