/*
 * Drives MainActivity's bottom navigation. The first test starts MainActivity from the intent
 * SplashActivity launched and taps tabs by their position in the menu view. It checks the fragment
 * in the container, that Contracts and Bonuses stay closed while signed out, that sign-in followed
 * by a new intent returns to the profile, and that Back moves the task to the background. The
 * second test switches tabs while earlier replies are still arriving and expects no toast.
 */
package ru.selnetra.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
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
import ru.selnetra.ui.auth.ProfileFragment
import ru.selnetra.ui.bonus.BonusesMainFragment
import ru.selnetra.ui.contact.list.ContactListFragment
import ru.selnetra.ui.contract.list.ContractListFragment
import ru.selnetra.ui.offer.list.OfferListFragment
import ru.selnetra.ui.splash.SplashActivity

@RunWith(RobolectricTestRunner::class)
class MainNavigationTest : AppTest() {

    @Test
    fun tabsShowTheirScreensAndSignedOutTabsStayClosed() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val controller = Robolectric.buildActivity(MainActivity::class.java, nextStarted(splash)).setup()
        val main = controller.get()
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        val tabs = listOf(R.id.navMain, R.id.navContracts, R.id.navContacts, R.id.navOffers, R.id.navBonuses)
        // Taps the item view at the tab's index inside the menu view's first child, so the tabs
        // list must keep the menu's order. The main looper is then idled so the fragment switch
        // has run before shown() is read.
        fun tap(id: Int) {
            (nav.getChildAt(0) as ViewGroup).getChildAt(tabs.indexOf(id)).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The !! fails the test at once if the container is empty.
        fun shown() = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!

        tap(R.id.navContacts)
        assertTrue(shown() is ContactListFragment)
        waitFor("contacts") { Data.contactList.isNotEmpty() }
        // signed out, Contracts and Bonuses are disabled and a tap on them changes nothing
        assertFalse(nav.menu.findItem(R.id.navContracts).isEnabled || nav.menu.findItem(R.id.navBonuses).isEnabled)
        tap(R.id.navContracts)
        tap(R.id.navBonuses)
        assertTrue(shown() is ContactListFragment)
        tap(R.id.navOffers)
        assertTrue(shown() is OfferListFragment)
        waitFor("offers") { Data.offerList.isNotEmpty() }

        // signed in on the login screen, which then brings this one back on the profile
        controller.pause().stop()
        signIn()
        // The new intent is delivered to the stopped activity before restart and resume, so it is
        // handled as the screen comes back into view.
        controller.newIntent(MainActivity.newIntent(app, true)).restart().resume()
        waitFor("profile") { shown() is ProfileFragment && Data.contractList.isNotEmpty() }
        // Returning on the profile also moves the bottom navigation's selection back to the main
        // tab.
        assertEquals(R.id.navMain, nav.selectedItemId)
        tap(R.id.navContracts)
        assertTrue(shown() is ContractListFragment)
        waitFor("contract list") { main.findViewById<RecyclerView>(R.id.contractList_RecyclerView).adapter != null }
        tap(R.id.navBonuses)
        assertTrue(shown() is BonusesMainFragment)
        waitFor("certificates and offices") { Data.certificateDeliveryList.isNotEmpty() }

        // each tab replaces the last, so Back leaves the app in the background
        assertEquals(1, main.supportFragmentManager.backStackEntryCount)
        main.onBackPressed()
        assertTrue(shadowOf(main).isTaskMovedToBack)
        // The container still shows Bonuses after Back, so Back did not pop a fragment.
        assertTrue(shown() is BonusesMainFragment)
    }

    @Test
    fun repliesThatComeAfterTheirTabWasLeftShowNoError() {
        signIn()
        val main = startApp()
        // The item is clicked by its view id and executePendingTransactions commits the switch at
        // once, so the earlier tab is gone before its replies come in.
        fun leaveFor(tab: Int) {
            main.findViewById<View>(tab).performClick()
            main.supportFragmentManager.executePendingTransactions()
        }
        // the profile's requests are still running when the user moves on
        leaveFor(R.id.navContacts)
        waitFor("profile, offers and contracts") { Data.contractList.isNotEmpty() }
        // Clearing the score makes the wait below prove it was fetched again by the Bonuses tab,
        // whose reply arrives after that tab was already left.
        Data.profile.bonus = null
        leaveFor(R.id.navBonuses)
        leaveFor(R.id.navContacts)
        waitFor("score and offices") { Data.profile.bonus != null && Data.certificateDeliveryList.isNotEmpty() }
        // No toast means replies reaching a tab that is no longer shown raised no error message.
        assertNull(toast())
    }
}
