// Stand-in for the singleBy builder that Koin 3.1.6's org.koin.dsl lacks: a single bound to type T, built through the constructor of R, each parameter resolved by type with get().
package org.koin.dsl

import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.newInstance
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier

inline fun <reified T : Any, reified R : T> Module.singleBy(
    qualifier: Qualifier? = null,
    createdAtStart: Boolean = false
): Pair<Module, InstanceFactory<T>> = single<T>(qualifier, createdAtStart) { params -> newInstance(R::class, params) }
