/*
 * Names a file and its MIME type; the type defaults to any type.
 */
package com.fenleren.hotelsapp.filemanager

const val PDF_MIME = "application/pdf"
const val PASSBOOK_MIME = "application/vnd.apple.pkpass"

data class FileSpecs(
        val fileName: String,
        val mimeType: String = "*/*"
)
