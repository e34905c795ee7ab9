/*
 * Tests how push data becomes a notification and how SplashActivity turns the same "type" and "id"
 * extras into a screen stack. receive hands a RemoteMessage to a newly created
 * MyFirebaseMessagingService and reads back the notification posted under its notificationId.
 * opened and deepLink both reduce the resulting intents to "Class extras" strings with describe,
 * so the two paths can be compared entry by entry. Covered are token upload at sign-in, the parent
 * stack for each known type, and the fall back to a plain SplashActivity start for a missing or
 * unknown type.
 */
package ru.selnetra.services

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.selnetra.AppTest
import ru.selnetra.R
import ru.selnetra.db.Data
import ru.selnetra.ui.MainActivity
import ru.selnetra.ui.auth.login.LoginActivity
import ru.selnetra.ui.bonus.mycertificates.MyCertificatesActivity
import ru.selnetra.ui.contract.info.ContractInfoActivity
import ru.selnetra.ui.contract.info.ContractInfoActivity.Companion.ACTION_INDEX_KEY
import ru.selnetra.ui.contract.info.ContractInfoActivity.Companion.CONTRACT_ID_KEY
import ru.selnetra.ui.offer.info.OfferInfoActivity
import ru.selnetra.ui.offer.info.OfferInfoActivity.Companion.OFFER_ID_KEY
import ru.selnetra.ui.splash.SplashActivity

@RunWith(RobolectricTestRunner::class)
class PushTest : AppTest() {

    /**
     * A getter rather than a stored value, so each use builds and creates a new service.
     */
    private val service get() = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()

    private fun receive(vararg data: Pair<String, String>): Notification {
        // Only the data pairs are checked by the tests; the sender string given to the builder
        // plays no part in any assertion.
        service.onMessageReceived(RemoteMessage.Builder("x").apply { data.forEach { addData(it.first, it.second) } }.build())
        // Every message is read back under the same notificationId, and Android's
        // NotificationManager replaces a notification posted again under one id, so this returns
        // the one just posted.
        return shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(MyFirebaseMessagingService.notificationId)
    }

    /** The screens a notification opens, parent stack first, as "Class extras". */
    private fun opened(notification: Notification) = shadowOf(notification.contentIntent).savedIntents.map(::describe)

    /** The screens SplashActivity starts for push extras, parent stack first. */
    private fun deepLink(vararg extras: Pair<String, String>): List<String> {
        val intent = Intent(app, SplashActivity::class.java).apply { extras.forEach { putExtra(it.first, it.second) } }
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        // The start may not have happened by the time setup returns, so the test waits until at
        // least one start is recorded before draining them.
        waitFor("a start from SplashActivity") { shadowOf(splash).peekNextStartedActivity() != null }
        // nextStartedActivity hands back the most recent start first, so the drained list is
        // reversed to put the parent stack ahead of the target screen.
        return generateSequence { shadowOf(splash).nextStartedActivity }.toList().reversed().map(::describe)
    }

    /**
     * Example: an intent for ContractInfoActivity with contract id 1001 and action index 0 becomes
     * "ContractInfoActivity 1001 0". Keys are read in the fixed order contract id, action index,
     * offer id, and absent ones are skipped.
     */
    private fun describe(i: Intent) = i.component!!.shortClassName.substringAfterLast('.') +
        listOf(CONTRACT_ID_KEY, ACTION_INDEX_KEY, OFFER_ID_KEY).filter { i.hasExtra(it) }.joinToString("") { " " + i.extras!!.get(it) }

    @Test
    fun tokenIsSentAtSignInAndMessageNotificationOpensItsScreen() {
        service.onNewToken("fcm-1")
        // A null token must be accepted without a crash, and the check below shows it does not
        // replace "fcm-1".
        service.onNewToken(null)
        val login = launch(LoginActivity::class.java)
        login.findViewById<EditText>(R.id.tfLogin_PhoneNumber).setText("9001234567")
        login.findViewById<EditText>(R.id.tfLogin_Password).setText("secret1")
        login.findViewById<android.view.View>(R.id.btnLogin_SignIn).performClick()
        waitFor("sign-in") { Data.profile.signed }
        // The backend reports the push token stored for the session token that sign-in produced.
        assertEquals("fcm-1", backend.pushToken(Data.profile.token))

        val notification = receive("type" to "1", "id" to "1001")
        assertEquals("selnetra_channel_id", notification.channelId)
        assertEquals(listOf("MainActivity", "ContractInfoActivity 1001 0"), opened(notification))
        // a message without a type opens the normal start
        assertEquals(listOf("SplashActivity"), opened(receive("id" to "1001")))
    }

    @Test
    fun tappedNotificationStartsItsScreenOverParentStack() {
        signIn()
        assertEquals(listOf("MainActivity", "ContractInfoActivity 1003 2"), deepLink("type" to "3", "id" to "1003"))
        // with only one of the two extras the normal timed start runs
        assertEquals(listOf("MainActivity"), deepLink("type" to "3"))

        // a certificate push before the Bonuses tab was ever opened: no catalogue is cached yet
        assertEquals(listOf("MainActivity", "MyCertificatesActivity"), deepLink("type" to "4", "id" to "7"))
        val list = launch(MyCertificatesActivity::class.java).findViewById<RecyclerView>(R.id.recyclerView)
        // Four rows give the six texts below: each of the two groups has a heading row followed by
        // one certificate row carrying a title and an address.
        waitFor("my certificates") { list.childCount == 4 }
        assertEquals(listOf("Ожидают получения", "Кофейня «Зонтики»", "Москва, ул. Лесная, 5",
            "Получены", "Кинотеатр «Луч»", "Москва, ул. Лесная, 5"), screenText(list))
    }

    @Test
    fun typeMapsToTheSameScreenInNotificationAndSplash() {
        // The list index is the type. 0 opens only SplashActivity. Types 1 to 3 open
        // ContractInfoActivity with action index type minus one, for example type 3 gives index 2.
        // 4 opens MyCertificatesActivity and 5 opens OfferInfoActivity with the id.
        val screens = listOf(listOf("SplashActivity"), listOf("MainActivity", "ContractInfoActivity 7 0"),
            listOf("MainActivity", "ContractInfoActivity 7 1"), listOf("MainActivity", "ContractInfoActivity 7 2"),
            listOf("MainActivity", "MyCertificatesActivity"), listOf("MainActivity", "OfferInfoActivity 7"))
        screens.forEachIndexed { type, expected ->
            assertEquals("type $type", expected, opened(receive("type" to "$type", "id" to "7")))
            assertEquals("type $type", expected, deepLink("type" to "$type", "id" to "7"))
        }
        // a type this app does not know opens the normal start
        for (type in listOf("6", "x")) {
            assertEquals("type $type", listOf("SplashActivity"), opened(receive("type" to type, "id" to "7")))
            assertEquals("type $type", listOf("SplashActivity"), deepLink("type" to type, "id" to "7"))
        }
    }
}
