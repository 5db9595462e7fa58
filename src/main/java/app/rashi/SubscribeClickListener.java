/*
 * Confirms the terms dialog on the detail screen. With the box checked it marks the activity
 * subscribed, saves that under the Subscription key, closes the dialog and loads the details. When
 * rashi detail ads are enabled, it also sets up a banner and shows an interstitial. With the box
 * unchecked it only shows a toast.
 */
package app.rashi;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.elrario.sanatan.hindicalender.All_Activity.rasifal.RashiDetailActivity;
import com.elrario.sanatan.hindicalender.R;

import app.ads2.AdConfig;
import app.ads2.AdInterstitialManager;
import app.ads2.BannerAdHolder;
import app.ads2.InterstitialManager;

public final class SubscribeClickListener implements View.OnClickListener {
    public final RashiDetailActivity activity;
    public final CheckBox checkBox;
    public final Dialog dialog;

    public SubscribeClickListener(RashiDetailActivity activity, CheckBox checkBox, Dialog dialog) {
        this.activity = activity;
        this.checkBox = checkBox;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.checkBox.isChecked()) {
            this.activity.subscribed = true;
            // Both the field and the stored preference are set before loadRashiDetails runs.
            this.activity.prefs.preferences.edit().putBoolean("Subscription", true).apply();
            this.dialog.dismiss();
            this.activity.loadRashiDetails();
            if (AdConfig.rashiDetailAdsEnabled.equals("1")) {
                new BannerAdHolder(this.activity, (FrameLayout) this.activity.findViewById(R.id.banner_ad_container));

                // adProvider "0" picks AdInterstitialManager; any other value picks
                // InterstitialManager.
                if (AdConfig.adProvider.equals("0")) {
                    AdInterstitialManager.getInstance().showInterstitial(this.activity);
                } else {
                    InterstitialManager.getInstance().showAd(this.activity);
                }

            }
            return;

        } else {
            // The dialog stays open here, so the user can check the box and try again.
            Toast.makeText(this.activity, "Please accept policy first", Toast.LENGTH_SHORT).show();
            return;

        }
    }
}
