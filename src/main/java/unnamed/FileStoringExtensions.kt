/*
 * Renders a FrameLayout into a one-page PDF, writes that PDF or a Passbook's content to a content
 * URI, and turns activity-result contracts into suspend functions. asPdf sizes a bitmap from the
 * frame's first child, convertToBitmap paints it, and createPdf puts it on a page. saveTo then
 * streams the result out through a ContentResolver.
 */
package unnamed

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.view.View
import android.widget.FrameLayout

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContract

import com.fenleren.hotelsapp.domain.repository.Passbook
import com.fenleren.hotelsapp.filemanager.CreateFileContract
import com.fenleren.hotelsapp.filemanager.FileSpecs

import kotlinx.coroutines.channels.Channel

fun ActivityResultCaller.waitForCreateFile() = waitForActivityResult(CreateFileContract())

/**
 * Registration happens at this call, so under androidx rules it must run before the caller is
 * started; the returned function is invoked later from a coroutine.
 */
fun <I, O> ActivityResultCaller.waitForActivityResult(contract: ActivityResultContract<I, O>): suspend (I) -> O {
    val resultChannel = Channel<O>()
    val activityResultLauncher = registerForActivityResult(contract) { output: O ->
        resultChannel.trySend(output)
    }
    // Launches the contract and suspends until its result arrives through the channel
    return { input: I ->
        activityResultLauncher.launch(input)
        resultChannel.receive()
    }
}

fun View.asPdf(): PdfDocument {
    // Requires a FrameLayout with at least one child; the bitmap takes that child's size, not the
    // frame's.
    val frameLayout = this as FrameLayout
    val height = frameLayout.getChildAt(0).height
    val width = frameLayout.getChildAt(0).width
    val bitmap = convertToBitmap(height, width)
    return bitmap.createPdf()
}

/**
 * Paints the background first, or white when there is none, then draws the view over it; the
 * parameters come as height then width.
 */
fun View.convertToBitmap(totalHeight: Int, totalWidth: Int): Bitmap {
    val bitmap = Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.ARGB_8888)
    val c = Canvas(bitmap)
    val bgDrawable = background
    if (bgDrawable == null) {
        c.drawColor(Color.WHITE)
    } else {
        bgDrawable.draw(c)
    }
    draw(c)

    return bitmap
}

fun Bitmap.createPdf(): PdfDocument {
    val height = this.height
    val width = this.width
    val pdfDocument = PdfDocument()
    // The page matches the bitmap in pixels, so a 1080x2400 bitmap gives a 1080x2400 page numbered
    // 1.
    val pageInfo = PdfDocument.PageInfo.Builder(width, height, 1).create()
    val page = pdfDocument.startPage(pageInfo)
    val canvas = page.canvas
    val paint = Paint()
    canvas.drawPaint(paint)
    val scaledBitmap = Bitmap.createScaledBitmap(this, width, height, true)
    canvas.drawBitmap(scaledBitmap, 0f, 0f, null)
    pdfDocument.finishPage(page)

    return pdfDocument
}

/**
 * Errors thrown while opening or writing are swallowed by runCatching and skip onSaveSuccess; a
 * null resolver or stream writes nothing yet still calls it.
 */
fun PdfDocument.saveTo(contentResolver: ContentResolver?, pdfUri: Uri, onSaveSuccess: () -> Unit) {
    runCatching {
        val outputStream = contentResolver?.openOutputStream(pdfUri)
        if (outputStream != null) {
            writeTo(outputStream)
            close()
            outputStream.close()
        }
        onSaveSuccess()
    }
}

/**
 * Follows the same flow as the PDF saveTo, copying the Passbook's content stream and then closing
 * it.
 */
fun Passbook.saveTo(contentResolver: ContentResolver?, passbookUri: Uri, onSaveSuccess: () -> Unit) {
    runCatching {
        val outputStream = contentResolver?.openOutputStream(passbookUri)
        if (outputStream != null) {
            content.copyTo(outputStream)
            content.close()
            outputStream.close()
        }
        onSaveSuccess()
    }
}

fun Passbook.getSpecs(): FileSpecs = FileSpecs(name, "application/vnd.apple.pkpass")
