package com.fenleren.hotelsapp.common.extensions

import com.fenleren.hotelsapp.data.cache.Cache
import com.fenleren.hotelsapp.data.cache.Cacheable
import com.fenleren.hotelsapp.data.cache.GenericCacheable
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.ext.getFullName

/** One shared Cache of [T], named by T's full class name. */
inline fun <reified T : Cacheable> Module.singleCache() {
    // The class-name qualifier keeps caches of different types apart. With generics erased, they
    // would otherwise all be one Cache binding.
    single(named(T::class.getFullName())) { Cache<T>() }
}

/** One shared Cache of keyed [T] values, named by T's full class name. */
inline fun <reified T : Any> Module.singleGenericCache() {
    single(named(T::class.getFullName())) { Cache<GenericCacheable<T>>() }
}

/** One shared Cache of keyed lists of [T], named "List" + T's full class name. */
inline fun <reified T : Any> Module.singleListCache() {
    // The "List" prefix keeps this apart from singleGenericCache of the same T, which uses the
    // bare class name.
    single(named("List" + T::class.getFullName())) { Cache<GenericCacheable<List<T>>>() }
}
