/*
 * Extension functions that turn a list of Image into view models, grouping by category in the
 * order each category first appears.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.common.view.viewmodel.ImageViewModel
import com.fenleren.hotelsapp.gallery.presenter.viewmodel.CategoryImagesViewModel

fun List<Image>.toViewModel() : List<ImageViewModel> {

    // Regroups images so each category's images sit together; for categories A, B, A the result is
    // A, A, B. Each category rescans the whole list.
    return map { image-> image.category }.distinct().flatMap { category->
        filter { image->
            image.category == category
        }.map { filteredImage ->
            ImageViewModel(filteredImage)
        }
    }
}

/**
 * Builds one CategoryImagesViewModel per distinct category, holding that category's images in
 * their original order.
 */
fun List<Image>.toImageCategoryViewModel() = map { it.category }.distinct().map { category ->
    CategoryImagesViewModel(category, filter { it.category == category })
}
