/*
 * View type identifiers and the collapsed description line limit for the offers adapter.
 */
package com.fenleren.hotelsapp.specialoffers.view.adapter

const val HEADER_VIEW_TYPE = 0

const val ITEM_VIEW_TYPE = 1

const val LOADING_VIEW_TYPE = 2

/**
 * Descriptions longer than this show the read-more control.
 */
const val DEFAULT_LINES = 6
