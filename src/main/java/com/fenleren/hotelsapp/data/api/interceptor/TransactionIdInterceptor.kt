/*
 * Stamps every request with a TransactionId header holding a random UUID. The id is created at
 * construction and replaced on the first request made more than fifteen minutes after the last
 * replacement. Rotation happens only when a request arrives, not on a timer.
 */
package com.fenleren.hotelsapp.data.api.interceptor

import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds a transaction id header to all requests
 * transactionId changes every 15 min
 */
class TransactionIdInterceptor() : Interceptor {
    private var lastTimestamp: Long = System.currentTimeMillis()
    private var currentTransactionId: String

    init {
        currentTransactionId = UUID.randomUUID().toString()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = chain.request()
            .newBuilder()
            .header("TransactionId", getTransactionId())
            .build()

        return chain.proceed(newRequest)
    }

    private fun getTransactionId(): String {
        //Change the transaction id every 15 min
        if (lastTimestamp + FIFTEEN_MINUTES_MILLIS < System.currentTimeMillis()) {
            currentTransactionId = UUID.randomUUID().toString()
            lastTimestamp = System.currentTimeMillis()
            return currentTransactionId
        }
        return currentTransactionId
    }

    companion object {
        /**
         * An Int, widened to Long when added to the timestamp.
         */
        const val FIFTEEN_MINUTES_MILLIS: Int = 900000
    }
}
