/*
 * Defines the Bundle key under which PoliticsDialog stores and reads its PolicyViewModel argument.
 */
package com.fenleren.hotelsapp.joinrewards.view

const val EXTRA_POLICY = "extra_policy"
