/*
 * Shows a screen listing the app's languages, with its title taken from labelManager. onCreate
 * sets the layout and title, builds the toolbar, then binds the activity to a LanguagePresenter
 * obtained from Koin. When displayAppLanguages is called through the LanguageView interface, it
 * puts the list into a LanguageListAdapter, and taps in that list go back to the presenter
 * together with the SettingsPreferences it received.
 */
package com.fenleren.hotelsapp.language.view

import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.BaseActivity
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.domain.AppLanguage
import com.fenleren.hotelsapp.domain.SettingsPreferences
import com.fenleren.hotelsapp.language.presenter.LanguagePresenter
import com.fenleren.hotelsapp.language.presenter.LanguageView
import com.fenleren.hotelsapp.language.view.adapter.LanguageListAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LanguageActivity : BaseActivity(), LanguageView {

    /**
     * Koin resolves this lazily as a ViewModel and passes this activity as both of its parameters.
     */
    val presenter: LanguagePresenter by viewModel { parametersOf(this, this) }

    lateinit var adapter: LanguageListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_language)
            title = labelManager.getLabel(R.string.ppLanguage)
        initView()
        bindWithPresenter(presenter)

    }

    private fun initView() {
        initToolbar(labelManager.getLabel(R.string.ppLanguage))
    }

    override fun displayAppLanguages(languages: List<AppLanguage>,selectedLanguage: String, settingsPreferences: SettingsPreferences) {

        // The callback captures settingsPreferences, so each tap forwards the tapped language and
        // that same preferences object to onLanguageSelected.
        adapter = LanguageListAdapter(languages,selectedLanguage,{ selected ->
            presenter.onLanguageSelected(selected,settingsPreferences)
        })
        findViewById<RecyclerView>(R.id.languageRecyclerView).addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        findViewById<RecyclerView>(R.id.languageRecyclerView).adapter = adapter
    }
}
