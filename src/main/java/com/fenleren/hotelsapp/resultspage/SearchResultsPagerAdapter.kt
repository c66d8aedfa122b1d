/*
 * Pages between a results list fragment and a results map fragment.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed state.
 */
package com.fenleren.hotelsapp.resultspage

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.fenleren.hotelsapp.resultspage.list.view.ResultsPageListFragment
import com.fenleren.hotelsapp.resultspage.map.presentation.ResultsPageMapFragment

class SearchResultsPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(
    fragmentManager,
    FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {
    override fun getCount() = NUM_ITEMS

    /**
     * Any position other than LIST_SCREEN or MAP_SCREEN gets an empty Fragment.
     */
    override fun getItem(position: Int): Fragment =
        when (position) {
            LIST_SCREEN -> ResultsPageListFragment.newInstance()
            MAP_SCREEN -> ResultsPageMapFragment.newInstance()
            else -> Fragment()
        }

    companion object {
        const val LIST_SCREEN = 0
        const val MAP_SCREEN = 1
    }
}

/**
 * Must equal the number of screen positions handled in getItem.
 */
private const val NUM_ITEMS = 2
