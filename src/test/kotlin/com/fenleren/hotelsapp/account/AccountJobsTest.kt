/*
 * End-to-end Robolectric tests for the account and rewards screens, all run on a 1600dp-tall
 * screen configuration. Each test builds the activity a user would start from, types into or taps
 * its views, and waits for the asynchronous backend work with waitUntil or waitForTexts. It then
 * checks what the screen shows and, where something was saved, reads it back through an interactor
 * or repository resolved from Koin. Several tests call signIn before building MainActivity, so the
 * profile tab opens directly on the signed-in account. The internal helpers at the end are shared:
 * joinRewards, password, profileTab and the shownFragment wait.
 */
package com.fenleren.hotelsapp.account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.fenleren.hotelsapp.benefits.view.BenefitsFragment
import com.fenleren.hotelsapp.profile.allecerts.view.AllEcertsFragment
import com.fenleren.hotelsapp.profile.bookecert.view.BookEcertFragment
import com.fenleren.hotelsapp.profile.searchecerts.view.SearchEcertsFragment
import com.fenleren.hotelsapp.searchbar.root.EcertArgs
import com.fenleren.hotelsapp.searchbar.root.view.EXTRA_SEARCH_BAR_ECERT_ARGS
import com.fenleren.hotelsapp.searchbar.root.view.SearchBarActivity
import com.fenleren.hotelsapp.swrve.messageCenter.presentation.MessageCenterFragment
import com.swrve.sdk.SwrveSDK
import com.swrve.sdk.messaging.SwrveBaseCampaign
import android.widget.CheckBox
import com.fenleren.hotelsapp.common.view.components.CustomPasswordEditText
import com.fenleren.hotelsapp.common.view.components.ItemSpinnerView
import com.fenleren.hotelsapp.common.view.components.PhoneNumberInputLayout
import com.fenleren.hotelsapp.common.view.components.SpinnerItem
import com.fenleren.hotelsapp.joinrewards.view.JoinRewardsActivity
import com.fenleren.hotelsapp.profile.alltransactions.view.AllTransactionsFragment
import com.fenleren.hotelsapp.profile.myprofile.interactor.GetCustomerProfileInteractor
import com.fenleren.hotelsapp.profile.myprofile.view.MyProfileFragment
import org.junit.Assert.assertFalse
import androidx.fragment.app.Fragment
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.interactor.SignInAndSaveUserInteractor
import com.fenleren.hotelsapp.common.view.components.CustomInputLayout
import com.fenleren.hotelsapp.domain.repository.UserPreferencesRepository
import com.fenleren.hotelsapp.main.MenuItem
import com.fenleren.hotelsapp.main.view.EXTRA_NAVIGATE_TO_MESSAGE_CENTER
import com.fenleren.hotelsapp.main.view.EXTRA_OPEN_WITH_TAB
import com.fenleren.hotelsapp.main.view.MainActivity
import com.fenleren.hotelsapp.more.root.view.MoreMenuFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.fenleren.hotelsapp.profile.activateaccount.view.ActivateAccountActivity
import com.fenleren.hotelsapp.profile.forgottenpassword.view.ForgottenPasswordActivity
import com.fenleren.hotelsapp.profile.myaccount.view.MyAccountFragment
import com.fenleren.hotelsapp.profile.root.view.ProfileFragment
import com.fenleren.hotelsapp.profile.signin.view.SignInActivity
import com.fenleren.hotelsapp.support.AppRule
import com.fenleren.hotelsapp.support.assertReadsAsWords
import com.fenleren.hotelsapp.support.loadLabels
import android.text.method.PasswordTransformationMethod
import org.junit.Before
import com.google.android.material.textfield.TextInputLayout
import com.fenleren.hotelsapp.support.visibleTexts
import com.fenleren.hotelsapp.support.waitUntil
import com.fenleren.hotelsapp.support.composeClick
import com.fenleren.hotelsapp.support.composeTexts
import com.fenleren.hotelsapp.support.dialogTexts
import com.fenleren.hotelsapp.support.label
import com.fenleren.hotelsapp.support.nextStarted
import com.fenleren.hotelsapp.support.signIn
import com.fenleren.hotelsapp.support.tap
import com.fenleren.hotelsapp.support.waitForTexts
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The account and rewards jobs (J47-J57), each from the screen a user reaches it on. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class AccountJobsTest {
    /**
     * JUnit applies this rule around every test, so each test starts from the app state the rule
     * sets up.
     */
    @get:Rule
    val app = AppRule()

    /**
     * Runs before every test so that the label(key) lookups in the assertions resolve; any label
     * call made before this would have nothing to read.
     */
    @Before
    fun labels() = loadLabels()

    @Test
    fun `J47 signing in from the profile tab opens my account with the member's points`() {
        val main = profileTab()
        // The sign-in button appears only after the profile fragment has loaded, so the test waits
        // until the view exists and is shown before tapping it.
        waitUntil { main.findViewById<View>(R.id.profileSignInButton)?.isShown == true }
        assertReadsAsWords(main)
        tap(main.findViewById(R.id.profileSignInButton))
        // The started intent is kept because the same object is later passed to receiveResult,
        // which pairs the result with this request.
        val intent = nextStarted(main, SignInActivity::class.java)
        // Robolectric does not launch the started activity itself, so the test builds
        // SignInActivity from the captured intent.
        val signIn = Robolectric.buildActivity(SignInActivity::class.java, intent).setup().get()
        signIn.findViewById<EditText>(R.id.loginNameEditText).setText(ANNA)
        signIn.findViewById<EditText>(R.id.passwordEditText).setText(ANNA_PASSWORD)
        assertTrue(signIn.findViewById<EditText>(R.id.passwordEditText).transformationMethod is PasswordTransformationMethod)
        assertReadsAsWords(signIn)
        tap(signIn.findViewById(R.id.signInButton))
        // On a successful sign-in the activity finishes itself, so the test polls for isFinishing
        // rather than for a view.
        waitUntil { signIn.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(signIn).resultCode)
        // Results are not delivered between activities built separately, so the test hands
        // RESULT_OK back to the profile tab itself, and the tab then shows my account.
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, Intent())
        waitForTexts(main.window.decorView, "125000", "6012345678901234")
    }

    @Test
    fun `J48 joining with a password creates and signs in the member`() {
        // nanoTime makes the address different on every run, so a join never reuses an e-mail that
        // an earlier run already registered.
        val email = "join${System.nanoTime()}@example.com"
        val join = joinRewards(email)
        // Each required field's hint is its label with a trailing "*", for example label("chName")
        // + "*".
        assertEquals(listOf("chName", "bmsLastName", "chEmail").map { label(it) + "*" },
            listOf(R.id.rwName, R.id.rwLastname, R.id.rwEmail).map { join.findViewById<TextInputLayout>(it).hint.toString() })
        // The first password field is a wrapper, so the masked EditText is looked up by its inner
        // id, customEditText.
        assertTrue(join.findViewById<View>(R.id.rwFirstPassword).findViewById<EditText>(R.id.customEditText).transformationMethod is PasswordTransformationMethod)
        assertReadsAsWords(join)
        waitUntil { label("appGeneralYourAccountWasCreatedSuccessfully") in dialogTexts() }
        // The profile interactor is a suspend call invoked with Unit, hence runBlocking. It
        // returns an Either, and orNull turns a failure into null, so a failed read fails the
        // assertEquals.
        val me = runBlocking { KoinJavaComponent.get<GetCustomerProfileInteractor>(GetCustomerProfileInteractor::class.java)(Unit) }
        assertEquals(email, me.orNull()?.email)
    }

    @Test
    fun `J49 activating an offline account from sign-in lets the member sign in`() {
        val signInScreen = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        tap(signInScreen.findViewById(R.id.activateAccountTextView))
        val activate = Robolectric.buildActivity(ActivateAccountActivity::class.java, nextStarted(signInScreen, ActivateAccountActivity::class.java)).setup().get()
        assertReadsAsWords(activate)
        // CustomInputLayout exposes a text property, so these fields are filled by setting it
        // rather than by looking up an inner EditText.
        mapOf(R.id.nameEditText to "Carla", R.id.surnameEditText to "Diaz", R.id.emailEditText to CARLA, R.id.rewardsTMNumber to "6012000000000003")
            .forEach { (id, text) -> activate.findViewById<CustomInputLayout>(id).text = text }
        password(activate, R.id.firstPasswordEditText, CARLA_PASSWORD)
        password(activate, R.id.repeatPasswordEditText, CARLA_PASSWORD)
        listOf(R.id.termsAndConditionsCheckBox, R.id.privacyPolicyCheckBox).forEach { activate.findViewById<CheckBox>(it).isChecked = true }
        tap(activate.findViewById(R.id.continueActivateAccountButton))
        waitUntil { activate.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activate).resultCode)
        // signIn returns an Either, and isRight means the backend accepted CARLA's new password
        // after activation.
        assertTrue(signIn(CARLA, CARLA_PASSWORD).isRight())
    }

    @Test
    fun `J50 a forgotten password is requested for the e-mail typed on sign-in`() {
        val signInScreen = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        signInScreen.findViewById<EditText>(R.id.loginNameEditText).setText(BEN)
        tap(signInScreen.findViewById(R.id.forgotPassTextView))
        val forgot = Robolectric.buildActivity(ForgottenPasswordActivity::class.java, nextStarted(signInScreen, ForgottenPasswordActivity::class.java)).setup().get()
        // The e-mail typed on sign-in must be carried over to the recovery screen's field.
        assertEquals(BEN, forgot.findViewById<EditText>(R.id.emailRecoveryEditText).text.toString())
        assertReadsAsWords(forgot)
        tap(forgot.findViewById(R.id.sendRecoveryButton))
        waitUntil { label("coYourRequestHasBeenSentSuccessfully") in dialogTexts() }
    }

    @Test
    fun `J51 my account shows the member's account, and log out returns to the signed-out profile`() {
        // The sign-in happens before MainActivity is built, so the profile tab opens straight on
        // my account instead of the signed-out profile.
        signIn(ANNA, ANNA_PASSWORD)
        val main = profileTab()
        waitForTexts(main.window.decorView, label("appGeneralHi") + " Anna", "125000", "24", "12", "Stay at Lakeshore Hotel Chicago")
        assertReadsAsWords(main)
        tap(main.findViewById(R.id.logoutButton))
        // shownFragment waits until ProfileFragment is resumed, which shows that log out returned
        // to the signed-out profile.
        main.shownFragment<ProfileFragment>()
        // A Left from the preferences read means no user is stored any longer.
        assertTrue(runBlocking { KoinJavaComponent.get<UserPreferencesRepository>(UserPreferencesRepository::class.java).getUserPreferences() }.isLeft())
    }

    @Test
    fun `J52 my profile shows the member's details and saves a changed consent`() {
        signIn(BEN, BEN_PASSWORD)
        val main = profileTab()
        waitForTexts(main.window.decorView, label("appGeneralHi") + " Ben")
        tap(main.shownFragment<MyAccountFragment>().requireView().findViewById(R.id.seeMyProfileTextView))
        val profile = main.shownFragment<MyProfileFragment>()
        waitForTexts(main.window.decorView, "Ben", "Carter", "Torstr. 12", "Berlin", "Germany", "German", "6012000000000002")
        assertReadsAsWords(profile.requireView())
        // The consent change is driven through the presenter directly rather than by tapping a
        // view.
        profile.presenter.onMarketingConsentChecked(true)
        waitUntil { label("ppModalRequestSent") in dialogTexts() }
        // The profile is fetched again from the backend, so the assertion checks the saved consent
        // and not the screen's own copy.
        val saved = runBlocking { KoinJavaComponent.get<GetCustomerProfileInteractor>(GetCustomerProfileInteractor::class.java)(Unit) }
        assertEquals(true, saved.orNull()?.marketingEmailsConsent)
    }

    @Test
    fun `J53 my statements list the last year's transactions`() {
        signIn(ANNA, ANNA_PASSWORD)
        val main = profileTab()
        val viewAll = main.shownFragment<MyAccountFragment>().requireView().findViewById<View>(R.id.viewAllTransactionsTextView)
        // The view-all link becomes shown only once the account data has loaded, so a tap made
        // earlier could land on a hidden view.
        waitUntil { viewAll.isShown }
        tap(viewAll)
        main.shownFragment<AllTransactionsFragment>()
        waitForTexts(main.window.decorView, "Stay at Lakeshore Hotel Chicago", "Reward night, Spreeufer Hotel Berlin", "Goodwill points")
        // A transaction that the statement must leave out is checked to be absent, so the list is
        // not simply everything the member has.
        assertFalse("Stay at Midtown Hudson Hotel" in visibleTexts(main))
        assertReadsAsWords(main)
    }

    @Test
    fun `J54 my e-certificates list the member's e-certs`() {
        signIn(ANNA, ANNA_PASSWORD)
        val main = profileTab()
        // No view of this app version calls it: the account screen's presenter opens the list by its router.
        main.shownFragment<MyAccountFragment>().presenter.onViewAllEcertsClicked()
        // This wait makes the test fail if the router did not push AllEcertsFragment.
        main.shownFragment<AllEcertsFragment>()
        waitForTexts(main.window.decorView, "Free night", "Room upgrade")
        assertReadsAsWords(main)
    }

    @Test
    fun `J55 an e-cert looked up by code is booked through the search bar`() {
        signIn(ANNA, ANNA_PASSWORD)
        val main = profileTab()
        // The search screen is opened through the presenter, in the same way as the list in J54.
        main.shownFragment<MyAccountFragment>().presenter.onFindEcertsClicked()
        val search = main.shownFragment<SearchEcertsFragment>().requireView()
        assertReadsAsWords(search)
        search.findViewById<EditText>(R.id.ecertEditText).setText("EC-UPGR-1002")
        tap(search.findViewById(R.id.ecertSearchButton))
        // A successful search replaces the search fragment with the booking one, so waiting for
        // BookEcertFragment is what confirms that the code was found.
        val book = main.shownFragment<BookEcertFragment>().requireView()
        waitForTexts(book, "Room upgrade", "EC-UPGR-1002", "Upgrade to the next room category on arrival.")
        assertReadsAsWords(book)
        tap(book.findViewById(R.id.confirmButton))
        // The search bar receives the e-cert as a serializable EcertArgs extra, and the looked-up
        // code has to arrive there as the promotional code.
        val args = nextStarted(main, SearchBarActivity::class.java).getSerializableExtra(EXTRA_SEARCH_BAR_ECERT_ARGS) as EcertArgs
        assertEquals("EC-UPGR-1002", args.searchPreferences.promotionalCode)
    }

    @Test
    fun `J56 benefits open on the member's tier`() {
        signIn(ANNA, ANNA_PASSWORD)
        val main = profileTab()
        waitForTexts(main.window.decorView, label("appGeneralHi") + " Anna")
        tap(main.shownFragment<MyAccountFragment>().requireView().findViewById(R.id.seeBenefitsButton))
        val benefits = main.shownFragment<BenefitsFragment>().requireView()
        waitForTexts(benefits, "Gold", "Room upgrade", "When available")
        assertReadsAsWords(benefits)
    }

    @Test
    fun `J57 the message centre opened from my account lists the in-app messages`() {
        // The campaign is registered with the messaging SDK before any screen is built, so the
        // account banner finds it when it loads.
        SwrveSDK.addMessageCenterCampaign(SwrveBaseCampaign(5701, "Double points this weekend"))
        signIn(ANNA, ANNA_PASSWORD)
        val main = profileTab()
        val banner = main.shownFragment<MyAccountFragment>().requireView().findViewById<View>(R.id.maMessageCenterBanner)
        // The banner is drawn with Compose, so its texts are read from the semantics tree through
        // composeTexts instead of from views.
        waitForTexts(banner, "Double points this weekend", shown = ::composeTexts)
        composeClick(banner, "Double points this weekend")
        val centre = main.shownFragment<MessageCenterFragment>().requireView()
        waitForTexts(centre, "Double points this weekend", shown = ::composeTexts)
    }

    @Test
    fun `J57 a message-centre notification opens the app on the message centre of the More tab`() {
        SwrveSDK.addMessageCenterCampaign(SwrveBaseCampaign(5702, "Your points have arrived"))
        // The EXTRA_NAVIGATE_TO_MESSAGE_CENTER flag is what a message-centre notification puts on
        // the intent, and it opens the centre directly.
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra(EXTRA_NAVIGATE_TO_MESSAGE_CENTER, true)).setup().get()
        val centre = main.shownFragment<MessageCenterFragment>().requireView()
        waitForTexts(centre, "Your points have arrived", shown = ::composeTexts)
        // Going back from the centre lands on MoreMenuFragment, which shows that the centre was
        // pushed onto the More tab rather than shown on its own.
        main.onBackPressed()
        main.shownFragment<MoreMenuFragment>()
        // Selecting the bottom-navigation item switches tabs as a tap on it would.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = MenuItem.MenuPosition.Profile.id
        main.shownFragment<ProfileFragment>()
    }

    /**
     * The test accounts the backend must hold, each an e-mail with its password. CARLA can sign in
     * only after J49 has activated it.
     */
    companion object {
        const val ANNA = "anna.lindqvist@example.com"
        const val ANNA_PASSWORD = "Rewards#2024"
        const val BEN = "ben.carter@example.com"
        const val BEN_PASSWORD = "Welcome#123"
        const val CARLA = "carla.diaz@example.com"
        const val CARLA_PASSWORD = "Activate#2025"
    }
}

