package co.galvarix.analytics

import co.galvarix.cloud.IAccountProvider
import com.snowplowanalytics.snowplow.tracker.Subject

class SubjectUpdater(private val accountProvider: IAccountProvider) {

    fun updateSubject(subject: Subject) {
        // With no account, the id is overwritten with an empty string instead of keeping the
        // previous user's id.
        val accountId = accountProvider.getAccount()?.accountId ?: ""
        // An empty user id is used when no account id is present
        subject.setUserId(accountId)
    }
}
