/*
 * Turns a passbook download response into a Passbook made of a file name and the body stream, or
 * into a PASSBOOK_ERROR Left.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.Passbook
import java.io.InputStream
import okhttp3.ResponseBody
import org.funktionale.either.Either
import retrofit2.Response

private const val CONTENT_DISPOSITION = "Content-Disposition"
private const val ATTACHMENT_FILENAME = "attachment; filename="

/**
 * A Left comes back when the response is not successful, the Content-Disposition header is
 * missing, the body is null, or opening the stream throws. All four cases give the same error.
 */
fun Response<ResponseBody>.toPassbook(): Either<InternalException, Passbook> = this
    .takeIf { isSuccessful }
    ?.let {
        val passbookName = it.getFileNameHeader()

        passbookName?.let { name ->
            it.body()?.toStream()?.let { stream ->
                Passbook(name, stream)
            }
        }
    }
    ?.let { Either.right<InternalException, Passbook>(it) }
    ?: Either.left(InternalException(problem = InternalProblem.PASSBOOK_ERROR))

/**
 * For example, the header value attachment; filename=stay.pkpass becomes stay.pkpass.
 */
private fun Response<ResponseBody>.getFileNameHeader(): String? =
    headers()[CONTENT_DISPOSITION]?.replace(ATTACHMENT_FILENAME, "")

private fun ResponseBody.toStream(): InputStream? =
    try {
        this.byteStream()
    } catch (_: Throwable) {
        null
    }
