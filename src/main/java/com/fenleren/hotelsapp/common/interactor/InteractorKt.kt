package com.fenleren.hotelsapp.common.interactor

/**
 * Lets interactors with a Unit request be called with no arguments.
 */
suspend operator fun <RES> Interactor<Unit, RES>.invoke() = invoke(Unit)
