/*
 * Tracks live activities: each one is added to YHApplication.activities in onActivityCreated and
 * removed in onActivityDestroyed. The other lifecycle callbacks are empty. The list therefore
 * reflects creation order, and an activity leaves it only when it is destroyed, not when it is
 * stopped.
 */
package common

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.taltatra.yinhe.YHApplication

/**
 * Keeps YHApplication.activities in step with the activities alive, the newest last.
 */
class AppLifecycleCallbacks(private val application: YHApplication) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        application.activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        application.activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
