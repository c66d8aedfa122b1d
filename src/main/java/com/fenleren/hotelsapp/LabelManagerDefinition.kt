/*
 * Constructs LabelManager from a Context, the shared LabelsCache and a LabelsDao, each resolved
 * from the Koin scope.
 */
package com.fenleren.hotelsapp

import android.content.Context
import com.fenleren.hotelsapp.common.LabelManager
import com.fenleren.hotelsapp.data.cache.LabelsCache
import com.fenleren.hotelsapp.data.room.dao.LabelsDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LabelManagerDefinition : Function2<Scope, ParametersHolder, LabelManager> {
    /**
     * LabelsDao is not registered in CommonModuleDefinition, so another loaded module has to
     * provide it before this runs.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): LabelManager =
        LabelManager(scope.get<Context>(), scope.get<LabelsCache>(), scope.get<LabelsDao>())

}
