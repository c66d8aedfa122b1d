/*
 * Forwards the request string to the offers repository's restaurant offers lookup and returns that
 * result as the interactor's list of featured offers.
 */
package com.fenleren.hotelsapp.common.interactor

import com.fenleren.hotelsapp.domain.FeaturedOffer
import com.fenleren.hotelsapp.offers.root.domain.OffersRepository

class GetRestaurantOffersInteractor(private val featuredOffersRepository: OffersRepository) :
    Interactor<String, List<FeaturedOffer>> {
    override suspend operator fun invoke(request: String) =
        featuredOffersRepository.getRestaurantOffers(request)
}
