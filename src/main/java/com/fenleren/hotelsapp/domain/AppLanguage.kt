/*
 * Publication language that is cached under its code, and built directly or from a
 * PublicationLanguageEntity.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.cache.Cacheable
import com.fenleren.hotelsapp.data.entity.PublicationLanguageEntity

data class AppLanguage(val code: String, val name: String) : Cacheable {
  override val key = code

  constructor(entity: PublicationLanguageEntity) : this(entity.code, entity.name)
}
