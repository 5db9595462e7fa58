/*
 * Terms screen. privacyLink and termsLink go to TermsClickListener with indices 0 and 1, and the
 * accept checkbox goes to CheckedChangeHandler kind 1, all bound to this activity. prefs is built
 * as PrefsStore mode 1, the same way as the store Splash_Activity reads the "Privacy" choice from.
 */
package com.elrario.sanatan.hindicalender.All_Activity;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.TextView;

import base.BaseActivity;

import com.elrario.sanatan.hindicalender.R;

import helper.TermsClickListener;

import listeners.CheckedChangeHandler;

import storage.PrefsStore;

public class TermsCondition_Activity extends BaseActivity {
    public CheckBox acceptCheckBox;
    public TextView privacyLink,termsLink;
    public PrefsStore prefs;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_condition);

        prefs = new PrefsStore( this,1);

        acceptCheckBox = findViewById( R.id.acceptCheckBox);
        privacyLink = findViewById( R.id.privacyLink);
        termsLink = findViewById( R.id.link);

        privacyLink.setOnClickListener(new TermsClickListener(this, 0));
        acceptCheckBox.setOnCheckedChangeListener(new CheckedChangeHandler(this, 1));

        termsLink.setOnClickListener(new TermsClickListener(this, 1));

    }

}
