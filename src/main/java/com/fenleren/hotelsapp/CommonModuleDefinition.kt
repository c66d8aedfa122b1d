/*
 * Registers the shared common dependencies on a Koin module by handing each one to its own
 * definition object. Types declared with single are built once and reused for the life of the
 * container. Types declared with factory are rebuilt on every request.
 */
package com.fenleren.hotelsapp

import android.location.Geocoder
import com.fenleren.hotelsapp.common.LabelManager
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.presenter.BasePresenter
import com.fenleren.hotelsapp.common.view.LoadingDialogManager
import com.fenleren.hotelsapp.data.cache.LabelsCache
import com.fenleren.hotelsapp.data.security.Cryptography
import org.koin.core.module.Module
import org.koin.core.qualifier.named

internal object CommonModuleDefinition : Function1<Module, Unit> {
  override fun invoke(module: Module) {
    module.run {
      // The user agent is a plain String, so it is bound under a qualifier name to keep it apart
      // from any other String definition.
      single<String>(named("user_agent"), definition = UserAgentDefinition)

      single<Geocoder>(definition = GeocoderDefinition)

      single<Cryptography>(definition = CryptographyDefinition)

      single<TagManager>(definition = TagManagerDefinition)

      single<LabelsCache>(definition = LabelsCacheDefinition)

      single<LabelManager>(definition = LabelManagerDefinition)

      // BasePresenter and LoadingDialogManager use factory, so each injection site gets its own
      // fresh instance.
      factory<BasePresenter>(definition = BasePresenterDefinition)

      factory<LoadingDialogManager>(definition = LoadingDialogManagerDefinition)
    }
  }
}
