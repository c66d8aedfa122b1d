package com.fenleren.hotelsapp.data.repository

import android.content.Context
import androidx.core.content.edit
import com.fenleren.hotelsapp.domain.AppLanguage
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.AppLanguageRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.midefen.either.Either

/**
 * App languages kept as JSON in the app's preferences file; with none stored the answer is
 * LANGUAGE_NOT_FOUND.
 */
class SharedPreferencesLanguageRepositoryImpl(context: Context) : AppLanguageRepository {

    private val preferences = context.getSharedPreferences("radisson_app_preferences", Context.MODE_PRIVATE)

    override suspend fun getAppLanguages(): Either<DomainException, List<AppLanguage>> =
        runCatching {
            Gson().fromJson<List<AppLanguage>?>(
                preferences.getString(PREF_KEY_APP_LANGUAGES, null),
                object : TypeToken<List<AppLanguage>>() {}.type
            )
        }.getOrNull()
            ?.let { Either.right<DomainException, List<AppLanguage>>(it) }
            ?: Either.left(InternalException(problem = InternalProblem.LANGUAGE_NOT_FOUND))

    override fun removeAppLanguages() {
        preferences.edit { remove(PREF_KEY_APP_LANGUAGES) }
    }
}

private const val PREF_KEY_APP_LANGUAGES = "pref_app_languages"
