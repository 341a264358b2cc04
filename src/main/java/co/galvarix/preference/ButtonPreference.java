/*
 * A preference whose title text acts as a button. The stored click listener is attached to the
 * title view each time the row is bound, and the four constructors pass straight through to
 * Preference.
 */
package co.galvarix.preference;

import android.content.Context;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceViewHolder;
import android.util.AttributeSet;
import android.view.View;

public class ButtonPreference extends Preference {

    private View.OnClickListener mOnClickListener;

    public ButtonPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public ButtonPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ButtonPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ButtonPreference(Context context) {
        super(context);
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        // May be set before or after binding, since the click lambda reads this field at click
        // time. Null makes clicks do nothing.
        mOnClickListener = onClickListener;
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);

        View titleView = holder.findViewById(android.R.id.title);

        // Layouts without an android.R.id.title view get no click handling.
        if (titleView != null) {
            // Each bind sets a fresh listener, replacing the one from an earlier bind of this
            // view.
            titleView.setOnClickListener(v -> {
                if (mOnClickListener != null)
                    mOnClickListener.onClick(v);
            });
        }
    }
}
