package com.fenleren.hotelsapp.common.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil.compose.rememberImagePainter

/**
 * Shows an animated GIF resource, decoded by the app's image loader (which has the GIF decoder).
 */
@Composable
fun GifImage(
    @DrawableRes gif: Int,
    modifier: Modifier = Modifier,
    contentDescription: String? = null
) {
    Image(
        painter = rememberImagePainter(gif),
        contentDescription = contentDescription,
        modifier = modifier
    )
}
