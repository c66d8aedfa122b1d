// Stand-in for koin-core-ext's constructor builders (its 3.0 build does not link against Koin 3.1.6): the instance is made through its constructor, each parameter resolved by type with get().
package org.koin.experimental.builder

import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.newInstance
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier

/** Declares a single of T, built through T's constructor. */
inline fun <reified T : Any> Module.single(
    qualifier: Qualifier? = null,
    createdAtStart: Boolean = false
): Pair<Module, InstanceFactory<T>> = single(qualifier, createdAtStart) { params -> newInstance(T::class, params) }

/** Declares a single bound to type T, built through the constructor of its implementation R. */
inline fun <reified T : Any, reified R : T> Module.singleBy(
    qualifier: Qualifier? = null,
    createdAtStart: Boolean = false
): Pair<Module, InstanceFactory<T>> = single<T>(qualifier, createdAtStart) { params -> newInstance(R::class, params) }
