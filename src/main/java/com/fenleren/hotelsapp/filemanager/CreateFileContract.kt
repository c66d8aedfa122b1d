package com.fenleren.hotelsapp.filemanager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/**
 * Asks the user where to create a file named and typed by the specs; gives the chosen Uri, or null
 * when the user cancels.
 */
class CreateFileContract : ActivityResultContract<FileSpecs, Uri?>() {
    override fun createIntent(context: Context, input: FileSpecs): Intent =
        Intent(Intent.ACTION_CREATE_DOCUMENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(input.mimeType)
            .putExtra(Intent.EXTRA_TITLE, input.fileName)

    /**
     * Any result other than RESULT_OK gives null, even when an intent came back; a successful
     * result whose intent has no data also gives null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        intent?.takeIf { resultCode == Activity.RESULT_OK }?.data
}
