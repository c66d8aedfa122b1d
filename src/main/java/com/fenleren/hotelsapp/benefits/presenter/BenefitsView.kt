/*
 * Screen contract driven by BenefitsPresenter: a category list with one selected type, that
 * category's detail, its benefits, an error state, enroll buttons and sign-in button visibility.
 */
package com.fenleren.hotelsapp.benefits.presenter

import com.fenleren.hotelsapp.benefits.presenter.viewmodel.CategoryViewModel
import com.fenleren.hotelsapp.common.LifecycleView
import com.fenleren.hotelsapp.domain.Benefit
import com.fenleren.hotelsapp.domain.BenefitCategoryType

interface BenefitsView : LifecycleView {

    fun showError()
    fun showEnrollButtons()
    fun displayBenefits(benefits: List<Benefit>, categorySelected: BenefitCategoryType)
    fun hideSignInButton()
    fun displayCategoryDetail(category: CategoryViewModel)
    fun displayCategories(
        categories: List<CategoryViewModel>,
        categorySelected: BenefitCategoryType
    )

}
