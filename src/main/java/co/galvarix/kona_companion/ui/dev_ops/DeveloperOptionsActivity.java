package co.galvarix.kona_companion.ui.dev_ops;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import co.galvarix.companion.R;
import co.galvarix.kona_companion.IDaggerActivityComponent;
import co.galvarix.kona_companion.KonaCompanionApplication;
import co.galvarix.kona_companion.ui.BaseActivityComponent;
import co.galvarix.kona_companion.ui.DaggerBaseActivityComponent;
import co.galvarix.kona_companion.ui.DeveloperSettingsFragment;
import co.galvarix.kona_companion.ui.ITitleSetter;

/**
 * Shows the developer settings before any login, for the developer password on the login screen.
 */
public class DeveloperOptionsActivity extends AppCompatActivity implements IDaggerActivityComponent, ITitleSetter {
    private BaseActivityComponent mComponent;

    @Override
    public BaseActivityComponent getBaseActivityComponent() {
        if (mComponent == null) {
            mComponent = DaggerBaseActivityComponent.builder()
                    .applicationComponent(KonaCompanionApplication.getComponent(this))
                    .build();
        }
        return mComponent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_developer_options);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new DeveloperSettingsFragment())
                    .commit();
        }
    }

    @Override
    public void setScreenTitle(String title) {
        setTitle(title);
    }
}
