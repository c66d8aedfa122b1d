/*
 * Builds one Room database and exposes its twelve DAOs through Koin. Each entry writes out, step
 * by step, what a single declaration would generate: a creator lambda, a root-scope BeanDefinition
 * of kind Singleton, an index key made from type, qualifier and scope, and a SingleInstanceFactory
 * saved under that key. Every DAO creator asks the scope for AppDatabase only when that DAO is
 * first built, so all DAOs come from the one database instance. The suppression lets this file use
 * Koin members that Kotlin visibility would otherwise hide from code outside the library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fenleren.hotelsapp

import androidx.room.Room

import com.fenleren.hotelsapp.data.room.AppDatabase
import com.fenleren.hotelsapp.data.room.dao.AboutSectionDao
import com.fenleren.hotelsapp.data.room.dao.ContactUsMenuDomainDao
import com.fenleren.hotelsapp.data.room.dao.CustomerAccountDao
import com.fenleren.hotelsapp.data.room.dao.HotelsDao
import com.fenleren.hotelsapp.data.room.dao.LabelsDao
import com.fenleren.hotelsapp.data.room.dao.LoyaltyCustomerDao
import com.fenleren.hotelsapp.data.room.dao.MoreMenuDao
import com.fenleren.hotelsapp.data.room.dao.MyBookingsDao
import com.fenleren.hotelsapp.data.room.dao.PhoneNumberByCountryDao
import com.fenleren.hotelsapp.data.room.dao.PhoneNumberCallCenterDao
import com.fenleren.hotelsapp.data.room.dao.SettingsSectionDao
import com.fenleren.hotelsapp.data.room.dao.TierRequirementDao

import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.indexKey
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope

// Registers the database and every DAO as root-scope singletons, in the expanded form of Koin's single definition.
object DatabaseModuleBlock : Function1<Module, Unit> {
  /**
   * Only registers factories on the given module and builds no instances here; instances appear on
   * first lookup or, for an eager module, when Koin starts.
   */
  override fun invoke(module: Module) {
    // Creates the database named app_database from the Android context held by the scope, so Koin
    // must have been started with an Android context or this creator fails when it runs.
    val appDatabaseCreator :
        Function2<Scope, ParametersHolder, AppDatabase> = { scope, _ ->
      Room.databaseBuilder(
        scope.androidContext(),
        AppDatabase::class.java,
        "app_database"
      ).build()
    }
    // Arguments are scope qualifier, primary type, qualifier (none), creator, kind and secondary
    // types; with an empty secondary list the database is found only as AppDatabase, not under any
    // supertype.
    val def_1 : BeanDefinition<AppDatabase> = BeanDefinition<AppDatabase>(
      ScopeRegistry.rootScopeQualifier,
      AppDatabase::class,
      null, appDatabaseCreator, Kind.Singleton,
      emptyList()
    )
    // The key joins the type, the null qualifier and the root scope qualifier; an unqualified get
    // of AppDatabase computes the same key and so reaches this factory.
    val mapping_1 = indexKey(def_1.primaryType,
        null,
        ScopeRegistry.rootScopeQualifier)
    // SingleInstanceFactory runs the creator on the first request and hands back that same object
    // afterwards, so every DAO below is taken from one database object.
    val instanceFactory_1 : SingleInstanceFactory<AppDatabase> = SingleInstanceFactory<AppDatabase>(def_1)
    // Stores the factory under its key in this module; another unqualified AppDatabase definition
    // in the same module would produce the same key.
    module.saveMapping(mapping_1,
        instanceFactory_1)
    // Only a module declared with createdAtStart builds its singletons at Koin start; otherwise
    // the database is created on the first get.
    if (module.createdAtStart)
      module.eagerInstances.add(instanceFactory_1)
    // AppDatabase is resolved when LabelsDao is first needed, not at registration, so this only
    // needs the database entry to be registered in the loaded modules, not already built.
    val labelsCreator : Function2<Scope, ParametersHolder, LabelsDao> = {
      scope, _ ->
      scope.get<AppDatabase>(AppDatabase::class,
          null, null).labelsDao()
    }
    // Same shape as the database definition: root scope, no qualifier, singleton, and LabelsDao as
    // the only type it is found under.
    val def_2 : BeanDefinition<LabelsDao> = BeanDefinition<LabelsDao>(
      ScopeRegistry.rootScopeQualifier,
      LabelsDao::class,
      null, labelsCreator, Kind.Singleton,
      emptyList()
    )
    val mapping_2 = indexKey(def_2.primaryType,
        null,
        ScopeRegistry.rootScopeQualifier)
    val instanceFactory_2 : SingleInstanceFactory<LabelsDao> = SingleInstanceFactory<LabelsDao>(def_2)
    module.saveMapping(mapping_2,
        instanceFactory_2)
    if (module.createdAtStart)
      module.eagerInstances.add(instanceFactory_2)
    // Every remaining DAO repeats the creator, definition, key, factory and eager-check sequence;
    // giving one DAO a qualifier means passing it both to its BeanDefinition and to its indexKey
    // call, or the saved key and the definition disagree.
    val myBookingsCreator : Function2<Scope, ParametersHolder, MyBookingsDao> = {
      scope, _ ->
      scope.get<AppDatabase>(AppDatabase::class,
          null, null).myBookingsDao()
    }
    val def_3 : BeanDefinition<MyBookingsDao> = BeanDefinition<MyBookingsDao>(
      ScopeRegistry.rootScopeQualifier,
      MyBookingsDao::class,
      null, myBookingsCreator, Kind.Singleton,
      emptyList()
    )
    val mapping_3 = indexKey(def_3.primaryType,
        null,
        ScopeRegistry.rootScopeQualifier)
    // Because the DAO factory is a singleton too, myBookingsDao() is called once and the result
    // reused, rather than on every injection.
    val instanceFactory_3 : SingleInstanceFactory<MyBookingsDao> = SingleInstanceFactory<MyBookingsDao>(def_3)
    module.saveMapping(mapping_3,
        instanceFactory_3)
    if (module.createdAtStart)
      module.eagerInstances.add(instanceFactory_3)
    // An exception inside this creator, such as AppDatabase failing to resolve, appears when
    // AboutSectionDao is first injected, not when the module is loaded.
    val aboutSectionCreator : Function2<Scope, ParametersHolder, AboutSectionDao> = {
      scope, _ ->
      scope.get<AppDatabase>(AppDatabase::class,
          null, null).aboutSectionDao()
    }
    val def_4 : BeanDefinition<AboutSectionDao> = BeanDefinition<AboutSectionDao>(
      ScopeRegistry.rootScopeQualifier,
      AboutSectionDao::class,
      null, aboutSectionCreator, Kind.Singleton,
      emptyList()
    )
    val mapping_4 = indexKey(def_4.primaryType,
        null,
        ScopeRegistry.rootScopeQualifier)
    val instanceFactory_4 : SingleInstanceFactory<AboutSectionDao> = SingleInstanceFactory<AboutSectionDao>(def_4)
    module.saveMapping(mapping_4,
        instanceFactory_4)
    // In an eager module each DAO factory is queued as well, and building it pulls in the database
    // factory through the get call.
    if (module.createdAtStart)
      module.eagerInstances.add(instanceFactory_4)
    val settingsSectionCreator : Function2<Scope, ParametersHolder, SettingsSectionDao> = {
      scope, _ ->
      scope.get<AppDatabase>(AppDatabase::class,
          null, null).settingsSectionDao()
    }
    val def_5 : BeanDefinition<SettingsSectionDao> = BeanDefinition<SettingsSectionDao>(
      ScopeRegistry.rootScopeQualifier,
      SettingsSectionDao::class,
      null, settingsSectionCreator, Kind.Singleton,
      emptyList()
    )
    val mapping_5 = indexKey(def_5.primaryType,
        null,
        ScopeRegistry.rootScopeQualifier)
    val instanceFactory_5 : SingleInstanceFactory<SettingsSectionDao> = SingleInstanceFactory<SettingsSectionDao>(def_5)
    module.saveMapping(mapping_5,
        instanceFactory_5)
    if (module.createdAtStart)
      module.eagerInstances.add(instanceFactory_5)
    // Registered only under MoreMenuDao::class; a request for another type or with a qualifier
    // does not find this entry.
    val moreMenuCreator : Function2<Scope, ParametersHolder, MoreMenuDao> = {
      scope, _ ->
      scope.get<AppDatabase>(AppDatabase::class,
          null, null).moreMenuDao()
    }
    val def_6 : BeanDefinition<MoreMenuDao> = BeanDefinition<MoreMenuDao>(
      ScopeRegistry.rootScopeQualifier,
      MoreMenuDao::class,
      null, moreMenuCreator, Kind.Singleton,
      emptyList()
    )
    val mapping_6 = indexKey(def_6.primaryType,
        null,
        ScopeRegistry.rootScopeQualifier)
    val instanceFactory_6 : SingleInstanceFactory<MoreMenuDao> = SingleInstanceFactory<MoreMenuDao>(def_6)
    module.saveMapping(mapping_6,
        instanceFactory_6)
    if (module.createdAtStart)
      module.eagerInstances.add(instanceFactory_6)
    val contactUsMenuCreator :
        Function2<Scope, ParametersHolder, ContactUsMenuDomainDao> = {
      scope, _ ->
      scope.get<AppDatabase>(AppDatabase::class,
          null, null).contactUsMenuDomainDao()
    }
    // Requests must use ContactUsMenuDomainDao, the primary type here, because the key below is
    // built from def_7.primaryType.
    val def_7 : BeanDefinition<ContactUsMenuDomainDao> = BeanDefinition<ContactUsMenuDomainDao>(
      ScopeRegistry.rootScopeQualifier,
      ContactUsMenuDomainDao::class,
      null, contactUsMenuCreator, Kind.Singleton,
      emptyList()
    )
    val mapping_7 = indexKey(def_7.primaryType,
        null,
        ScopeRegistry.rootScopeQualifier)
    val instanceFactory_7 : SingleInstanceFactory<ContactUsMenuDomainDao> = SingleInstanceFactory<ContactUsMenuDomainDao>(def_7)
    module.saveMapping(mapping_7,
        instanceFactory_7)
    if (module.createdAtStart)
      module.eagerInstances.add(instanceFactory_7)
    val hotelsCreator : Function2<Scope, ParametersHolder, HotelsDao> = {
      scope, _ ->
      scope.get<AppDatabase>(AppDatabase::class,
          null, null).hotelsDao()
    }
    val def_8 : BeanDefinition<HotelsDao> = BeanDefinition<HotelsDao>(
      ScopeRegistry.rootScopeQualifier,
      HotelsDao::class,
      null, hotelsCreator, Kind.Singleton,
      emptyList()
    )
    // Taking the type from def_8.primaryType instead of repeating HotelsDao::class keeps the key
    // tied to the definition it indexes.
    val mapping_8 = indexKey(def_8.primaryType,
        null,
        ScopeRegistry.rootScopeQualifier)
    val instanceFactory_8 : SingleInstanceFactory<HotelsDao> = SingleInstanceFactory<HotelsDao>(def_8)
    module.saveMapping(mapping_8,
        instanceFactory_8)
    if (module.createdAtStart)
      module.eagerInstances.add(instanceFactory_8)
    val customerAccountCreator :
        Function2<Scope, ParametersHolder, CustomerAccountDao> = {
      scope, _ ->
      scope.get<AppDatabase>(AppDatabase::class,
          null, null).customerAccountDao()
    }
    val def_9 : BeanDefinition<CustomerAccountDao> = BeanDefinition<CustomerAccountDao>(
      ScopeRegistry.rootScopeQualifier,
      CustomerAccountDao::class,
      null, customerAccountCreator, Kind.Singleton,
      emptyList()
    )
    val mapping_9 = indexKey(def_9.primaryType,
        null,
        ScopeRegistry.rootScopeQualifier)
    val instanceFactory_9 : SingleInstanceFactory<CustomerAccountDao> = SingleInstanceFactory<CustomerAccountDao>(def_9)
    module.saveMapping(mapping_9,
        instanceFactory_9)
    if (module.createdAtStart)
      module.eagerInstances.add(instanceFactory_9)
    val phoneNumberByCountryCreator :
        Function2<Scope, ParametersHolder, PhoneNumberByCountryDao> = {
      scope, _ ->
      scope.get<AppDatabase>(AppDatabase::class,
          null, null).phoneNumberByCountryDao()
    }
    val def_10 : BeanDefinition<PhoneNumberByCountryDao> = BeanDefinition<PhoneNumberByCountryDao>(
      ScopeRegistry.rootScopeQualifier,
      PhoneNumberByCountryDao::class,
      null, phoneNumberByCountryCreator, Kind.Singleton,
      emptyList()
    )
    val mapping_10 = indexKey(def_10.primaryType,
        null,
        ScopeRegistry.rootScopeQualifier)
    val instanceFactory_10 : SingleInstanceFactory<PhoneNumberByCountryDao> = SingleInstanceFactory<PhoneNumberByCountryDao>(def_10)
    module.saveMapping(mapping_10,
        instanceFactory_10)
    if (module.createdAtStart)
      module.eagerInstances.add(instanceFactory_10)
    // The two phone-number DAOs are separate types, so each gets its own key and its own singleton
    // even though both come from the same database.
    val phoneNumberCallCenterCreator :
        Function2<Scope, ParametersHolder, PhoneNumberCallCenterDao> = {
      scope, _ ->
      scope.get<AppDatabase>(AppDatabase::class,
          null, null).phoneNumberCallCenterDao()
    }
    val def_11 : BeanDefinition<PhoneNumberCallCenterDao> = BeanDefinition<PhoneNumberCallCenterDao>(
      ScopeRegistry.rootScopeQualifier,
      PhoneNumberCallCenterDao::class,
      null, phoneNumberCallCenterCreator, Kind.Singleton,
      emptyList()
    )
    val mapping_11 = indexKey(def_11.primaryType,
        null,
        ScopeRegistry.rootScopeQualifier)
    val instanceFactory_11 : SingleInstanceFactory<PhoneNumberCallCenterDao> = SingleInstanceFactory<PhoneNumberCallCenterDao>(def_11)
    module.saveMapping(mapping_11,
        instanceFactory_11)
    if (module.createdAtStart)
      module.eagerInstances.add(instanceFactory_11)
    val loyaltyCustomerCreator :
        Function2<Scope, ParametersHolder, LoyaltyCustomerDao> = {
      scope, _ ->
      scope.get<AppDatabase>(AppDatabase::class,
          null, null).loyaltyCustomerDao()
    }
    val def_12 : BeanDefinition<LoyaltyCustomerDao> = BeanDefinition<LoyaltyCustomerDao>(
      ScopeRegistry.rootScopeQualifier,
      LoyaltyCustomerDao::class,
      null, loyaltyCustomerCreator, Kind.Singleton,
      emptyList()
    )
    val mapping_12 = indexKey(def_12.primaryType,
        null,
        ScopeRegistry.rootScopeQualifier)
    val instanceFactory_12 : SingleInstanceFactory<LoyaltyCustomerDao> = SingleInstanceFactory<LoyaltyCustomerDao>(def_12)
    // Each saveMapping must use the key built from its own definition; pairing a key with another
    // entry's factory would return the wrong DAO type.
    module.saveMapping(mapping_12,
        instanceFactory_12)
    if (module.createdAtStart)
      module.eagerInstances.add(instanceFactory_12)
    val tierRequirementCreator :
        Function2<Scope, ParametersHolder, TierRequirementDao> = {
      scope, _ ->
      scope.get<AppDatabase>(AppDatabase::class,
          null, null).tierRequirementDao()
    }
    val def_13 : BeanDefinition<TierRequirementDao> = BeanDefinition<TierRequirementDao>(
      ScopeRegistry.rootScopeQualifier,
      TierRequirementDao::class,
      null, tierRequirementCreator, Kind.Singleton,
      emptyList()
    )
    val mapping_13 = indexKey(def_13.primaryType,
        null,
        ScopeRegistry.rootScopeQualifier)
    val instanceFactory_13 : SingleInstanceFactory<TierRequirementDao> = SingleInstanceFactory<TierRequirementDao>(def_13)
    // Without this call the definition and factory are built but no lookup can reach them, so a
    // new DAO entry needs all of these steps.
    module.saveMapping(mapping_13,
        instanceFactory_13)
    // The flag is read again for each entry, but it is the module's own setting, so all thirteen
    // factories are either eager or lazy together.
    if (module.createdAtStart)
      module.eagerInstances.add(instanceFactory_13)
  }
}
