/*
 * Shows benefit categories in a grid and the benefits of the chosen category in a list, driven by
 * a Koin-provided BenefitsPresenter through the BenefitsView callbacks. After onViewCreated binds
 * the presenter, the presenter calls displayCategories, displayCategoryDetail and displayBenefits.
 * A tap in the grid then updates the grid adapter, the detail area and the benefit adapter
 * locally, without going back to the presenter. Back, sign-in and benefit link actions are passed
 * to the presenter.
 */
package com.fenleren.hotelsapp.benefits.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.benefits.presenter.BenefitsPresenter
import com.fenleren.hotelsapp.benefits.presenter.BenefitsView
import com.fenleren.hotelsapp.benefits.presenter.viewmodel.CategoryViewModel
import com.fenleren.hotelsapp.benefits.view.adapter.BenefitAdapter
import com.fenleren.hotelsapp.benefits.view.adapter.BenefitCategoryAdapter
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.loadMedia
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.domain.Benefit
import com.fenleren.hotelsapp.domain.BenefitCategoryType
import com.fenleren.hotelsapp.domain.exception.UnknownException
import com.fenleren.hotelsapp.main.BaseItemFragment
import com.fenleren.hotelsapp.main.view.MainActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BenefitsFragment : BaseItemFragment(), BenefitsView {

    override val fragmentTag: String = "BenefitsFragment"

    /**
     * The fragment is passed twice as a parameter, along with the activity cast to MainActivity,
     * or null when the host is some other activity.
     */
    private val presenter: BenefitsPresenter by viewModel { parametersOf(this, this, activity as? MainActivity) }
    /**
     * Assigned only in displayBenefits, and onCategorySelected reads it, so a grid tap before that
     * call throws UninitializedPropertyAccessException.
     */
    private lateinit var benefitAdapter: BenefitAdapter

    /**
     * Looked up from the grid on each access instead of being stored. It is null when the view is
     * gone or no BenefitCategoryAdapter is set yet, and the refresh call is then skipped.
     */
    private val categoryAdapter: BenefitCategoryAdapter?
        get() = view?.findViewById<GridView>(R.id.categoryGridView)?.adapter as? BenefitCategoryAdapter

    companion object {
        fun newInstance() = BenefitsFragment()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_benefits, container, false)
    }

    /**
     * Views are wired before bindWithPresenter, so any display call the presenter makes while
     * binding finds them ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        itemShowListener.onProfileItemIsShowed()
        initViews()
        bindWithPresenter(presenter)
    }

    private fun initViews() {
        requireView().findViewById<TextView>(R.id.toolbarTitle).text = labelManager.getLabel(R.string.paRadissonRewardsForB2C)
        requireView().findViewById<View>(R.id.arrowBackImageView).apply {
            visibility = View.VISIBLE
            setOnClickListenerCustom { presenter.onBackButtonClicked() }
        }
        requireView().findViewById<View>(R.id.signInButton).setOnClickListenerCustom { presenter.onSignInButtonClicked() }
    }

    /**
     * Creates a fresh adapter on each call, with onCategorySelected as its selection callback.
     */
    override fun displayCategories(categories: List<CategoryViewModel>, categorySelected: BenefitCategoryType) {
        view?.findViewById<GridView>(R.id.categoryGridView)?.adapter =
                BenefitCategoryAdapter(categories, categorySelected, ::onCategorySelected)
    }

    /**
     * Shows the selected icon variant and the tier requirement's name, not the category's own
     * name.
     */
    override fun displayCategoryDetail(category: CategoryViewModel) {
        requireView().findViewById<ImageView>(R.id.benefitCategoryImageView).loadMedia(category.selectedIconRes)
        requireView().findViewById<TextView>(R.id.benefitCategoryNameTextView).text = category.tierRequirement.name
        requireView().findViewById<TextView>(R.id.benefitCategoryLabelTextView).text =
                labelManager.getLabel(category.keyLabel)
        requireView().findViewById<TextView>(R.id.benefitCategoryLabelTextView).text =
                labelManager.getLabel(R.string.paNumNights52, category.tierRequirement.minNights.toString()) +
                        " - " +
                        labelManager.getLabel(R.string.paNumStays52, category.tierRequirement.minStays.toString())
    }

    /**
     * Each benefit click passes a fixed base URL and the clicked item to presenter.openUrl.
     */
    override fun displayBenefits(benefits: List<Benefit>, categorySelected: BenefitCategoryType) {
        benefitAdapter = BenefitAdapter(benefits, categorySelected) {
            presenter.openUrl("https://mapp.company.example/", it)
        }
        view?.findViewById<RecyclerView>(R.id.benefitRecyclerView)?.apply {
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            adapter = benefitAdapter
        }
    }

    /**
     * Updates in order the grid selection, the detail area and then the benefit adapter, each with
     * the newly chosen type.
     */
    private fun onCategorySelected(category: CategoryViewModel) {
        categoryAdapter?.refresh(category.benefitCategoryType)
        displayCategoryDetail(category)
        benefitAdapter.refresh(category.benefitCategoryType)
    }

    override fun onBackPressed() {
        presenter.onBackButtonClicked()
    }

    override fun showEnrollButtons() {
        requireView().findViewById<View>(R.id.signInButton).visibility = View.VISIBLE
    }

    override fun hideSignInButton() {
        requireView().findViewById<View>(R.id.signInButton).visibility = View.GONE
    }

    /**
     * Every error is reported as UnknownException, whatever its cause.
     */
    override fun showError() {
        showServiceAlertError(UnknownException)
    }

    /**
     * The fragment itself serves as the lifecycle owner.
     */
    override val lifecycleOwner get() = this
}
