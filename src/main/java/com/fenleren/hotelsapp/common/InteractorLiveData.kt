/*
 * Pairs a LiveData stream with a one-shot Either result for one request, and sends that result to
 * an error or a success callback.
 */
package com.fenleren.hotelsapp.common

import androidx.lifecycle.LiveData
import com.fenleren.hotelsapp.domain.exception.DomainException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.funktionale.either.Either

interface InteractorLiveData<in TReq, TLive, out TRes> {

	fun executeLiveData(request: TReq): LiveData<TLive>
	suspend fun execute(request: TReq): Either<DomainException, TRes>

	suspend operator fun invoke(
		request: TReq,
		onError: (DomainException) -> Unit = {},
		responseData: (TRes) -> Unit = {}
	): LiveData<TLive> {
		return coroutineScope {
			val data = executeLiveData(request)
			// coroutineScope waits for this child, so invoke returns the LiveData only after
			// execute has finished and one callback has run.
			launch { execute(request).fold(onError, responseData) }
			return@coroutineScope data
		}
	}
}
