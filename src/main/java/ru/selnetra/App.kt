/*
 * Starts the app-wide services when the process launches: crash reporting, the data layer, the UI
 * message handler, the notification channel and a default font for inflated views. All of it runs
 * once in onCreate, in the order written.
 */
package ru.selnetra

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.multidex.MultiDexApplication
import com.crashlytics.android.Crashlytics
import io.fabric.sdk.android.Fabric
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump
import ru.selnetra.db.Data
import ru.selnetra.ui.base.UiMessageHandler

class App: MultiDexApplication() {

    override fun onCreate() {
        super.onCreate()
        // Crashlytics is set up before the other calls so that a failure in any of them can be
        // reported.
        Fabric.with(this, Crashlytics())

        Data.init(this)
        UiMessageHandler.attach(this)

        // This runs on every launch, and registering a channel whose ID already exists does not
        // create a second channel.
        createNotificationChannel()

        // Calligraphy, run through ViewPump, gives views the Rubik-Regular.ttf asset by default. A
        // single view can name another asset through the fontPath attribute.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(CalligraphyInterceptor(
                        CalligraphyConfig.Builder()
                                .setDefaultFontPath("Rubik-Regular.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build())
    }

    private fun createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.channel_name)
            val description = getString(R.string.channel_description)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(CHANNEL_ID, name, importance)
            channel.description = description
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    companion object {
        /**
         * On API 26 and above, notifications must name this ID to appear under the channel built
         * in createNotificationChannel.
         */
        const val CHANNEL_ID = "selnetra_channel_id"
    }
}
