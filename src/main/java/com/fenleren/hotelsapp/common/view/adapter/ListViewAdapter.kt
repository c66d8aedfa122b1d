/*
 * Base ListAdapter whose item diffing is built by BaseDiff from an optional equality lambda.
 */
package com.fenleren.hotelsapp.common.view.adapter

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class ListViewAdapter<T, VH : RecyclerView.ViewHolder>(areTheSame: ((T, T) -> Boolean)? = null) :
    ListAdapter<T, VH>(BaseDiff<T>(areTheSame))
