/*
 * Exposes the loyalty customer from its repository in two forms: a single suspend read returning
 * an Either for one-off results, and a LiveData for observers that follow later changes.
 */
package com.fenleren.hotelsapp.home.root.interactor

import androidx.lifecycle.LiveData
import com.fenleren.hotelsapp.common.InteractorLiveData
import com.fenleren.hotelsapp.domain.LoyaltyCustomer
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.LoyaltyCustomerRepository
import org.funktionale.either.Either

class GetLoyaltyCustomerInteractor(
    private val loyaltyCustomerRepository: LoyaltyCustomerRepository
) : InteractorLiveData<Unit, LoyaltyCustomer, LoyaltyCustomer> {

    override suspend fun execute(request: Unit): Either<DomainException, LoyaltyCustomer> =
        loyaltyCustomerRepository.getLoyaltyCustomerOnce()

    /**
     * LiveData here holds no DomainException, so this path carries no error values.
     */
    override fun executeLiveData(request: Unit): LiveData<LoyaltyCustomer> =
        loyaltyCustomerRepository.getLoyaltyCustomer()

}
