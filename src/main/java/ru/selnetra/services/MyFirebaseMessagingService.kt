/*
 * Turns incoming push messages into system notifications that open a screen when tapped, and
 * stores refreshed push tokens with saveFcmToken. onMessageReceived reads the "type" and "id" data
 * fields plus the title and body, and packs them into a NotificationModel. showNotification maps
 * the type to an activity intent and wraps it in a back-stack PendingIntent. Every post uses the
 * same notificationId, so a new notification replaces the one still shown.
 */
package ru.selnetra.services

import android.app.PendingIntent
import android.app.TaskStackBuilder

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import ru.selnetra.App
import ru.selnetra.R
import ru.selnetra.db.saveFcmToken
import ru.selnetra.services.NotificationType.*
import ru.selnetra.ui.bonus.mycertificates.MyCertificatesActivity
import ru.selnetra.ui.contract.info.ContractInfoActivity
import ru.selnetra.ui.offer.info.OfferInfoActivity
import ru.selnetra.ui.splash.SplashActivity

class MyFirebaseMessagingService : FirebaseMessagingService() {

	companion object {
		const val notificationId = 1000
	}

	override fun onMessageReceived(message: RemoteMessage?) {
		super.onMessageReceived(message)
		println("From: ${message?.from}")
		// A missing type becomes "0", which fromType maps to DEFAULT; a missing id stays null.
		val type = message?.data?.get("type") ?: "0"
		val id = message?.data?.get("id")
		val notification = message?.notification
		println("Message Notification Title: ${notification?.title}")
		println("Message Notification Body: ${notification?.body}")
		// These fallbacks apply when the push has no notification payload, as in a data-only
		// message.
		val title = notification?.title ?: "Title"
		val text = notification?.body ?: "Text"
		// The "type" value is a NotificationType ordinal as a decimal string.
		val notificationType = NotificationType.fromType(type)
		val item = NotificationModel(title, text, notificationType, id)
		showNotification(item)
	}

	override fun onNewToken(token: String?) {
		super.onNewToken(token)
		println("Refreshed token: $token")
		token?.let {
			saveFcmToken(it)
		}
	}

	private fun showNotification(item: NotificationModel) {
		val intent = when(item.type) {
			DEFAULT -> SplashActivity.newIntent(this)
			// A null id reaches the detail screens as an empty string.
			CONTRACT -> ContractInfoActivity.newIntent(this, item.id ?: "")
			CONTRACT_DATE -> ContractInfoActivity.newIntent(this, item.id ?: "", ContractInfoActivity.Action.OPEN_DATE)
			CONTRACT_RATE -> ContractInfoActivity.newIntent(this, item.id ?: "", ContractInfoActivity.Action.OPEN_RATE)
			CERTIFICATE -> MyCertificatesActivity.newIntent(this)
			PROMO -> OfferInfoActivity.newIntent(this, item.id ?: "")
		}
		// Builds the target's parent stack so Back from the opened screen leads to its parents;
		// request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and overwrites its
		// extras.
		val pending = TaskStackBuilder.create(this).run {
			addNextIntentWithParentStack(intent)
			getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
		}
		val notification = NotificationCompat.Builder(this, App.CHANNEL_ID)
			.setContentTitle(item.title)
			.setContentText(item.text)
			.setSmallIcon(R.drawable.ic_selnetra_512)
			.setContentIntent(pending)
			.setAutoCancel(true)
			.build()
		NotificationManagerCompat.from(this).notify(notificationId, notification)
	}
}
