/*
 * Robolectric tests drive the sign-in, join, enroll, activation, password-reset, e-cert and
 * account screens through their error paths and edge cases. Each test fills a screen's views, taps
 * its button, then waits on dialog texts or view state, matched against the app's labels through
 * label(). signedIn() decides whether a flow left a user signed in by reading the stored
 * preferences through Koin. Tests that need a failing network register dropAnswers for a request
 * path before the screen sends that request, then wait for the failure to be recorded before
 * checking the error dialog.
 */
package com.fenleren.hotelsapp.account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.benefits.view.BenefitsFragment
import com.fenleren.hotelsapp.common.view.components.ItemSpinnerView
import com.fenleren.hotelsapp.profile.alltransactions.view.AllTransactionsFragment
import com.fenleren.hotelsapp.domain.repository.UserPreferencesRepository
import com.fenleren.hotelsapp.common.view.components.TransparentDialogProgressBar
import com.fenleren.hotelsapp.enrollsignin.view.EXTRA_EMAIL_ENROLL_SIGN_IN
import com.fenleren.hotelsapp.enrollsignin.view.EnrollSignInActivity
import com.fenleren.hotelsapp.joinrewards.view.JoinRewardsActivity
import com.fenleren.hotelsapp.profile.activateaccount.view.ActivateAccountActivity
import com.fenleren.hotelsapp.profile.forgottenpassword.view.ForgottenPasswordActivity
import com.fenleren.hotelsapp.profile.bookecert.view.BookEcertFragment
import com.fenleren.hotelsapp.profile.myaccount.view.MyAccountFragment
import com.fenleren.hotelsapp.profile.myprofile.interactor.GetCustomerProfileInteractor
import com.fenleren.hotelsapp.profile.searchecerts.view.SearchEcertsFragment
import com.fenleren.hotelsapp.profile.signin.view.SignInActivity
import com.fenleren.hotelsapp.support.AppRule
import com.fenleren.hotelsapp.support.assertReadsAsWords
import com.fenleren.hotelsapp.support.waitUntil
import com.fenleren.hotelsapp.support.assertReadsAsWords
import com.fenleren.hotelsapp.support.dialogTexts
import com.fenleren.hotelsapp.support.dropAnswers
import com.fenleren.hotelsapp.support.label
import com.fenleren.hotelsapp.support.launch
import com.fenleren.hotelsapp.support.loadLabels
import com.fenleren.hotelsapp.support.nextStarted
import com.fenleren.hotelsapp.support.nextStartedForResult
import com.fenleren.hotelsapp.support.signIn
import com.fenleren.hotelsapp.support.tap
import com.fenleren.hotelsapp.support.tapText
import com.fenleren.hotelsapp.support.visibleTexts
import com.fenleren.hotelsapp.support.waitForTexts
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The rules and error paths the account jobs rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class AccountRulesTest {
    /**
     * The annotation targets the getter because JUnit reads rules from public fields or methods,
     * and a Kotlin property's backing field is private.
     */
    @get:Rule
    val app = AppRule()

    /**
     * setup() takes the activity through create, start and resume, so its views exist before the
     * fields are filled. The method returns right after the tap without waiting, so each caller
     * waits for the outcome it expects.
     */
    private fun signInWith(user: String, password: String): SignInActivity {
        val screen = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        screen.findViewById<EditText>(R.id.loginNameEditText).setText(user)
        screen.findViewById<EditText>(R.id.passwordEditText).setText(password)
        tap(screen.findViewById(R.id.signInButton))
        return screen
    }

    /**
     * The repository call runs inside runBlocking. A Right result counts as signed in, and a Left
     * result, such as when nothing is stored, counts as not signed in.
     */
    private fun signedIn() = runBlocking {
        KoinJavaComponent.get<UserPreferencesRepository>(UserPreferencesRepository::class.java).getUserPreferences()
    }.isRight()

    /** Waits until no loading dialog is up (a request sent has had its answer): on top, a dialog with words or none. */
    private fun waitForAnswer() = waitUntil { ShadowDialog.getShownDialogs().none { it.isShowing } || dialogTexts().isNotEmpty() }

    @Test
    fun `a wrong password is refused by the backend and shown with the app's message`() {
        // The password differs from ANNA_PASSWORD, so the refusal comes from the credentials check
        // and not from the form.
        val screen = signInWith(AccountJobsTest.ANNA, "Rewards#2023")
        waitUntil { label("errLoLoyaltyInvalidCredentials") in dialogTexts() }
        // The screen must stay open after a refusal so the user can try again.
        assertFalse(screen.isFinishing)
        assertFalse(signedIn())
    }

    @Test
    fun `an empty password asks for both fields without signing in`() {
        // Only the password is left empty, yet the message shown covers both fields.
        signInWith(AccountJobsTest.ANNA, "")
        waitUntil { label("appChIdentifierOrPasswordIsEmpty") in dialogTexts() }
        assertFalse(signedIn())
    }

    @Test
    fun `an expired token is renewed with the saved credentials`() {
        // The property is set only around this sign-in call. Clearing it in finally restores the
        // normal lifetime for later tests, even if the sign-in throws.
        System.setProperty("backend.token.seconds", "1")
        try {
            signIn(AccountJobsTest.ANNA, AccountJobsTest.ANNA_PASSWORD)
        } finally {
            System.clearProperty("backend.token.seconds")
        }
        // Sleeping 1.5 s outlasts the 1 s lifetime, so the profile request below starts with an
        // expired token.
        Thread.sleep(1500)
        val profile = runBlocking { KoinJavaComponent.get<GetCustomerProfileInteractor>(GetCustomerProfileInteractor::class.java)(Unit) }
        // orNull() turns a failed result into null, so a failed renewal shows up as a mismatch
        // with "Lindqvist" rather than as an exception.
        assertEquals("Lindqvist", profile.orNull()?.lastName)
    }

    @Test
    fun `joining with an e-mail that is already a member leads to signing in with that e-mail`() {
        val join = joinRewards(AccountJobsTest.BEN)
        // Building the activity from the intent that the join screen started carries over that
        // intent's extras, including the e-mail.
        val enroll = Robolectric.buildActivity(EnrollSignInActivity::class.java, nextStarted(join, EnrollSignInActivity::class.java)).setup().get()
        // The test waits for the e-mail to be filled in before typing the password, so the sign-in
        // uses BEN's address.
        waitUntil { enroll.findViewById<EditText>(R.id.loginNameEditText).text.toString() == AccountJobsTest.BEN }
        assertReadsAsWords(enroll)
        enroll.findViewById<EditText>(R.id.passwordEditText).setText(AccountJobsTest.BEN_PASSWORD)
        tap(enroll.findViewById(R.id.signInButton))
        waitUntil { enroll.isFinishing }
        assertTrue(signedIn())
    }

    @Test
    fun `signing in to join after the screen is recreated closes the screen shown`() {
        // After recreate(), get() returns the new instance. That is why every later lookup goes
        // through enroll.get() and never through a reference taken before the recreation.
        val enroll = Robolectric.buildActivity(EnrollSignInActivity::class.java, Intent().putExtra(EXTRA_EMAIL_ENROLL_SIGN_IN, AccountJobsTest.BEN)).setup()
        enroll.recreate()
        enroll.get().findViewById<EditText>(R.id.passwordEditText).setText(AccountJobsTest.BEN_PASSWORD)
        tap(enroll.get().findViewById(R.id.signInButton))
        waitUntil { enroll.get().isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(enroll.get()).resultCode)
    }

    @Test
    fun `joining with passwords that differ is marked on the form and sends nothing`() {
        // System.nanoTime() keeps the address unique on each run. The second password differs from
        // the first.
        val join = joinRewards("diff${System.nanoTime()}@example.com", repeatPassword = "Welcome#2026")
        // The mark is searched for in upper case, as the form shows it.
        waitForTexts(join.window.decorView, label("rwPasswordRepeatMustMatch").uppercase())
        waitForAnswer()
        // After the loading dialog clears, no dialog text means no backend answer or error was
        // shown.
        assertTrue(dialogTexts().isEmpty())
        assertFalse(signedIn())
    }

    @Test
    fun `joining with a blocked e-mail domain is refused`() {
        // The unique local part means only the domain can be the reason for the refusal.
        joinRewards("someone${System.nanoTime()}@mailinator.com")
        waitUntil { label("chEmailDomainIsBlocked") in dialogTexts() }
        assertFalse(signedIn())
    }

    /** Whether the app's loading dialog is still up over the screen. */
    private fun loading() = ShadowDialog.getShownDialogs().any { it is TransparentDialogProgressBar && it.isShowing }

    @Test
    fun `a join refused for its e-mail domain takes the loading dialog down`() {
        joinRewards("someone${System.nanoTime()}@mailinator.com")
        waitUntil { label("chEmailDomainIsBlocked") in dialogTexts() }
        // The loading dialog has to be gone once the refusal is shown, not only covered by it.
        assertFalse(loading())
    }

    @Test
    fun `signing in to join with an empty password asks for both fields and takes the loading dialog down`() {
        // launch() passes the e-mail as an extra, and the password is never typed.
        val enroll = launch(EnrollSignInActivity::class.java, EXTRA_EMAIL_ENROLL_SIGN_IN to AccountJobsTest.BEN)
        tap(enroll.findViewById(R.id.signInButton))
        waitUntil { label("appChIdentifierOrPasswordIsEmpty") in dialogTexts() }
        assertFalse(loading())
        assertFalse(signedIn())
    }

    @Test
    fun `activating an account that is already active leads to sign-in with its e-mail`() {
        val activate = Robolectric.buildActivity(ActivateAccountActivity::class.java).setup().get()
        // The rewards number and e-mail belong to BEN, whose account is already active.
        mapOf(R.id.nameEditText to "Ben", R.id.surnameEditText to "Carter", R.id.emailEditText to AccountJobsTest.BEN, R.id.rewardsTMNumber to "6012000000000002")
            .forEach { (id, text) -> activate.findViewById<com.fenleren.hotelsapp.common.view.components.CustomInputLayout>(id).text = text }
        password(activate, R.id.firstPasswordEditText, "Another#2025")
        password(activate, R.id.repeatPasswordEditText, "Another#2025")
        // Both consents are checked so that the form's own checks pass and the request is sent.
        listOf(R.id.termsAndConditionsCheckBox, R.id.privacyPolicyCheckBox).forEach { activate.findViewById<android.widget.CheckBox>(it).isChecked = true }
        tap(activate.findViewById(R.id.continueActivateAccountButton))
        val intent = nextStarted(activate, EnrollSignInActivity::class.java)
        // The extra key is written out as a literal. It has to equal EXTRA_EMAIL_ENROLL_SIGN_IN
        // for the enroll screen to read it.
        assertEquals(AccountJobsTest.BEN, intent.getStringExtra("extra_email_enroll_sign_in"))
        // The old password still signs in, so activating again did not set "Another#2025".
        assertTrue(signIn(AccountJobsTest.BEN, AccountJobsTest.BEN_PASSWORD).isRight())
    }

    @Test
    fun `the activation form marks its unchecked consents and sends nothing`() {
        val activate = Robolectric.buildActivity(ActivateAccountActivity::class.java).setup().get()
        val errors = listOf(R.id.termsAndConditionsErrorTextView, R.id.privacyPolicyErrorTextView).map { activate.findViewById<TextView>(it) }
        // Neither consent error is visible before the first tap.
        assertTrue(errors.none { it.isShown })
        tap(activate.findViewById(R.id.continueActivateAccountButton))
        waitUntil { errors.all { it.isShown } }
        // distinct() collapses the two texts to a single element only when both errors read the
        // same mandatory message.
        assertEquals(listOf(label("coThisFieldIsMandatory")), errors.map { it.text.toString() }.distinct())
        assertFalse(activate.isFinishing)
    }

    @Test
    fun `sign-in's links read as words, join is offered unless the caller hides it, and joining there returns signed in`() {
        // The labels are loaded first, because the text being tapped is looked up by label.
        loadLabels()
        val screen = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        assertReadsAsWords(screen.findViewById<View>(R.id.forgotPassTextView))
        tapText(screen, label("appRewardsJoinRadissonRewards"))
        val join = nextStartedForResult(screen)
        assertEquals(JoinRewardsActivity::class.java.name, join.intent.component?.className)
        // Delivering RESULT_OK as the join screen's answer stands in for a completed join, and
        // sign-in is expected to close with the same code.
        shadowOf(screen).receiveResult(join.intent, Activity.RESULT_OK, Intent())
        waitUntil { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The same screen launched with EXTRA_HIDE_JOIN_REWARDS set to true must not show the join
        // text.
        val fromCheckout = launch(SignInActivity::class.java, SignInActivity.EXTRA_HIDE_JOIN_REWARDS to true)
        assertFalse(label("appRewardsJoinRadissonRewards") in visibleTexts(fromCheckout))
    }

    @Test
    fun `a password reset for a malformed e-mail shows the e-mail error`() {
        val forgot = Robolectric.buildActivity(ForgottenPasswordActivity::class.java).setup().get()
        val error = forgot.findViewById<TextView>(R.id.errorUserEmail)
        assertFalse(error.isShown)
        // The address has nothing after "@", so it is malformed.
        forgot.findViewById<EditText>(R.id.emailRecoveryEditText).setText("ben.carter@")
        tap(forgot.findViewById(R.id.sendRecoveryButton))
        waitUntil { error.isShown }
        assertEquals(label("appChInvalidEmail"), error.text.toString())
        // Waiting for the loading dialog to clear lets any answer arrive, so the success message
        // can be checked as absent rather than not yet shown.
        waitForAnswer()
        assertTrue(dialogTexts().none { label("coYourRequestHasBeenSentSuccessfully") in it })
    }

    @Test
    fun `an unknown e-cert code is reported and books nothing`() {
        signIn(AccountJobsTest.ANNA, AccountJobsTest.ANNA_PASSWORD)
        val main = profileTab()
        // The presenter is called directly to open the search, instead of tapping a view on the
        // account screen.
        main.shownFragment<MyAccountFragment>().presenter.onFindEcertsClicked()
        val search = main.shownFragment<SearchEcertsFragment>().requireView()
        search.findViewById<EditText>(R.id.ecertEditText).setText("EC-NOPE-0000")
        tap(search.findViewById(R.id.ecertSearchButton))
        // The dialog shows the raw error code and not a label.
        waitUntil { "ECERT_NOT_FOUND" in dialogTexts() }
        // No booking fragment was added, so an unknown code books nothing.
        assertTrue(main.supportFragmentManager.fragments.none { it is BookEcertFragment })
    }

    @Test
    fun `joining with no country picked marks the country as mandatory`() {
        val join = Robolectric.buildActivity(JoinRewardsActivity::class.java).setup().get()
        val country = join.findViewById<ItemSpinnerView>(R.id.rwCountriesSpinner)
        // The tap comes only after the country list has loaded, so the mandatory mark appears with
        // choices available but none picked.
        waitUntil { country.items.isNotEmpty() }
        tap(join.findViewById(R.id.onJoinRewardsButton))
        assertTrue(country.findViewById<View>(R.id.itemSpinnerError).isShown)
    }

    @Test
    fun `my statements whose transactions request fails show the error`() {
        // The predicate passed to dropAnswers reads this flag, so requests to the path succeed
        // until it is set to true.
        var down = false
        val failed = dropAnswers("/loyalty-api/me/transactions") { down }
        signIn(AccountJobsTest.ANNA, AccountJobsTest.ANNA_PASSWORD)
        val main = profileTab()
        val viewAll = main.shownFragment<MyAccountFragment>().requireView().findViewById<View>(R.id.viewAllTransactionsTextView)
        waitUntil { viewAll.isShown }
        // My account lists the same transactions first; the network drops after that
        down = true
        // The drop is turned on just before this tap, so only the full list's request meets the
        // failure.
        tap(viewAll)
        main.shownFragment<AllTransactionsFragment>()
        // The test first waits until a dropped request is recorded, so the error dialog comes from
        // this path.
        waitUntil { failed.isNotEmpty() }
        waitUntil { label("errBoGenericModalTitle") in dialogTexts() }
    }

    @Test
    fun `benefits whose request fails show the error`() {
        // No flag is passed here, and the drop is registered before sign-in and stays in force for
        // every step that follows.
        val failed = dropAnswers("/content-api/rewards/all-benefits")
        signIn(AccountJobsTest.ANNA, AccountJobsTest.ANNA_PASSWORD)
        val main = profileTab()
        val benefits = main.shownFragment<MyAccountFragment>().requireView().findViewById<View>(R.id.seeBenefitsButton)
        waitUntil { benefits.isShown }
        // Tapping opens the benefits screen, whose request to the dropped path is expected to
        // fail.
        tap(benefits)
        main.shownFragment<BenefitsFragment>()
        waitUntil { failed.isNotEmpty() }
        // The generic error title is expected once the failure has been recorded.
        waitUntil { label("errBoGenericModalTitle") in dialogTexts() }
    }
}
