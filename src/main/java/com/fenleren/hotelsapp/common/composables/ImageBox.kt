/*
 * Loads an image with Coil and draws it behind caller-supplied content in a full-width Box. The
 * request is built from the current context, customised by the builder lambda, and painted with
 * the ambient image loader.
 */
package com.fenleren.hotelsapp.common.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest

@Composable
fun ImageBox(
    modifier: Modifier = Modifier,
    url: String?,
    contentDescription: String?,
    contentScale: ContentScale = ContentScale.Crop,
    builder: ImageRequest.Builder.() -> Unit = {},
    content: @Composable () -> Unit
) {
    Box(modifier.fillMaxWidth()) {
        val imageLoader = LocalImageLoader.current
        val context = LocalContext.current
        // The builder runs after data(url), so it can change any setting, including the data
        // itself.
        val painter = rememberImagePainter(
            ImageRequest.Builder(context).data(url)
                .apply(builder)
                .build(), imageLoader)
        // matchParentSize does not count when the Box is measured, so the Box's size comes from
        // the content. Because the image is drawn first, it sits behind that content.
        Image(
            painter = painter,
            modifier = Modifier.matchParentSize(),
            contentDescription = contentDescription,
            contentScale = contentScale
        )

        content()
    }
}
