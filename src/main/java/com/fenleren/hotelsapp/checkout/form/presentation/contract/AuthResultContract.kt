/*
 * Launches the sign-in or join-rewards screen for the AuthFlow given at construction and maps the
 * result back. createIntent picks the activity and extras from that flow. parseResult wraps the
 * same flow in AuthResultData only when the screen returns an intent and RESULT_OK.
 */
package com.fenleren.hotelsapp.checkout.form.presentation.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.fenleren.hotelsapp.joinrewards.view.JoinRewardsActivity
import com.fenleren.hotelsapp.profile.signin.view.SignInActivity

class AuthResultContract(private val authFlow: AuthFlow) : ActivityResultContract<Unit, AuthResultData?>() {

    override fun createIntent(
        context: Context,
        input: Unit,
    ) = getIntent(context, authFlow)

    override fun parseResult(
        resultCode: Int,
        intent: Intent?,
    ): AuthResultData? =
        intent?.let {
            // A cancelled result gives null, and the outer let also gives null when no intent came
            // back, even on RESULT_OK.
            if (resultCode == Activity.RESULT_OK) AuthResultData(authFlow) else null
        }

    private fun getIntent(
        context: Context,
        authFlow: AuthFlow,
    ) = when (authFlow) {
        AuthFlow.SignIn -> Intent(context, SignInActivity::class.java)
            .putExtras(SignInActivity.getPreparedExtras(true))

        AuthFlow.Join -> Intent(context, JoinRewardsActivity::class.java)

        AuthFlow.JoinAndApply -> Intent(context, JoinRewardsActivity::class.java)
            .putExtras(JoinRewardsActivity.getPreparedExtras(true))

        AuthFlow.SignInAndApply -> Intent(context, SignInActivity::class.java)
            .putExtras(SignInActivity.getPreparedExtras(true))
    }
}
