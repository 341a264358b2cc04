/*
 * Shows one Experience with an editable row for each parameter, and lets the user start or stop it
 * through the injected IExperienceLauncher. create stores the experience in the arguments Bundle,
 * and onCreate reads it back and seeds mParameterValues with each parameter's default.
 * onCreateView builds one name/value row per parameter, and text edits write back into that map.
 * startExperience sends the experience name with the current map, so the launcher receives the
 * values as last typed.
 */
package co.galvarix.kona_companion.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.galvarix.blackcoral.Experience;
import co.galvarix.blackcoral.ExperienceParameter;
import co.galvarix.companion.R;
import co.galvarix.kona.launcher.IExperienceLauncher;
import co.galvarix.kona_companion.KonaCompanionApplication;
import co.galvarix.view.FragmentExtension;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ExperienceLauncherDetailFragment extends Fragment {
    @BindView(R.id.parameter_container)
    ViewGroup mParameterContainer;

    @Inject
    IExperienceLauncher mExperienceLauncher;

    private Experience mExperience;
    /**
     * Keyed by parameter name, so two parameters with the same name share one entry, and the later
     * one's default and edits overwrite the earlier.
     */
    private Map<String, String> mParameterValues = new HashMap<>();

    private static final String KEY_EXPERIENCE = "KEY_EXPERIENCE";

    public static ExperienceLauncherDetailFragment create(Experience experience) {
        ExperienceLauncherDetailFragment fragment = new ExperienceLauncherDetailFragment();

        Bundle arguments = new Bundle();
        // The experience travels in the Bundle as a Serializable, so it is kept with the arguments
        // when the fragment is recreated.
        arguments.putSerializable(KEY_EXPERIENCE, experience);
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs here, before any view exists, because startExperience and stopExperience
        // use mExperienceLauncher.
        inject();

        mExperience = (Experience) getArguments().getSerializable(KEY_EXPERIENCE);

        for (ExperienceParameter parameter : mExperience.parameters) {
            mParameterValues.put(parameter.name, parameter.defaultValue);
        }
    }

    private void inject() {
        Context context = getContext();
        // With no attached Context, injection is skipped and mExperienceLauncher stays unset.
        if (context == null)
            return;

        KonaCompanionApplication.from(getContext());

        DaggerBaseActivityComponent.builder()
          .applicationComponent(KonaCompanionApplication.getComponent(getContext()))
          .build()
          .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_experience_launcher_detail, container, false);
        ButterKnife.bind(this, rootView);

        for (final ExperienceParameter experienceParameter : mExperience.parameters) {
            View view = inflater.inflate(R.layout.item_experience_parameter, mParameterContainer, false);

            TextView name = view.findViewById(R.id.name);
            name.setText(experienceParameter.name);

            EditText value = view.findViewById(R.id.value);
            // Every row's value field has the same id, R.id.value, so framework state restore
            // would give them all the same text. Turning it off keeps mParameterValues as the only
            // source of the text shown.
            value.setSaveEnabled(false);
            value.setText(mParameterValues.get(experienceParameter.name));
            value.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Example: a parameter "speed" with default "1" edited to "3" leaves speed=3
                    // in the map, and the next startExperience sends that value.
                    mParameterValues.put(experienceParameter.name, s.toString());
                }
            });

            mParameterContainer.addView(view);
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        FragmentExtension.setTitle(this, mExperience.name);
    }

    @OnClick(R.id.start)
    public void startExperience() {
        mExperienceLauncher.startExperience(mExperience.name, mParameterValues);
    }

    @OnClick(R.id.stop)
    public void stopExperience() {
        mExperienceLauncher.stopExperience(mExperience.name);
    }
}
