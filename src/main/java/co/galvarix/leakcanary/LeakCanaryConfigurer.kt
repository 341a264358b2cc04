/*
 * Sets up leak detection for an application and tells the caller whether startup should stop at
 * that point.
 */
package co.galvarix.leakcanary

import android.app.Application

interface LeakCanaryConfigurer {
    fun initAndShouldStopExecution(application: Application): Boolean
}
