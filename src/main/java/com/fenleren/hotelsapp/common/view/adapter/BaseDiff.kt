/*
 * Compares items for DiffUtil. Identity uses the given lambda, or plain equality when there is
 * none, and contents always use equals.
 */
package com.fenleren.hotelsapp.common.view.adapter

import androidx.recyclerview.widget.DiffUtil

class BaseDiff<T>(
    private val areTheSame: ((T, T) -> Boolean)?
) : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return areTheSame?.invoke(oldItem, newItem) ?: (oldItem == newItem)
    }

    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem

}
