/*
 * Shows the splash layout full screen, waits one second, then asks SplashViewModel to load static
 * info and reacts to its state. Success moves on, an error with code 401 triggers another load,
 * and other errors go to Utils.showError. On success, proceed opens LanguageSelectionActivity
 * while the first-start flag is set, otherwise MainActivity, and finishes the splash in both
 * cases. The observer is registered before the delayed load is posted.
 */
package com.soltezo.superdeli.ui.intro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.soltezo.superdeli.R;
import com.soltezo.superdeli.data.model.StaticInfo;
import com.soltezo.superdeli.data.state.StateData;
import com.soltezo.superdeli.ui.MainActivity;
import com.soltezo.superdeli.utils.LocaleUtils;
import com.soltezo.superdeli.utils.MySettings;
import com.soltezo.superdeli.utils.Utils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class SplashActivity extends AppCompatActivity {

    private SplashViewModel splashViewModel;

    /**
     * Makes the same constructor-time LocaleUtils.updateConfig call as the language screen, ahead
     * of attachBaseContext.
     */
    public SplashActivity() {
        LocaleUtils.updateConfig(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        splashViewModel = ViewModelProviders.of(this).get(SplashViewModel.class);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        observeUI();
        // The no-argument Handler binds to the looper of the thread running onCreate. The 1000 ms
        // delay keeps the splash visible for at least one second before loading starts.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                splashViewModel.loadStaticInfo();
            }
        }, 1000);
    }

    private void observeUI() {
        splashViewModel.getStaticInfoObservable().observe(this, new Observer<StateData<StaticInfo>>() {
            @Override
            public void onChanged(StateData<StaticInfo> staticInfoStateData) {
                // LOADING updates are ignored, so only a SUCCESS or ERROR state acts.
                if (staticInfoStateData.getStatus() != StateData.DataStatus.LOADING) {
                    if (staticInfoStateData.getStatus() == StateData.DataStatus.SUCCESS) {
                        proceed();
                    } else if (staticInfoStateData.getStatus() == StateData.DataStatus.ERROR) {
                        // A 401 error re-requests the static info instead of showing an error, so
                        // every 401 starts one more request.
                        if (staticInfoStateData.getError().getCode() == 401) {
                            splashViewModel.loadStaticInfo();
                        } else {
                            Utils.showError(staticInfoStateData.getError(), SplashActivity.this);
                        }
                    }
                }
            }
        });
    }

    private void proceed() {
        if (MySettings.getAppFirstStart()) {
            startActivity(new Intent(SplashActivity.this, LanguageSelectionActivity.class));
            finish();
        } else {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            finish();
        }
    }

}