/** Fills the join form as a user in Germany (no states) and taps join. */
internal fun joinRewards(email: String, repeatPassword: String = "Welcome#2025"): JoinRewardsActivity {
    // A fresh join screen is built for each call, so callers get their own activity.
    val join = Robolectric.buildActivity(JoinRewardsActivity::class.java).setup().get()
    val country = join.findViewById<ItemSpinnerView>(R.id.rwCountriesSpinner)
    // Both spinners fill asynchronously: the countries list and the preselected language must be
    // present before a country is chosen.
    waitUntil { country.items.isNotEmpty() && join.findViewById<ItemSpinnerView>(R.id.rwLanguageSpinner).getCurrentItem() != null }
    // Germany's states come from the backend under the loading dialog; it has none, so the state field stays hidden
    val shown = ShadowDialog.getShownDialogs().size
    country.setCurrentItem(SpinnerItem("DE", "Germany"))
    // The wait needs the count to grow and then no dialog to be showing, which means the states
    // request has finished. For example, with 2 dialogs before, it waits for 3 or more, all
    // closed.
    waitUntil { ShadowDialog.getShownDialogs().let { it.size > shown && it.none { d -> d.isShowing } } }
    assertEquals(View.GONE, join.findViewById<View>(R.id.rwStateSpinner).visibility)
    mapOf(R.id.rwNameText to "Dora", R.id.rwLastnameText to "Berg", R.id.rwEmailText to email, R.id.rwAddress1Text to "Torstr. 1",
        R.id.rwCityText to "Berlin", R.id.rwPostalCodeText to "10119").forEach { (id, text) -> join.findViewById<EditText>(id).setText(text) }
    // The number is given with its country code, as one full number.
    join.findViewById<PhoneNumberInputLayout>(R.id.rwPhoneNumber).setFullNumber("+4930555099")
    password(join, R.id.rwFirstPassword, "Welcome#2025")
    // A caller can pass a different repeatPassword to submit mismatching passwords. The default
    // equals the first password.
    password(join, R.id.repeatPasswordEditText, repeatPassword)
    listOf(R.id.termsAndConditionsCheckBox, R.id.privacyPolicyCheckBox).forEach { join.findViewById<CheckBox>(it).isChecked = true }
    // performClick only submits the form; the caller waits for whatever the join then shows.
    join.findViewById<View>(R.id.onJoinRewardsButton).performClick()
    return join
}

