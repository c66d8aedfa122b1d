/*
 * Private integer codes for the header, item, version and settings row kinds.
 */
package com.fenleren.hotelsapp.more.settingsmenu.view.adapter

private object HOLDER {
    const val HEADER = 1
    const val ITEM = 2
    const val VERSION = 3
    const val SETTINGS = 4
}
