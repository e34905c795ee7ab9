/*
 * Hosts the bottom-navigation shell, where selecting a tab clears the back stack and swaps the
 * matching fragment into the container, with Profile as the start tab. onCreate also queues the
 * city list and offer button requests on a RequestProcessor and runs them. onResume enables
 * Contracts and Bonuses only while Data.profile.signed holds. An intent carrying SHOW_PROFILE_KEY
 * returns to Profile by selecting its tab.
 */
package ru.selnetra.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE

import com.google.android.material.bottomnavigation.BottomNavigationView

import ru.selnetra.R
import ru.selnetra.db.Data
import ru.selnetra.net.CityListRequest
import ru.selnetra.net.OfferButtonListRequest
import ru.selnetra.net.RequestProcessor
import ru.selnetra.ui.auth.ProfileFragment
import ru.selnetra.ui.base.BaseActivity
import ru.selnetra.ui.base.BaseFragment
import ru.selnetra.ui.bonus.BonusesMainFragment
import ru.selnetra.ui.contact.list.ContactListFragment
import ru.selnetra.ui.contract.list.ContractListFragment
import ru.selnetra.ui.offer.list.OfferListFragment
import ru.selnetra.util.log

class MainActivity : BaseActivity() {

	companion object {
		const val SHOW_PROFILE_KEY = "ru.selnetra.ui.auth.show_profile"

        fun newIntent(context: Context, showProfile: Boolean = false): Intent {
			val intent = Intent(context, MainActivity::class.java)
			intent.putExtra(SHOW_PROFILE_KEY, showProfile)
			// NEW_TASK lets callers without an activity context start this screen.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			return intent
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_main)

		findViewById<BottomNavigationView>(R.id.bottomNavigation)
			.setOnNavigationItemSelectedListener {
				when (it.itemId) {
					R.id.navContracts -> showFragment(ContractListFragment())
					R.id.navContacts -> showFragment(ContactListFragment())
					R.id.navOffers -> showFragment(OfferListFragment())
					R.id.navBonuses -> showFragment(BonusesMainFragment.instance())
					R.id.navMain -> showFragment(ProfileFragment())
					else -> {}
				}
				// Returning true marks the tapped item as selected, including ids the when
				// ignores.
				true
			}

		// Only on a fresh start; after recreation the fragment manager restores the shown
		// fragment.
		if (savedInstanceState == null)
			showFragment(ProfileFragment())

		val processor = RequestProcessor()
		processor.add(CityListRequest())
		processor.add(OfferButtonListRequest())
		processor.execute()
	}

	override fun onNewIntent(intent: Intent?) {
		super.onNewIntent(intent)
		intent?.let { values ->
			if (values.getBooleanExtra(SHOW_PROFILE_KEY, false)) {
				values.putExtra(SHOW_PROFILE_KEY, false)
				showFragmentById(R.id.navMain)
			}
		}
	}

	override fun onResume() {
		super.onResume()

		onUpdateBottomNavigation()
	}

    fun showFragmentById(itemId: Int) {
		val navigation = findViewById<BottomNavigationView>(R.id.bottomNavigation)
		// Setting the selected id fires the item listener above, which shows that tab's fragment.
		navigation.selectedItemId = itemId
	}

    private fun showFragment(fragment: BaseFragment, replace: Boolean = true) {
		val transaction = supportFragmentManager.beginTransaction()
		if (replace) {
			// Both branches replace the same container; with replace true the whole back stack is
			// popped first, so afterwards it holds just this one entry.
			supportFragmentManager.popBackStack(null, POP_BACK_STACK_INCLUSIVE)
			transaction.replace(R.id.fragmentContainer, fragment)
		} else {
			transaction.replace(R.id.fragmentContainer, fragment)
		}
		transaction.addToBackStack(null)
		transaction.commit()
	}

	override fun onBackPressed() {
		log("onBackPressed")
		// With one entry or fewer, the current tab, Back sends the task to the background instead
		// of leaving an empty container.
		if (supportFragmentManager.backStackEntryCount > 1)
			supportFragmentManager.popBackStackImmediate()
		else
			moveTaskToBack(true)
	}

	private fun onUpdateBottomNavigation() {
		findViewById<BottomNavigationView>(R.id.bottomNavigation).menu.findItem(R.id.navContracts).isEnabled = Data.profile.signed
		findViewById<BottomNavigationView>(R.id.bottomNavigation).menu.findItem(R.id.navBonuses).isEnabled = Data.profile.signed
	}
}
