/*
 * Installs LeakCanary in the normal app process and returns false. In LeakCanary's own analyzer
 * process it skips installation and returns true, so startup can halt there.
 */
package co.galvarix.leakcanary

import android.app.Application

import com.squareup.leakcanary.LeakCanary

class LeakCanaryDev : LeakCanaryConfigurer {
    override fun initAndShouldStopExecution(application: Application) =
        if (LeakCanary.isInAnalyzerProcess(application))
            true
        else
            run {
                LeakCanary.install(application)
                false
            }
}
