/*
 * Robolectric tests of account rules. They cover phone and password checks on the login screen,
 * date conversion between picker, UI and API forms, how replies and failures reach BaseRequest
 * callbacks and toasts, and what sign-out clears. Probe records each callback in order, and calls
 * runs one request and waits for its completion entry, so every expected list ends with complete.
 * One test points the ru.selnetra.api property at a local HTTP server and then at an unused port.
 */
package ru.selnetra

import com.google.android.material.textfield.TextInputLayout
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.selnetra.db.Data
import ru.selnetra.net.ApiResponseError
import ru.selnetra.net.BaseRequest
import ru.selnetra.net.CityListRequest
import ru.selnetra.net.ContractLiteListRequest
import ru.selnetra.net.ProfileResponseData
import ru.selnetra.net.RecoveryPasswordResponseData
import ru.selnetra.ui.auth.login.LoginActivity
import ru.selnetra.util.DateUtils
import ru.selnetra.util.EditTextUtils
import java.net.InetSocketAddress
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class AccountRulesTest : AppTest() {

    /**
     * Any method name and reply class can be tried; the vararg pairs become request parameters.
     */
    private class Probe<T>(method: String, cls: Class<T>, vararg params: Pair<String, Any>) : BaseRequest<T>(method, cls) {
        val calls = mutableListOf<String>()
        init { this.params.putAll(params) }
        override fun onSuccess(data: T) { calls += "success" }
        override fun onError(error: ApiResponseError) { calls += "error ${error.code}" }
        override fun onComplete() { calls += "complete" }
    }

    private fun <T> calls(r: Probe<T>): List<String> {
        r.execute()
        waitFor("${r.javaClass.simpleName} done") { "complete" in r.calls }
        return r.calls
    }

    @Test
    fun phoneChecksMaskAndRawPhone() {
        val login = launch(LoginActivity::class.java)
        val phone = login.findViewById<TextInputLayout>(R.id.layoutLogin_PhoneNumber)
        // The empty field already holds the mask prefix, which checkPhoneText treats as no number
        // and reports with the empty-number error.
        assertEquals("+7 (", phone.editText!!.text.toString())
        assertNull(EditTextUtils.checkPhoneText(phone, R.string.err_phone_number_empty))
        assertEquals("Введите номер телефона", phone.error)
        phone.editText!!.setText("900123456")
        // Nine digits is one short of a full number, so it is still rejected.
        assertNull(EditTextUtils.checkPhoneText(phone, R.string.err_phone_number_empty))
        phone.editText!!.setText("+79001234567")
        // A full +7 number is reformatted into the mask, and a valid result clears and disables
        // the error.
        assertEquals("+7 (900) 123 45 67", EditTextUtils.checkPhoneText(phone, R.string.err_phone_number_empty))
        assertNull(phone.error)
        assertFalse(phone.isErrorEnabled)
        // The raw form drops the +7 prefix and the formatting, leaving ten digits.
        assertEquals("9001234567", EditTextUtils.phoneNumberToRaw("+7 (900) 123 45 67"))
        assertEquals("9777777777", EditTextUtils.phoneNumberToRaw("+7 (977) 777 77 77"))

        val password = login.findViewById<TextInputLayout>(R.id.layoutLogin_Password)
        // Whitespace alone counts as empty, yet a valid password comes back untrimmed, as the " a
        // " case shows.
        password.editText!!.setText("  ")
        assertNull(EditTextUtils.checkEmptyText(password, R.string.err_password_empty))
        assertEquals("Введите пароль", password.error)
        password.editText!!.setText(" a ")
        assertEquals(" a ", EditTextUtils.checkEmptyText(password, R.string.err_password_empty))
    }

    @Test
    fun dateConversionsBetweenPickerUiAndApi() {
        assertEquals("12.04.1985", DateUtils.apiStringToUiString("1985-04-12"))
        assertEquals("1985-04-12", DateUtils.uiStringToApiString("12.04.1985"))
        // Null and blank input both give an empty string rather than an error.
        assertEquals("", DateUtils.apiStringToUiString(null))
        assertEquals("", DateUtils.uiStringToApiString(" "))
        // Months are zero-based as in Calendar: month 0 gives 01 and 11 gives 12, with days and
        // months padded to two digits.
        assertEquals("17.01.2000", DateUtils.calendarToUi(17, 0, 2000))
        assertEquals("31.12.1999", DateUtils.calendarToUi(31, 11, 1999))
        assertEquals("1999-12-31", DateUtils.uiStringToApiString(DateUtils.calendarToUi(31, 11, 1999)))
        assertEquals("2000-02-05", DateUtils.uiStringToApiString(DateUtils.calendarToUi(5, 1, 2000)))
    }

    @Test
    fun envelopeRepliesErrorsAndFailuresReachTheirCallbacksAndMessages() {
        val recovery = Probe("recovery_pass", RecoveryPasswordResponseData::class.java, "phonenumber" to "9001234567")
        assertEquals(listOf("success", "complete"), calls(recovery))
        assertEquals("Новый пароль отправлен в SMS", toast())

        val expired = Probe("auth_info", ProfileResponseData::class.java)
        // Without sign-in, auth_info replies with code 3. The error is shown as a toast, and no
        // other screen is opened.
        assertEquals(listOf("error 3", "complete"), calls(expired))
        assertEquals("Требуется авторизация", toast())
        assertNull(shadowOf(app).nextStartedActivity)

        // An unknown method yields error 404 with a server-error toast.
        assertEquals(listOf("error 404", "complete"), calls(Probe("no_such_method", Any::class.java)))
        assertEquals("Ошибка сервера: 404", toast())

        // Port 0 lets the system pick a free port. Paths containing html get an HTML body; all
        // others get an empty JSON object.
        val bad = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        bad.createContext("/") { ex ->
            val body = (if (ex.requestURI.path.contains("html")) "<html>offline</html>" else "{}").toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        bad.start()
        try {
            System.setProperty("ru.selnetra.api", "http://127.0.0.1:${bad.address.port}/")
            // Both an HTML page and an empty object count as an invalid reply, code 10001, with
            // different message details.
            assertEquals(listOf("error 10001", "complete"), calls(Probe("html", Any::class.java)))
            assertTrue(toast()!!.startsWith("Неверный ответ сервера: "))
            assertEquals(listOf("error 10001", "complete"), calls(Probe("empty", Any::class.java)))
            assertEquals("Неверный ответ сервера: пустой ответ", toast())
        } finally {
            // Stopped in finally so a failing assertion does not leave the server running.
            bad.stop(0)
        }

        // Opening and closing a ServerSocket yields a port with nothing listening, so the request
        // cannot connect and gets code -1.
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty("ru.selnetra.api", "http://127.0.0.1:$closedPort/api/")
        assertEquals(listOf("error -1", "complete"), calls(Probe("auth", Any::class.java)))
        assertEquals("Нет соединения с сервером", toast())
    }

    @Test
    fun signOutClearsUserDataButKeepsCities() {
        signIn()
        ContractLiteListRequest().execute()
        CityListRequest().execute()
        // Both lists must be loaded, three entries each, before sign-out, so the test can see what
        // sign-out removes.
        waitFor("contracts and cities") { Data.contractList.size == 3 && Data.cityList.size == 3 }

        Data.signOut()
        val profile = Data.profile
        assertFalse(profile.signed)
        assertEquals("", profile.token)
        assertEquals("", profile.firstName)
        assertTrue(Data.contractList.isEmpty())
        assertEquals(3, Data.cityList.size)
        // With the token now empty, auth_info fails with code 3, as in the unsigned case above.
        assertEquals(listOf("error 3", "complete"), calls(Probe("auth_info", ProfileResponseData::class.java)))
    }
}
