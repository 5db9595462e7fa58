/*
 * Handles clicks on the settings screen, one listener per row, with the index fixed at
 * construction choosing the action. Every action runs on the settings activity passed in.
 */
package helper;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import app.ads2.AdConfig;

import com.elrario.sanatan.hindicalender.All_Activity.Setting_Activity;

/**
 * 0 back, 1 switches between light and dark, 2 opens the system language settings, 3 opens the
 * privacy policy.
 */
public final class SettingClickListener implements View.OnClickListener {
    public final Setting_Activity activity;
    public final int index;

    public SettingClickListener(Setting_Activity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                // Masking keeps only the night bits of uiMode. If the screen is currently night,
                // light mode is set; otherwise, the undefined case included, dark mode is set.
                int uiMode = activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                AppCompatDelegate.setDefaultNightMode(uiMode == Configuration.UI_MODE_NIGHT_YES
                        ? AppCompatDelegate.MODE_NIGHT_NO : AppCompatDelegate.MODE_NIGHT_YES);
                return;
            case 2:
                // On a device where no activity handles the locale settings action, the exception
                // is printed and the click does nothing.
                try {
                    activity.startActivity(new Intent(Settings.ACTION_LOCALE_SETTINGS));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            default:
                // Any index other than 0, 1 or 2 opens this link. A null link or no app to view it
                // is caught the same way.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(AdConfig.privacyPolicy));
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }
}
