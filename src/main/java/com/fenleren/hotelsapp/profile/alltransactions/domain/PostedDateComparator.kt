package com.fenleren.hotelsapp.profile.alltransactions.domain

import com.fenleren.hotelsapp.domain.Transaction

// Orders transactions by posted date, most recent first.
internal class PostedDateComparator :
    Comparator<Transaction> {
    override fun compare(first: Transaction, second: Transaction): Int {
        // Arguments are swapped for descending order; a null date sorts after non-null ones.
        return compareValues(second.postedDate, first.postedDate)
    }
}
