// Stand-in for Crashlytics (com.crashlytics.android), the crash reporting kit. Crash reporting is
// not available here: this kit does nothing; Fabric.with logs that it is not started. Implements
// only the members the app calls (the no-argument constructor).
package com.crashlytics.android

import io.fabric.sdk.android.Kit

class Crashlytics : Kit()
