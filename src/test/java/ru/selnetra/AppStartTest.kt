/*
 * Starts the app the way the launcher does, against the backend that AppTest starts for each test.
 * It then checks the main screen: the profile fragment with its sign-in button, three cities and
 * the offer buttons loaded, the notification channel created, and the default font on inflated
 * text. A second splash is torn down before its delay to check that it starts nothing.
 */
package ru.selnetra

import android.app.NotificationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import io.github.inflationx.calligraphy3.TypefaceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.selnetra.db.Data
import ru.selnetra.ui.auth.ProfileFragment
import ru.selnetra.ui.splash.SplashActivity

@RunWith(RobolectricTestRunner::class)
class AppStartTest : AppTest() {

    @Test
    fun launcherOpensMainOnProfileAndLoadsCitiesAndButtons() {
        val main = startApp()
        // The lists are filled by asynchronous requests, so the looper has to run until both are
        // non-empty; checked at once, both would still be empty.
        waitFor("cities and offer buttons") { Data.cityList.isNotEmpty() && Data.offerButtonList.isNotEmpty() }

        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is ProfileFragment)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.btnProfile_SignIn).visibility)
        assertEquals(3, Data.cityList.size)
        val notifications = app.getSystemService(NotificationManager::class.java)
        assertNotNull(notifications.getNotificationChannel(App.CHANNEL_ID))
        // ViewPump gives every inflated text view the default font
        assertSame(TypefaceUtils.load(app.assets, "Rubik-Regular.ttf"), main.findViewById<TextView>(R.id.btnProfile_SignIn).typeface)

        // a splash left with Back before its delay opens nothing
        val left = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Pausing, stopping and destroying right after setup is what leaving with Back does before
        // the splash has moved on.
        left.pause().stop().destroy()
        // Real time passes first, and then idle() runs whatever the main looper has due. A start
        // the splash had still scheduled would show up as its next started activity.
        Thread.sleep(1500)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(left.get()).peekNextStartedActivity())
    }
}
