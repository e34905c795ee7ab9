package ru.selnetra

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.selnetra.db.Data
import ru.selnetra.net.AuthRequest
import ru.selnetra.stub.BackendStub
import ru.selnetra.ui.MainActivity
import ru.selnetra.ui.splash.SplashActivity
import java.time.Duration

/**
 * Base of the Robolectric tests: a fresh backend stand-in for each test with the app pointed at it
 * (ru.selnetra.api), and helpers that let the main looper run until the app's requests are done.
 */
abstract class AppTest {
    lateinit var backend: BackendStub

    val app: App get() = RuntimeEnvironment.getApplication() as App

    @Before
    fun startBackend() {
        backend = BackendStub().start()
        System.setProperty("ru.selnetra.api", backend.baseUrl)
    }

    @After
    fun stopBackend() = backend.stop()

    /** Runs the main looper (and its clock) until the condition holds; fails after 20 s. */
    fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.nanoTime() + 20_000_000_000L
        while (!condition()) {
            check(System.nanoTime() < deadline) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    /** Signs in through the app's own AuthRequest, as LoginActivity does. */
    fun signIn(phone: String = "9001234567", password: String = "secret1") {
        AuthRequest(phone, password, "").execute()
        waitFor("sign-in") { Data.profile.signed }
    }

    /** The launcher start: SplashActivity, then after its delay the MainActivity it starts. */
    fun startApp(): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = nextStarted(splash)
        assertEquals(MainActivity::class.java.name, next.component?.className)
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    fun nextStarted(activity: Activity): Intent {
        waitFor("an activity started from ${activity.javaClass.simpleName}") {
            shadowOf(activity).peekNextStartedActivity() != null
        }
        return shadowOf(activity).nextStartedActivity
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** Each shown row of a list as one line: its texts, trimmed, joined by spaces. */
    fun rows(rv: RecyclerView) = (0 until rv.childCount).map { screenText(rv.getChildAt(it)).joinToString(" ") { it.trim() } }

    /** The texts a person sees on the screen, in drawing order. */
    fun screenText(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { screenText(view.getChildAt(it)) }
        else -> emptyList()
    }
}
