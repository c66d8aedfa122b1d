/*
 * Turns activity-result contracts into suspend functions. The launcher is registered when
 * waitForActivityResult runs, which the Activity Result API requires before the caller starts. The
 * returned function launches the contract and suspends until the result callback hands the output
 * through a channel. The FNBO and auth wrappers only bind their contracts.
 */
package com.fenleren.hotelsapp.common.extensions

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContract
import com.fenleren.hotelsapp.checkout.form.presentation.contract.AuthFlow
import com.fenleren.hotelsapp.checkout.form.presentation.contract.AuthResultContract
import com.fenleren.hotelsapp.checkout.form.presentation.contract.AuthResultData
import com.fenleren.hotelsapp.fnbo.chooseCard.presentation.contract.FnboResultContract
import com.fenleren.hotelsapp.fnbo.redirectCard.data.model.OriginOfCall
import kotlinx.coroutines.channels.Channel

fun ActivityResultCaller.waitForFNBOResult(): suspend (OriginOfCall) -> Boolean? =
    waitForActivityResult(FnboResultContract())

fun ActivityResultCaller.waitAuthFlowResult(authFlow: AuthFlow): suspend (Unit) -> AuthResultData? =
    waitForActivityResult(AuthResultContract(authFlow))

fun <I, O> ActivityResultCaller.waitForActivityResult(contract: ActivityResultContract<I, O>): suspend (I) -> O {
    // A capacity-less channel hands a value over only to a coroutine already waiting in receive.
    // If none is waiting, trySend fails and that output is not kept.
    val resultChannel = Channel<O>()
    val launcher = registerForActivityResult(contract) { output ->
        resultChannel.trySend(output)
    }
    // Each invocation launches once and then waits for the next output.
    return { intent ->
        launcher.launch(intent)
        resultChannel.receive()
    }
}
