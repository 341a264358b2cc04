/*
 * Handles a launch intent carrying a survey extra: evaluate registers a dismiss callback that runs
 * the completion action, then shows the survey named by the extra after 1500 ms.
 */
package co.galvarix.kona_companion.ui.splash

import android.content.Context
import android.content.Intent
import android.os.Handler

import com.instabug.survey.OnDismissCallback
import com.instabug.survey.Surveys

private const val SURVEY_EXTRA = "survey"

class SurveyPushNotificationIntent: PushNotificationIntent {
    override fun check(intent: Intent): Boolean {
        return intent.hasExtra(SURVEY_EXTRA)
    }

    override fun evaluate(context: Context, intent: Intent, action: () -> Unit) {
        // Registered before the delayed show, so the action is already wired when the survey is
        // dismissed.
        Surveys.setOnDismissCallback(object : OnDismissCallback {
            override fun onDismiss() {
                action()
            }
        })
        Handler().postDelayed({
            Surveys.showSurvey(intent.getStringExtra(SURVEY_EXTRA))
        }, 1500)
    }
}
