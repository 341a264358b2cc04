/*
 * Runs one 60-second reboot countdown shared by all callers. setExpiry records the start time, and
 * getTimer waits out whatever part of the delay is left. setExpiry must come first, or getTimer
 * returns a failing Completable. Firing clears the start so a new countdown can begin.
 */
package co.galvarix.util

import co.galvarix.system.ICurrentTimeProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class RebootTimerKeeper @Inject constructor(
        @Named("SchedulersComputation")
        private val scheduler: Scheduler,
        private val currentTimeProvider: ICurrentTimeProvider
) {

    companion object {
        private const val rebootDelay : Long = 60
    }

    /**
     * The start time in milliseconds; null when no countdown is pending. Repeated setExpiry calls
     * keep the first value.
     */
    private var initialTimestamp: Long? = null

    fun setExpiry(): Unit {
        if(initialTimestamp == null) {
            initialTimestamp = currentTimeProvider.getCurrentTimeMillis()
        }
    }

    fun getTimer(): Completable {
        return initialTimestamp?.run {
            // The remaining time is fixed when getTimer is called and elapsed time is cut to whole
            // seconds: started 25,500 ms ago gives 60 - 25 = 35 s. Past 60 s it clamps to 0 and
            // fires at once.
            Observable.timer(
                    (rebootDelay - ((currentTimeProvider.getCurrentTimeMillis() - this) / 1000)).coerceAtLeast(0),
                    TimeUnit.SECONDS,
                    scheduler)
                    .doOnNext {
                        initialTimestamp = null
                    }
                    .ignoreElements()
        } ?: Completable.error(Exception("You must call setExpiry before subscribing to it"))
    }
}
