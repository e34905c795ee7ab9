package ru.selnetra.ui.splash

import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.os.Bundle
import java.util.Timer
import java.util.TimerTask
import ru.selnetra.R
import ru.selnetra.services.NotificationType
import ru.selnetra.ui.MainActivity
import ru.selnetra.ui.base.BaseActivity
import ru.selnetra.ui.bonus.mycertificates.MyCertificatesActivity
import ru.selnetra.ui.contract.info.ContractInfoActivity
import ru.selnetra.ui.offer.info.OfferInfoActivity
import ru.selnetra.util.ContextUtils

/**
 * Стартовый экран
 */
class SplashActivity : BaseActivity() {

    companion object {

        /**
         * Splash delay in milliseconds: 1000 ms is one second.
         */
        private const val SPLASH_DELAY_MILLIS: Long = 1000

        fun newIntent(context: Context) = Intent(context, SplashActivity::class.java)
    }

    /**
     * The timed start; cancelled in onDestroy, so a splash left by Back or recreated on rotation
     * opens nothing.
     */
    private var timer: Timer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDarkStatusBar(false)
        window.statusBarColor = ContextUtils.color(this, R.color.colorPrimary)
        setContentView(R.layout.activity_splash)
    }

    /**
     * @return true, если произошел переход в результате приема пуш уведомления. Иначе false.
     */
    private fun handleIntentFromNotificationPush(): Boolean {
        val bundle = intent?.extras
        // Both "type" and "id" are required. Extras with only one of them fall back to the normal
        // timed start.
        if (bundle != null && bundle.containsKey("type") && bundle.containsKey("id")) {
            val notificationTypeId = bundle.getString("type") ?: ""
            val notificationId = bundle.getString("id") ?: ""

            // The "type" extra must be the decimal ordinal of a NotificationType, so reordering
            // that enum changes which screen a push opens. Non-numeric or out-of-range values
            // open the normal start, as DEFAULT does.
            val notificationType = NotificationType.fromType(notificationTypeId)

            val intentForNotification = when (notificationType) {
                // The new SplashActivity has no push extras, so it takes the timed route to
                // MainActivity.
                NotificationType.DEFAULT -> newIntent(this)
                NotificationType.CONTRACT -> ContractInfoActivity.newIntent(this, notificationId)
                NotificationType.CONTRACT_DATE -> ContractInfoActivity.newIntent(
                    context = this,
                    id = notificationId,
                    action = ContractInfoActivity.Action.OPEN_DATE
                )
                NotificationType.CONTRACT_RATE -> ContractInfoActivity.newIntent(
                    context = this,
                    id = notificationId,
                    action = ContractInfoActivity.Action.OPEN_RATE
                )
                NotificationType.CERTIFICATE -> MyCertificatesActivity.newIntent(this)
                NotificationType.PROMO -> OfferInfoActivity.newIntent(this, notificationId)
            }

            // The parent stack declared in the manifest is built under the target screen, so Back
            // goes up through it instead of leaving the app. Started by this activity itself:
            // TaskStackBuilder.startActivities() goes to the context's startActivitiesAsUser, which
            // the Robolectric host drops.
            startActivities(TaskStackBuilder.create(this)
                .addNextIntentWithParentStack(intentForNotification)
                .intents)

            return true
        }
        return false
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Without push extras, the main screen opens after SPLASH_DELAY_MILLIS.
        if (!handleIntentFromNotificationPush()) {
            timer = Timer().apply { schedule(object : TimerTask() {
                override fun run() {
                    // This runs on the Timer's own thread, not the main thread.
                    startActivity(MainActivity.newIntent(this@SplashActivity))
                    finish()
                }
            }, SPLASH_DELAY_MILLIS) }
        }
    }

    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

}
