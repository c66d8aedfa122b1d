/*
 * Serves the about menu two ways: a suspend call that fetches sections from the service, and
 * LiveData that watches the stored sections.
 */
package com.fenleren.hotelsapp.more.aboutmenu.interactor

import androidx.lifecycle.LiveData
import com.fenleren.hotelsapp.common.InteractorLiveData
import com.fenleren.hotelsapp.domain.AboutSection
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.AboutSectionRepository
import org.funktionale.either.Either

/**
 * Requests about sections from the server or the local database via the repository
 */
class GetAboutMenuInteractor(
    private val aboutSection: AboutSectionRepository
) : InteractorLiveData<Unit, List<AboutSection>, Unit> {

    /**
     * The right value becomes Unit, while a DomainException on the left passes through unchanged.
     */
    override suspend fun execute(request: Unit): Either<DomainException, Unit> =
        aboutSection.getFromService().right().map {}

    /**
     * A null result from the repository throws a NullPointerException here.
     */
    override fun executeLiveData(request: Unit): LiveData<List<AboutSection>> =
        aboutSection.getFromBD()!!

}
