/*
 * Launches FnboActivity with the caller's OriginOfCall and turns its reply into a Boolean: true
 * for an OK result that carries an Intent, null otherwise.
 */
package com.fenleren.hotelsapp.fnbo.chooseCard.presentation.contract

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.fenleren.hotelsapp.fnbo.FnboActivity
import com.fenleren.hotelsapp.fnbo.redirectCard.data.model.OriginOfCall

import java.io.Serializable

class FnboResultContract : ActivityResultContract<OriginOfCall, Boolean?>() {

    override fun createIntent(context: Context, input: OriginOfCall): Intent {
        return Intent(context, FnboActivity::class.java).apply {
            // The cast requires OriginOfCall to be Serializable; if it is not, this throws
            // ClassCastException.
            putExtra("extra_origin_of_call", input as Serializable)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean? {
        return when {
            // Checked first, so an OK result with no data Intent still yields null, never true.
            intent == null -> null
            resultCode == Activity.RESULT_OK -> true
            else -> null
        }
    }
}
