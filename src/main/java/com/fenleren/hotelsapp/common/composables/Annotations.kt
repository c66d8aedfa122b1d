package com.fenleren.hotelsapp.common.composables

/** Marks the app's preview composables (samples rendered by the IDE, not used by the app). */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class AppPreviews

/**
 * Marks code that JaCoCo leaves out of the coverage report (it skips members annotated with an
 * annotation whose name contains "Generated" and that is kept in the class file).
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CLASS)
annotation class ExcludeFromJacocoGeneratedReport
