/*
 * Declares the intent extra key that VideoPlayerActivity reads its video from.
 */
@file:JvmName("VideoPlayerActivityKt")

package com.fenleren.hotelsapp.player

const val EXTRA_EXTERNAL_VIDEO = "extra_url_video"
