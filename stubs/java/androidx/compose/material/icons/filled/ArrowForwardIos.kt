// Stand-in for Icons.Filled.ArrowForwardIos of material-icons-extended (not served): a plain right-pointing chevron.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector

private var arrowForwardIos: ImageVector? = null

val Icons.Filled.ArrowForwardIos: ImageVector
    get() = arrowForwardIos ?: materialIcon(name = "Filled.ArrowForwardIos") {
        materialPath {
            moveTo(7.0f, 3.5f)
            lineTo(8.5f, 2.0f)
            lineTo(18.5f, 12.0f)
            lineTo(8.5f, 22.0f)
            lineTo(7.0f, 20.5f)
            lineTo(15.5f, 12.0f)
            close()
        }
    }.also { arrowForwardIos = it }
