/*
 * Builds the app's Room database from the Android context held by the Koin scope, under a fixed
 * file name. It registers the schema migrations and then sets destructive fallbacks for version
 * changes that Room cannot bridge.
 */
package com.fenleren.hotelsapp

import androidx.room.Room
import com.fenleren.hotelsapp.data.room.AppDatabase
import com.fenleren.hotelsapp.data.room.MIGRATION_10_11
import com.fenleren.hotelsapp.data.room.MIGRATION_11_12
import com.fenleren.hotelsapp.data.room.MIGRATION_13_14
import com.fenleren.hotelsapp.data.room.MIGRATION_14_15
import com.fenleren.hotelsapp.data.room.MIGRATION_15_16
import com.fenleren.hotelsapp.data.room.MIGRATION_1_2
import com.fenleren.hotelsapp.data.room.MIGRATION_2_3
import com.fenleren.hotelsapp.data.room.MIGRATION_3_4
import com.fenleren.hotelsapp.data.room.MIGRATION_4_5
import com.fenleren.hotelsapp.data.room.MIGRATION_5_6
import com.fenleren.hotelsapp.data.room.MIGRATION_6_7
import com.fenleren.hotelsapp.data.room.MIGRATION_7_8
import com.fenleren.hotelsapp.data.room.MIGRATION_8_9
import com.fenleren.hotelsapp.data.room.MIGRATION_9_10
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppDatabaseProvider :
    (
    @ParameterName(name = "scope") Scope,
    @ParameterName(name = "holder") ParametersHolder
    ) -> AppDatabase {

    /**
     * Each call creates a new builder and database object, so whether callers share one instance
     * depends on how Koin registers this provider.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): AppDatabase {
        return Room.databaseBuilder(scope.androidContext(), AppDatabase::class.java, "Radisson_BBDD")
            .addMigrations(MIGRATION_1_2)
            .addMigrations(MIGRATION_2_3)
            .addMigrations(MIGRATION_3_4)
            .addMigrations(MIGRATION_4_5)
            .addMigrations(MIGRATION_5_6)
            .addMigrations(MIGRATION_6_7)
            .addMigrations(MIGRATION_7_8)
            .addMigrations(MIGRATION_8_9)
            .addMigrations(MIGRATION_9_10)
            .addMigrations(MIGRATION_10_11)
            .addMigrations(MIGRATION_11_12)
            .addMigrations(MIGRATION_13_14)
            .addMigrations(MIGRATION_14_15)
            .addMigrations(MIGRATION_15_16)
            .fallbackToDestructiveMigrationOnDowngrade()
            .fallbackToDestructiveMigration()
            .build()
    }
}
