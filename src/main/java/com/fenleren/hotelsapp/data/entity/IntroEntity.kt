package com.fenleren.hotelsapp.data.entity

/**
 * Intro entity class
 *
 * @property title title of intro
 * @property description description of intro
 */
data class IntroEntity(
        val title: String?,
        val description: String?
)
