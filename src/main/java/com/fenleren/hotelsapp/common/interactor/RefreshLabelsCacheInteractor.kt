package com.fenleren.hotelsapp.common.interactor

import com.fenleren.hotelsapp.data.cache.LabelsCache
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.LabelsPreferencesRepository
import com.fenleren.hotelsapp.domain.repository.LabelsRepository
import org.funktionale.either.Either
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Refresh the shared cache of labels.
 * We fetch only the labels that were created or updated since the last time we
 * got them (or all of them if we never asked before)
 */
class RefreshLabelsCacheInteractor(
    private val labelsRepository: LabelsRepository,
    private val labelsPreferencesRepository: LabelsPreferencesRepository
) : Interactor<Unit, Unit>, KoinComponent {

    /**
     * Injected lazily through Koin rather than the constructor, so the cache is resolved on first
     * use and shared with other components.
     */
    private val labelsCache: LabelsCache by inject()

    /**
     * Any Left from the preferences read skips the fetch and the save; a lastUpdate of null
     * becomes 0 so every label is fetched.
     */
    override suspend fun invoke(request: Unit): Either<DomainException, Unit> = labelsPreferencesRepository
        .getLabelsPreferences()
        .flatMap { labelsRepository.getLabels(it.lastUpdate ?: 0) }
        .map { labels -> labelsCache.saveLabels(labels.associate { it.key to it.value }) }
}
