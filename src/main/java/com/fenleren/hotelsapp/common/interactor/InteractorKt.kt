/*
 * Lets an interactor that takes Unit be called with no argument by passing Unit on.
 */
package com.fenleren.hotelsapp.common.interactor

suspend operator fun Interactor<Unit, *>.invoke() = invoke(Unit)
