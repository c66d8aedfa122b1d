package com.fenleren.hotelsapp.common.extensions

import androidx.annotation.StringRes
import com.fenleren.hotelsapp.common.LabelManager
import com.fenleren.hotelsapp.domain.Distance
import com.fenleren.hotelsapp.domain.DistanceUnits
import java.util.Locale

/**
 * The label [labelId] with the distance and its unit ("1.2 km") as {0} and [place] as {1}; the
 * distance is already in [distanceUnits].
 */
fun LabelManager.getDistanceLabel(
    @StringRes labelId: Int,
    distance: Double,
    distanceUnits: DistanceUnits,
    place: String? = null
): String = getLabel(
    labelId,
    "${String.format(Locale.getDefault(), "%.1f", distance)} ${distanceUnits.getLabel(this)}",
    place
)

/** As above, with the distance taken in [distanceUnits]. */
fun LabelManager.getDistanceLabel(
    @StringRes labelId: Int,
    distance: Distance,
    distanceUnits: DistanceUnits,
    place: String? = null
): String = getDistanceLabel(labelId, distance.getDistance(distanceUnits), distanceUnits, place)
