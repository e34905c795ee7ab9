/*
 * Follows ProfileFragment in MainActivity from signed out to signed in. While signed out, the
 * sign-in, service-center and measure buttons are shown and the score is hidden. After signIn the
 * activity is stopped and restarted with a new intent, and the test waits for offers and contracts
 * before checking the score and the two banners. It then checks where taps lead: an offer's
 * details, the dialer, and the Offers tab.
 */
package ru.selnetra.ui.auth

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
import ru.selnetra.ui.offer.info.OfferInfoActivity
import ru.selnetra.ui.offer.list.OfferListFragment
import ru.selnetra.ui.splash.SplashActivity

@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest : AppTest() {

    @Test
    fun signedInProfileShowsScoreAndBannersAndLeadsOn() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val controller = Robolectric.buildActivity(MainActivity::class.java, nextStarted(splash)).setup()
        val main = controller.get()
        fun <T : View> view(id: Int) = main.findViewById<T>(id)
        val signedOut = listOf(R.id.btnProfile_SignIn, R.id.btnProfile_ServiceCenter, R.id.btnProfile_SignForMeasure)
        // Every signed-out button must be visible and the score must not be; the signed-in check
        // later uses none on the same list.
        assertTrue(signedOut.all { view<View>(it).isShown } && !view<View>(R.id.tfProfile_Score).isShown)

        view<View>(R.id.btnProfile_SignIn).performClick()
        assertEquals(LoginActivity::class.java.name, nextStarted(main).component?.className)
        controller.pause().stop()
        signIn()
        controller.newIntent(MainActivity.newIntent(app, true)).restart().resume()
        waitFor("profile, offers and contracts") { Data.offerList.isNotEmpty() && Data.contractList.isNotEmpty() }
        assertTrue(signedOut.none { view<View>(it).isShown })
        assertEquals("5000", view<TextView>(R.id.tfProfile_Score).text.toString())
        assertFalse(view<View>(R.id.layoutProfile_MeasureInfo).isShown)
        val banners = view<RecyclerView>(R.id.profile_RecyclerView)
        // Two banner rows are expected, one per offer shown on the profile.
        waitFor("banners") { banners.childCount == 2 }
        assertEquals(listOf("Половина окна в подарок", "Тёплый балкон"),
            (0..1).map { banners.getChildAt(it).findViewById<TextView>(R.id.tfOfferListItem_Title).text.toString() })

        banners.getChildAt(1).performClick()
        val offer = nextStarted(main)
        assertEquals(OfferInfoActivity::class.java.name, offer.component?.className)
        // Tapping the second banner opens OfferInfoActivity with that offer's id passed as the
        // string "2".
        assertEquals("2", offer.getStringExtra(OfferInfoActivity.OFFER_ID_KEY))
        view<View>(R.id.btnProfile_PhoneCall).performClick()
        val dial = nextStarted(main)
        // Action and dial data are paired so one assertion covers both.
        assertEquals(Intent.ACTION_DIAL to "tel:88005550000", dial.action to dial.dataString)
        // with no dialer on the device the tap is ignored
        shadowOf(app).checkActivities(true)
        view<View>(R.id.btnProfile_PhoneCall).performClick()
        assertNull(shadowOf(main).nextStartedActivity)

        view<View>(R.id.btnProfile_Offers).performClick()
        waitFor("offers tab") { main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is OfferListFragment }
        // The Offers button also moves the bottom navigation's selection to the Offers item.
        assertEquals(R.id.navOffers, view<BottomNavigationView>(R.id.bottomNavigation).selectedItemId)
    }
}
