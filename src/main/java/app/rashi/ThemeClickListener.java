/*
 * Switches the terms dialog between two languages. kind 0 shows the Hindi terms text and checkbox
 * label, and any other kind the English ones. Each click restyles the same two buttons: primary
 * filled blue with white text, secondary transparent with blue text.
 */
package app.rashi;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.elrario.sanatan.hindicalender.All_Activity.rasifal.RashiDetailActivity;
import com.elrario.sanatan.hindicalender.R;

public final class ThemeClickListener implements View.OnClickListener {


    /**
     * 0 selects the Hindi strings; every other value, negatives included, selects English.
     */
    public final int kind;
    public final RashiDetailActivity activity;
    /**
     * Always given the blue_checkbox background and white text on click, whichever kind is set.
     */
    public final TextView primaryButton;
    /**
     * Always reset to the transparent_checkbox background and blue text on click.
     */
    public final TextView secondaryButton;
    /**
     * Receives the terms body text chosen by kind.
     */
    public final TextView titleText;
    /**
     * Only its label changes here; its checked state is left as it was.
     */
    public final CheckBox checkBox;

    /**
     * kind is the last argument; the four views are held and updated in place on each click.
     */
    public ThemeClickListener(RashiDetailActivity activity, TextView primaryTextView, TextView secondaryTextView,
                              TextView titleTextView, CheckBox checkBox, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.primaryButton = primaryTextView;
        this.secondaryButton = secondaryTextView;
        this.titleText = titleTextView;
        this.checkBox = checkBox;
    }

    @Override
    public final void onClick(View view) {
        // Both cases style the buttons alike; they differ only in the texts shown.
        switch (this.kind) {
            case 0: {
                this.primaryButton.setBackground(this.activity.getDrawable(R.drawable.blue_checkbox));
                this.primaryButton.setTextColor(this.activity.getColor(R.color.white));
                this.secondaryButton.setBackground(this.activity.getDrawable(R.drawable.transparent_checkbox));
                this.secondaryButton.setTextColor(this.activity.getColor(R.color.blue));
                this.titleText.setText(this.activity.getString(R.string.terms_hindi));
                this.checkBox.setText(this.activity.getString(R.string.terms_hindi_check));


                return;
            }
            default: {
                this.primaryButton.setBackground(this.activity.getDrawable(R.drawable.blue_checkbox));
                this.primaryButton.setTextColor(this.activity.getColor(R.color.white));
                this.secondaryButton.setBackground(this.activity.getDrawable(R.drawable.transparent_checkbox));
                this.secondaryButton.setTextColor(this.activity.getColor(R.color.blue));
                this.titleText.setText(this.activity.getString(R.string.terms_english));
                this.checkBox.setText(this.activity.getString(R.string.terms_english_check));
                return;

            }
        }
    }
}