internal fun password(activity: Activity, id: Int, text: String) {
    // The lookup starts from the wrapper, so it finds that wrapper's inner field even when other
    // views in the activity also use the id passwordEditText.
    activity.findViewById<CustomPasswordEditText>(id).findViewById<CustomInputLayout>(R.id.passwordEditText).text = text
}

/**
 * The Profile tab opens on my account when a user is stored and on the signed-out profile
 * otherwise, as the tests above rely on.
 */
internal fun profileTab(): MainActivity = Robolectric.buildActivity(
    MainActivity::class.java,
    Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra(EXTRA_OPEN_WITH_TAB, MenuItem.MenuPosition.Profile)
).setup().get()

/**
 * The reified type parameter lets filterIsInstance test F at runtime. Only the activity's
 * top-level fragments are searched, and the first resumed one of type F is returned.
 */
internal inline fun <reified F : Fragment> MainActivity.shownFragment(): F {
    var f: F? = null
    try {
        waitUntil { supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull { it.isResumed }?.also { f = it } != null }
    } catch (e: AssertionError) {
        // waitUntil's timeout error is replaced by one that lists the fragments that were present,
        // which shows which screen was open instead.
        throw AssertionError("no ${F::class.simpleName} among ${supportFragmentManager.fragments}")
    }
    return f!!
}
