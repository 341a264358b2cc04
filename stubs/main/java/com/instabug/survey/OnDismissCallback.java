// Stand-in for com.instabug.survey.OnDismissCallback of Instabug 8.
package com.instabug.survey;

public interface OnDismissCallback {
    void onDismiss();
}
