// Stand-in for com.instabug.survey.Surveys of Instabug 8. showSurvey() records the survey token;
// there is no survey screen to show, so the survey is closed at once and the dismiss callback is
// called, as the SDK does when the user closes a survey.
package com.instabug.survey;

import java.util.ArrayList;
import java.util.List;

public final class Surveys {
    private static OnDismissCallback onDismissCallback;
    private static final List<String> shownSurveys = new ArrayList<>();

    private Surveys() {
    }

    public static synchronized void setOnDismissCallback(OnDismissCallback callback) {
        onDismissCallback = callback;
    }

    public static boolean showSurvey(String surveyToken) {
        OnDismissCallback callback;
        synchronized (Surveys.class) {
            shownSurveys.add(surveyToken);
            callback = onDismissCallback;
        }
        if (callback != null) {
            callback.onDismiss();
        }
        return true;
    }

    public static synchronized List<String> getShownSurveys() {
        return new ArrayList<>(shownSurveys);
    }
}
