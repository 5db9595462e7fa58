/*
 * Opens one of the two AdConfig web links from the terms screen in whatever app handles
 * ACTION_VIEW; the index is fixed per button.
 */
package helper;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ads2.AdConfig;

import com.elrario.sanatan.hindicalender.All_Activity.TermsCondition_Activity;

/**
 * 0 opens the privacy policy, 1 the terms (the config's "link"), in a browser.
 */
public final class TermsClickListener implements View.OnClickListener {
    public final TermsCondition_Activity activity;
    public final int index;

    public TermsClickListener(TermsCondition_Activity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // Any index except 0 takes link, so 2 or -1 behave like 1.
        String url = index == 0 ? AdConfig.privacyPolicy : AdConfig.link;
        // If no app can view the URL, the exception is printed and the click is ignored.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
