/*
 * Asks for the next page when a linearly laid-out RecyclerView scrolls near its end. It passes a
 * page index that starts at 0 and rises after each request. Callers should set isLoading while a
 * page loads, because otherwise every scroll event near the end requests another page. Clearing
 * isEnabled stops all requests.
 */
package com.fenleren.hotelsapp.common.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PaginationScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val callback: (Int) -> Unit
): RecyclerView.OnScrollListener() {

    private var previousTotal = 0
    private val visibleThreshold = 1
    private var currentPage = 0
    var isLoading = false
    var isEnabled = true

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        if(!isEnabled){
            return
        }

        val visibleItemCount   = recyclerView.childCount
        val totalItemCount     = layoutManager.itemCount
        val firstVisibleItem   = layoutManager.findFirstVisibleItemPosition()

        if(totalItemCount > previousTotal)
            previousTotal = totalItemCount

        if(!isLoading){
            // Example: with 20 items, 5 attached children and the first visible item at 14, the
            // check is 15 <= 15, so a page is requested.
            if((totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)){
                callback.invoke(currentPage)
                currentPage++
            }
        }

    }

}
