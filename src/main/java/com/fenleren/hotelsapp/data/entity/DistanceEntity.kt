/*
 * Carries one distance as separate kilometre and mile values, each supplied independently.
 */
package com.fenleren.hotelsapp.data.entity

data class DistanceEntity(val km: Double, val miles: Double)
