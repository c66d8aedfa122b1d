/*
 * Shows a screen listing social menu entries in a vertically divided RecyclerView, with the
 * content supplied by a presenter obtained from Koin. onCreate sets the layout, builds the adapter
 * with an empty list and only then binds the presenter. Because of that order, the lateinit
 * adapter already exists when the presenter calls back into displaySocialMenus or
 * showSocialMediaNotFoundError. Row taps go back to the presenter through onSocialMenuClicked.
 */
package com.fenleren.hotelsapp.more.socialmenu.view

import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.BaseActivity
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.domain.SocialMenu
import com.fenleren.hotelsapp.more.socialmenu.presenter.SocialMenuPresenter
import com.fenleren.hotelsapp.more.socialmenu.presenter.SocialMenuView
import com.fenleren.hotelsapp.more.socialmenu.view.adapter.SocialMenuListAdapter
import kotlinx.android.synthetic.main.activity_social_menu.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SocialMenuActivity : BaseActivity(), SocialMenuView {

    /**
     * The activity is passed twice as Koin parameters.
     */
    val presenter: SocialMenuPresenter by viewModel { parametersOf(this, this) }

    private lateinit var adapterSocialMenu: SocialMenuListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_social_menu)

        initView()

        bindWithPresenter(presenter)
    }

    private fun initView() {
        setupSocialMenuRecyclerView()
    }

    private fun setupSocialMenuRecyclerView() {
        // The adapter starts empty, and the rows appear once displaySocialMenus replaces its
        // items.
        adapterSocialMenu = SocialMenuListAdapter(emptyList()) {
            presenter.onSocialMenuClicked(it)
        }
        socialMenuRecyclerView.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        socialMenuRecyclerView.adapter = adapterSocialMenu
    }

    override fun showSocialMediaNotFoundError() {
        // The message comes from labelManager rather than straight from the string resource.
        showServiceAlertError(
            message = labelManager.getLabel(R.string.appGeneralErrMenuSocialMedia)
        )
    }

    /**
     * The toolbar title and the rows both come from the same SocialMenu, so one call refreshes the
     * whole screen.
     */
    override fun displaySocialMenus(socialMenu: SocialMenu) {
        initToolbar(socialMenu.title)
        // Assigning items makes the adapter redraw every row.
        adapterSocialMenu.items = socialMenu.menus
    }
}
