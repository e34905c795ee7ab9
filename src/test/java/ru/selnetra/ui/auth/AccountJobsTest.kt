/*
 * Walks through the account screens against the backend: sign-in, password recovery, registration,
 * the agreement and policy pages, personal data with sign-out, password change, settings and an
 * expired session. Requests are counted from the backend's printed lines. captureBackend copies
 * System.out into an in-memory buffer before each test, restoreOut puts the real stream back, and
 * received filters the buffer for one method. Small Activity extensions type into, click and read
 * views by id. open clicks a button, checks the class of the started intent and launches it, so
 * each test moves between screens the way a user does.
 */
package ru.selnetra.ui.auth

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import ru.selnetra.AppTest
import ru.selnetra.R
import ru.selnetra.db.Data
import ru.selnetra.stub.BackendStub
import ru.selnetra.ui.MainActivity
import ru.selnetra.ui.auth.changepassword.ChangePasswordActivity
import ru.selnetra.ui.auth.login.LoginActivity
import ru.selnetra.ui.auth.passwordrecovery.PasswordRecoveryActivity
import ru.selnetra.ui.auth.personalagreement.PersonalAgreementActivity
import ru.selnetra.ui.auth.personaldata.PersonalDataActivity
import ru.selnetra.ui.auth.privacypolicy.PrivacyPolicyActivity
import ru.selnetra.ui.auth.registration.RegistrationActivity
import ru.selnetra.ui.auth.settings.SettingsActivity
import ru.selnetra.ui.splash.SplashActivity
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.io.PrintStream

@RunWith(RobolectricTestRunner::class)
class AccountJobsTest : AppTest() {
    /**
     * Written by whichever thread prints the backend's lines and read by the test thread, so every
     * write and read of it holds its lock.
     */
    private val log = ByteArrayOutputStream()
    /**
     * Kept so output still reaches the console while it is captured, and so restoreOut can put it
     * back.
     */
    private val stdout = System.out

    // The stand-in prints one "[backend] <method> <params> -> <result>" line per request it answers.
    @Before
    fun captureBackend() = System.setOut(PrintStream(object : OutputStream() {
        // Each byte goes to both the real stdout and the buffer; the PrintStream is created with
        // autoflush on, so println output is pushed through at once.
        override fun write(b: Int) { stdout.write(b); synchronized(log) { log.write(b) } }
    }, true))

    @After
    fun restoreOut() = System.setOut(stdout)

    /**
     * Decodes the whole buffer as UTF-8 and keeps the lines that start with "[backend] <method> ".
     * The trailing space keeps "auth" from also matching a longer method name that begins with the
     * same word.
     */
    private fun received(method: String) = synchronized(log) { log.toString("UTF-8") }.lines()
        .filter { it.startsWith("[backend] $method ") }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    /**
     * Gives null when the layout shows no error, which the tests use to check that an earlier
     * error was cleared.
     */
    private fun Activity.error(id: Int) = findViewById<TextInputLayout>(id).error?.toString()
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * reified lets the class check and the launch both use T; the assertion fails if the click
     * started any other activity.
     */
    private inline fun <reified T : Activity> open(from: Activity, button: Int): T {
        from.click(button)
        val intent = nextStarted(from)
        assertEquals(T::class.java.name, intent.component?.className)
        return launch(T::class.java, intent)
    }

