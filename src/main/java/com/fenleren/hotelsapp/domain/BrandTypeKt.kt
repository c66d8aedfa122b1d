/*
 * Resolves a brand's icon resource id by passing the enum constant name and the "circular_" prefix
 * to findIconResourceId.
 */
@file:JvmName("BrandTypeKt")

package com.fenleren.hotelsapp.domain

import android.content.Context
import com.fenleren.hotelsapp.common.extensions.findIconResourceId

fun BrandType.getIcon(context: Context): Int = context.findIconResourceId(name, "circular_")
