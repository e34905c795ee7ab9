// Stand-in for Fabric (io.fabric.sdk.android), the kit loader of the Crashlytics SDK. Crash
// reporting is not available here: with() only logs that fact. Implements only the members the app
// calls (Fabric.with(context, kit)) plus the Kit base type its argument needs.
package io.fabric.sdk.android

import android.content.Context
import android.util.Log

/** Base type of the kits passed to [Fabric.with]. */
abstract class Kit {
    /** Name used in the log line. */
    open val name: String get() = javaClass.simpleName
}

class Fabric private constructor() {
    companion object {
        private const val TAG = "Fabric"

        @JvmStatic
        fun with(context: Context, vararg kits: Kit): Fabric {
            val names = kits.joinToString { it.name }
            Log.i(TAG, "Crash reporting is not available in this build; kits not started: $names")
            return Fabric()
        }
    }
}