    /**
     * Unlike startApp, this hands back the controller, so tests can pause, stop and restart
     * MainActivity around the screens opened from it.
     */
    private fun startMain(): ActivityController<MainActivity> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        return Robolectric.buildActivity(MainActivity::class.java, nextStarted(splash)).setup()
    }

    /**
     * startApp() is evaluated only when no MainActivity is passed in.
     */
    private fun login(main: MainActivity = startApp()): LoginActivity = open(main, R.id.btnProfile_SignIn)
    /**
     * Signs in first because the personal-data button is shown only on the signed-in profile, as
     * the sign-out test checks.
     */
    private fun personalData(): PersonalDataActivity { signIn(); return open(startApp(), R.id.btnProfile_PersonalData) }
    /**
     * Every successful account flow ends the same way: MainActivity is started with
     * SHOW_PROFILE_KEY set and the calling screen finishes. The intent is returned so it can be
     * delivered to a waiting MainActivity.
     */
    private fun assertOpensProfile(from: Activity): Intent {
        val intent = nextStarted(from)
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        assertTrue(intent.getBooleanExtra(MainActivity.SHOW_PROFILE_KEY, false))
        assertTrue(from.isFinishing)
        return intent
    }

    @Test
    fun signInChecksFieldsShowsRefusalAndOpensSignedInProfile() {
        val mainCtl = startMain()
        val login = login(mainCtl.get())
        // MainActivity is paused and stopped while the login screen is on top, so the later
        // newIntent and restart replay a real return to it.
        mainCtl.pause().stop()
        // Nine digits are one short, so this number is refused on the screen with a field error.
        login.type(R.id.tfLogin_PhoneNumber, "900123456")
        login.type(R.id.tfLogin_Password, "secret1")
        login.click(R.id.btnLogin_SignIn)
        assertEquals("Введите номер телефона", login.error(R.id.layoutLogin_PhoneNumber))

        login.type(R.id.tfLogin_PhoneNumber, "9001234567")
        // Worked example: the raw digits "9001234567" are shown as "+7 (900) 123 45 67", while the
        // request checked below still carries the raw digits.
        assertEquals("+7 (900) 123 45 67", login.text(R.id.tfLogin_PhoneNumber))
        login.type(R.id.tfLogin_Password, "wrong")
        login.click(R.id.btnLogin_SignIn)
        waitFor("refusal") { toast() == "Неверный телефон или пароль" }
        assertNull(login.error(R.id.layoutLogin_PhoneNumber))
        // Exactly one auth request so far: the too-short number was caught on the screen and never
        // sent.
        assertEquals(1, received("auth").size)
        assertFalse(Data.profile.signed)

        login.type(R.id.tfLogin_Password, "secret1")
        login.click(R.id.btnLogin_SignIn)
        val intent = assertOpensProfile(login)
        assertTrue(received("auth").last().contains("phonenumber=9001234567"))
        assertEquals("Иван", Data.profile.firstName)
        assertTrue(Data.profile.token.isNotEmpty())
        val main = mainCtl.newIntent(intent).restart().resume().get()
        // The score view becomes visible only once the signed-in profile has loaded.
        waitFor("signed-in profile") { main.findViewById<View>(R.id.tfProfile_Score).isShown }
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is ProfileFragment)
        assertFalse(main.findViewById<View>(R.id.btnProfile_SignIn).isShown)
        assertEquals("5000", main.text(R.id.tfProfile_Score))
    }

    @Test
    fun recoverySendsSmsPasswordThenSignsInWithIt() {
        val recovery: PasswordRecoveryActivity = open(login(), R.id.btnLogin_PasswordRecovery)
        // "900" is too short, so no recovery request is sent yet.
        recovery.type(R.id.tfPasswordRecovery_PhoneNumber, "900")
        recovery.click(R.id.btnPasswordRecovery_SendNewPassword)
        assertEquals("Введите номер телефона", recovery.error(R.id.layoutPasswordRecovery_PhoneNumber))

        recovery.type(R.id.tfPasswordRecovery_PhoneNumber, "9007654321")
        recovery.click(R.id.btnPasswordRecovery_SendNewPassword)
        // After the SMS is sent the screen switches mode: the SMS-password field appears and the
        // send button is hidden.
        waitFor("SMS-password mode") {
            recovery.findViewById<View>(R.id.layoutPasswordRecovery_SmsPassword).visibility == View.VISIBLE
        }
        assertEquals("Новый пароль отправлен в SMS", toast())
        assertEquals(View.GONE, recovery.findViewById<View>(R.id.btnPasswordRecovery_SendNewPassword).visibility)
        assertEquals(1, received("recovery_pass").size)

        // lastSms gives the password the backend sent to this number; !! fails the test if none
        // was sent.
        recovery.type(R.id.tfPasswordRecovery_SmsPassword, backend.lastSms("9007654321")!!)
        recovery.click(R.id.btnPasswordRecovery_SignIn)
        assertOpensProfile(recovery)
        assertTrue(Data.profile.signed)
        assertEquals("Ольга", Data.profile.firstName)
    }

    @Test
    fun registrationChecksFieldsInOrderAndSendsApiDateAndRawPhone() {
        val login = login()
        // The city dialog below picks item 1, so the city list has to be loaded before the form
        // opens.
        waitFor("cities") { Data.cityList.isNotEmpty() }
        val reg: RegistrationActivity = open(login, R.id.btnLogin_CreateAccount)
        reg.type(R.id.tfRegistration_PhoneNumber, "9005554433")
        reg.type(R.id.tfRegistration_MiddleName, "Ильич")
        reg.click(R.id.btnRegistration_Registration)
        assertNull(reg.error(R.id.layoutRegistration_PhoneNumber))
        // First and last name are both empty, yet only the first name shows an error: fields are
        // checked in order and only the first failing one is flagged.
        assertEquals("Введите имя", reg.error(R.id.layoutRegistration_FirstName))
        assertNull(reg.error(R.id.layoutRegistration_LastName))

        reg.type(R.id.tfRegistration_FirstName, "Пётр")
        reg.type(R.id.tfRegistration_LastName, "Сидоров")
        reg.click(R.id.tfRegistration_Birthday)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months count from zero, so (1990, 4, 17) is 17 May 1990. It is shown as
        // "17.05.1990" and sent as "1990-05-17".
        picker.datePicker.updateDate(1990, 4, 17)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("17.05.1990", reg.text(R.id.tfRegistration_Birthday))
        reg.click(R.id.tfRegistration_City)
        // Item 1 is "Тверь", which the request later sends as city_id=2.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        assertEquals("Тверь", reg.text(R.id.tfRegistration_City))
        // Nothing has been sent while the form was incomplete.
        assertTrue(received("reg").isEmpty())

        reg.click(R.id.btnRegistration_Registration)
        waitFor("registration") { reg.isFinishing }
        assertEquals("Регистрация прошла успешно, пароль придёт в СМС", toast())
        val sent = received("reg").single()
        listOf("phonenumber=9005554433", "birth_date=1990-05-17", "city_id=2", "middle_name=Ильич")
            .forEach { assertTrue(sent, sent.contains(it)) }
        assertTrue(backend.lastSms("9005554433") != null)
    }

    @Test
    fun personalAgreementLinkShowsAgreementPage() {
        val reg: RegistrationActivity = open(login(), R.id.btnLogin_CreateAccount)
        val page: PersonalAgreementActivity = open(reg, R.id.btnRegistration_PersonalAgreement)
        assertEquals("Согласие на обработку данных", page.text(R.id.actionBarTitle))
        val url = shadowOf(page.findViewById<WebView>(R.id.web_WebView)).lastLoadedUrl
        assertEquals("file:///android_asset/personal_agreement.html", url)
        // Strips the asset prefix to read the same bundled file the WebView loaded and check its
        // heading.
        val html = app.assets.open(url.removePrefix("file:///android_asset/")).reader().readText()
        assertTrue(html.contains("Согласие на обработку персональных данных"))
    }

    @Test
    fun privacyPolicyLinkShowsConfpolText() {
        val page: PrivacyPolicyActivity = open(login(), R.id.btnLogin_PrivacyPolicy)
        assertEquals("Политика конфиденциальности", page.text(R.id.actionBarTitle))
        val web = shadowOf(page.findViewById<WebView>(R.id.web_WebView))
        // The policy text comes from the confpol request and is loaded with loadDataWithBaseURL,
        // so the test waits until such a load is recorded.
        waitFor("policy text") { web.lastLoadDataWithBaseURL != null }
        assertTrue(web.lastLoadDataWithBaseURL.data.contains("Мы храним ваши данные только для исполнения договоров."))
        assertEquals(1, received("confpol").size)
    }

    @Test
    fun personalDataShowsProfileAndSignOutClearsIt() {
        signIn()
        val mainCtl = startMain()
        waitFor("contracts") { Data.contractList.isNotEmpty() }
        val data: PersonalDataActivity = open(mainCtl.get(), R.id.btnProfile_PersonalData)
        mainCtl.pause().stop()
        assertEquals(listOf("Смирнов", "Иван", "Петрович", "+7 (900) 123 45 67", "12.04.1985"),
            listOf(R.id.tfPersonalData_LastName, R.id.tfPersonalData_FirstName, R.id.tfPersonalData_MiddleName,
                R.id.tfPersonalData_PhoneNumber, R.id.tfPersonalData_Birthday).map { data.text(it) })

        // Sign-out takes effect at once: the token is emptied and the contract list cleared before
        // any screen resumes.
        data.click(R.id.btnPersonalData_SignOut)
        assertTrue(data.isFinishing)
        assertFalse(Data.profile.signed)
        assertEquals("", Data.profile.token)
        assertTrue(Data.contractList.isEmpty())
        mainCtl.restart().resume()
        // Restarting MainActivity and idling the main looper lets the profile redraw in its
        // signed-out state.
        shadowOf(Looper.getMainLooper()).idle()
        val main = mainCtl.get()
        assertTrue(main.findViewById<View>(R.id.btnProfile_SignIn).isShown)
        assertFalse(main.findViewById<View>(R.id.btnProfile_PersonalData).isShown)
    }

    @Test
    fun changePasswordChecksFieldsAndClosesOnSuccess() {
        val change: ChangePasswordActivity = open(personalData(), R.id.btnPersonalData_ChangePassword)
        change.type(R.id.tfChangePassword_OldPassword, "secret1")
        change.type(R.id.tfChangePassword_NewPassword, "fresh42")
        change.type(R.id.tfChangePassword_RepeatNewPassword, "fresh24")
        // "fresh42" and "fresh24" differ, so the mismatch is caught on the screen; the count below
        // shows it sent no request.
        change.click(R.id.btnChangePassword_Save)
        assertEquals("Пароли не совпадают", change.error(R.id.layoutChangePassword_RepeatNewPassword))

        change.type(R.id.tfChangePassword_OldPassword, "wrong")
        change.type(R.id.tfChangePassword_RepeatNewPassword, "fresh42")
        change.click(R.id.btnChangePassword_Save)
        waitFor("refusal") { toast() == "Неверный текущий пароль" }
        // With both new passwords now matching, the earlier field error is gone and the server's
        // refusal comes only as a toast.
        assertNull(change.error(R.id.layoutChangePassword_RepeatNewPassword))
        assertFalse(change.isFinishing)
        assertEquals(1, received("change_password").size)

        change.type(R.id.tfChangePassword_OldPassword, "secret1")
        change.click(R.id.btnChangePassword_Save)
        waitFor("close") { change.isFinishing }
        Data.signOut()
        // Signing out and back in with "fresh42" shows the backend took the new password.
        signIn(password = "fresh42")
    }

    @Test
    fun settingsSwitchesShowAndStoreProfileSettings() {
        val data = personalData()
        val settings: SettingsActivity = open(data, R.id.btnPersonalData_NotificationsSettings)
        val ids = listOf(R.id.swcSettings_notifications, R.id.swcSettings_contractStatus, R.id.swcSettings_offers)
        assertEquals(listOf(true, true, true), ids.map { settings.findViewById<CompoundButton>(it).isChecked })

        // One tap turns off only the contract-status switch; the profile stays signed in.
        settings.click(R.id.swcSettings_contractStatus)
        val p = Data.profile
        assertEquals(listOf(true, false, true), listOf(p.settingsNotifications, p.settingsContractStatus, p.settingsOffers))
        assertTrue(p.signed)
        // A new settings screen opened from the same personal-data screen must read back the
        // stored values.
        val again: SettingsActivity = open(data, R.id.btnPersonalData_NotificationsSettings)
        assertEquals(listOf(true, false, true), ids.map { again.findViewById<CompoundButton>(it).isChecked })
    }

    @Test
    fun expiredSessionSignsOutAndOpensProfile() {
        signIn()
        // A second backend is started, and the system property points the app at its base URL. The
        // session token from signIn is expected to be refused there, which triggers the sign-out.
        val other = BackendStub().start()
        try {
            System.setProperty("ru.selnetra.api", other.baseUrl)
            startApp()
            waitFor("sign-out") { !Data.profile.signed }
            assertEquals("Сессия истекла, войдите снова", toast())
            // The start is made from the application rather than an activity, so it is read from
            // the application's shadow.
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(MainActivity::class.java.name, intent.component?.className)
            assertTrue(intent.getBooleanExtra(MainActivity.SHOW_PROFILE_KEY, false))
            assertEquals("", Data.profile.token)
        } finally {
            // Stopping in finally shuts the second backend down even when an assertion fails.
            other.stop()
        }
    }
}
