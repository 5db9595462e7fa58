/*
 * Shows the daily rashifal for the rashi named in the "mydetail" extra, read live from Firebase
 * Realtime Database. onCreate reads the "Subscription" flag: when it is set, onCreate shows ads
 * and calls loadRashiDetails, and otherwise it opens the terms dialog instead. loadRashiDetails
 * stamps today's date and resolves the database from the app options. It then registers a value
 * listener on the node whose path is the rashi name and keeps that registration so onDestroy can
 * remove it. Back presses go through an interstitial whose callback closes the screen through the
 * static helpers.
 */
package com.elrario.sanatan.hindicalender.All_Activity.rasifal;

import checks.Preconditions;

import database.AddEventRegistrationTask;
import database.DatabaseException;
import database.DatabaseReference;
import database.FirebaseDatabase;
import database.FirebaseDatabaseComponent;
import database.Query;

import core.DatabaseConfig;
import core.Path;
import core.Repo;
import core.RepoManager;
import core.ValueEventRegistration;
import core.ZombieEventManager;

import utilities.ParsedUrl;
import utilities.Utilities;
import utilities.Validation;

import view.QuerySpec;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.elrario.sanatan.hindicalender.R;

import base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import firebase.CoreApp;

import storage.PrefsStore;

import strings.StringConcat;

import tasks.TypedCallbackWrapper;

import common.AdBackCallbackA;

import app.ads.AdConfigLoader;

import app.ads2.AdConfig;
import app.ads2.AdInterstitialManager;
import app.ads2.BannerAdHolder;
import app.ads2.InterstitialManager;

import app.rashi.DetailClickListener;
import app.rashi.SubscribeClickListener;
import app.rashi.ThemeClickListener;

public class RashiDetailActivity extends BaseActivity {
    public TextView dateText;
    public TextView headerText;
    public TextView titleText;
    /**
     * Rashi name from the intent, used both in the title and as the database path, so
     * loadRashiDetails throws if it is null.
     */
    public String detailTitle;
    public Calendar calendar;
    public String dateString;
    public PrefsStore prefs;
    /**
     * Read once in onCreate from the "Subscription" preference, defaulting to false. It decides
     * between loading details and showing the terms dialog.
     */
    public boolean subscribed;
    public ShimmerFrameLayout shimmerLayout;
    /** The database value registration, removed in onDestroy so that it lets this screen go. */
    public ValueEventRegistration valueRegistration;

    // Called from the ad callbacks to leave the screen without showing another ad.
    public static void callSuperBackPressed(RashiDetailActivity activity) {
        activity.callSuperBackPressed();
    }

    /**
     * Does the same as callSuperBackPressed.
     */
    public static void callSuperBackPressedAlt(RashiDetailActivity activity) {
        activity.callSuperBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_rashi_detail);
        this.prefs = new PrefsStore(this, 1);
        this.subscribed = prefs.preferences.getBoolean("Subscription", false);

        detailTitle = getIntent().getStringExtra("mydetail");

        headerText = findViewById(R.id.textView10);
        shimmerLayout = findViewById(R.id.mshimmer);
        titleText = findViewById(R.id.textView14);
        dateText = findViewById(R.id.textView11);

        titleText.setText(detailTitle + " Rasifal");

        // Only subscribers reach loadRashiDetails from here. Others see the dialog, and onCreate
        // requests no data for them.
        if (this.subscribed) {

            // rashiDetailAdsEnabled gates the banner and the interstitial on open. The banner
            // holder is created for either provider, and adProvider "0" chooses
            // AdInterstitialManager over InterstitialManager.
            if (AdConfig.rashiDetailAdsEnabled.equals("1")) {
                new BannerAdHolder(this, (FrameLayout) findViewById(R.id.banner_ad_container));
                if (AdConfig.adProvider.equals("0")) {
                    AdInterstitialManager.getInstance().showInterstitial(this);
                } else {
                    InterstitialManager.getInstance().showAd(this);
                }
            }

            loadRashiDetails();

        } else {
            showTermsDialog();
        }

        findViewById(R.id.imageView3).setOnClickListener(new DetailClickListener(this, 0));
        findViewById(R.id.menu_icon).setOnClickListener(new DetailClickListener(this, 1));
    }

    @SuppressLint("SimpleDateFormat")
    public final void loadRashiDetails() {
        calendar = Calendar.getInstance();
        // Both texts use the current time and the default locale. The result reads as a two-digit
        // day, the full month name and a four-digit year, followed by the weekday name in
        // parentheses.
        dateString = new SimpleDateFormat("dd-MMMM-yyyy").format(calendar.getTime());
        String displayDay = new SimpleDateFormat("EEEE").format(new Date());

        this.dateText.setText(dateString + " ( " + displayDay + " )");

        // Listens to the Firebase Database node named after the selected rashi.
        CoreApp firebaseApp = CoreApp.getInstance();
        firebaseApp.checkNotDeleted();
        // The URL comes from the app options. Without one, it is built from the project id and the
        // default realtime database host, and with neither the call throws DatabaseException.
        String databaseUrl = firebaseApp.options.databaseUrl;
        if (databaseUrl == null) {
            firebaseApp.checkNotDeleted();
            if (firebaseApp.options.projectId == null) {
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            StringBuilder builder = new StringBuilder("https://");
            firebaseApp.checkNotDeleted();
            databaseUrl = StringConcat.concat(builder, firebaseApp.options.projectId, "-default-rtdb.firebaseio.com");
        }
        FirebaseDatabase database;
        // The lookup runs under the FirebaseDatabase class lock. An empty URL, a missing database
        // component, or a URL with a path below the root each fail here before any listener
        // exists.
        synchronized (FirebaseDatabase.class) {
            if (TextUtils.isEmpty(databaseUrl)) {
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            FirebaseDatabaseComponent component = (FirebaseDatabaseComponent) firebaseApp.get(FirebaseDatabaseComponent.class);
            Preconditions.checkNotNull(component, "Firebase Database component is not present.");
            ParsedUrl parsedUrl = Utilities.parseUrl(databaseUrl);
            if (!parsedUrl.path.isEmpty()) {
                throw new DatabaseException("Specified Database URL '" + databaseUrl
                        + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                        + parsedUrl.path.toString());
            }
            database = component.get(parsedUrl.repoInfo);
        }
        // The rashi name itself is the child path: a null name throws NullPointerException below,
        // and any other name must pass validatePathString.
        String path = detailTitle;
        // database.repo is created only when null, under the database's own lock, so concurrent calls
        // share one instance.
        synchronized (database) {
            if (database.repo == null) {
                database.repoInfo.getClass();
                database.repo = RepoManager.getRepo(database.config, database.repoInfo);
            }
        }
        if (path == null) {
            throw new NullPointerException("Can't pass null for argument 'pathString' in FirebaseDatabase.getReference()");
        }
        Validation.validatePathString(path);
        Path childPath = new Path(path);
        Repo repo;
        // The reference and the registration share one repo and one child path, and the
        // registration's QuerySpec takes the query's params.
        Query query = new DatabaseReference(repo = database.repo, childPath);
        // AdBackCallbackA(21, this) is the listener that receives the node's values.
        AdBackCallbackA listener = new AdBackCallbackA(21, this);
        // The local and the field refer to the same object, so what the zombie manager stores is
        // exactly what onDestroy later removes.
        ValueEventRegistration registration = valueRegistration = new ValueEventRegistration(repo, listener, new QuerySpec(childPath, query.params));
        ZombieEventManager zombieManager = ZombieEventManager.INSTANCE;
        // Under the lock on zombieManager.globalEventRegistrations, the registration is stored under
        // its own key. When registration.querySpec.isDefault() is false it is also stored under a key
        // built from QuerySpec.defaultQueryAtPath(registration.querySpec.path).
        // registration.zombieListener is then set to the manager.
        synchronized (zombieManager.globalEventRegistrations) {
            List<ValueEventRegistration> registrations = zombieManager.globalEventRegistrations.get(registration);
            if (registrations == null) {
                registrations = new ArrayList<>();
                zombieManager.globalEventRegistrations.put(registration, registrations);
            }
            registrations.add(registration);
            if (!registration.querySpec.isDefault()) {
                QuerySpec defaultSpec = QuerySpec.defaultQueryAtPath(registration.querySpec.path);
                ValueEventRegistration defaultRegistration = new ValueEventRegistration(registration.repo, registration.eventListener, defaultSpec);
                List<ValueEventRegistration> defaultRegistrations = zombieManager.globalEventRegistrations.get(defaultRegistration);
                if (defaultRegistrations == null) {
                    defaultRegistrations = new ArrayList<>();
                    zombieManager.globalEventRegistrations.put(defaultRegistration, defaultRegistrations);
                }
                defaultRegistrations.add(registration);
            }
            // Each call of loadRashiDetails builds a new registration, so both hardAsserts hold.
            // userInitiated is set before the manager is attached as zombieListener.
            registration.userInitiated = true;
            Utilities.hardAssert(!registration.zombied.get());
            Utilities.hardAssert(registration.zombieListener == null);
            registration.zombieListener = zombieManager;
        }
        // The add step is wrapped in a task and handed to repoContext.runLoop.executor.execute()
        // rather than called here.
        AddEventRegistrationTask addTask = new AddEventRegistrationTask(query, registration, 27);
        DatabaseConfig repoContext = repo.config;
        repoContext.getClass();
        // The add step runs on the repo's run-loop executor. Values reach the listener through the
        // registration, not as a return value of this method.
        repoContext.runLoop.executor.execute(addTask);
    }

    @Override
    public final void onDestroy() {
        // Removing the listener: the registration is marked removed, so nothing more is delivered,
        // and it leaves the zombie manager, whose lists held it and through it this screen.
        if (valueRegistration != null) {
            // valueRegistration is null when loadRashiDetails never ran, as when onCreate took the
            // dialog branch and no later load happened.
            valueRegistration.zombied.set(true);
            synchronized (ZombieEventManager.INSTANCE.globalEventRegistrations) {
                // For each key's list, remove drops this registration, including the copy filed
                // under the default-query key. A map entry is deleted only when that removal left
                // its list empty, and lists that never held it stay.
                ZombieEventManager.INSTANCE.globalEventRegistrations.values().removeIf(registrations -> registrations.remove(valueRegistration) && registrations.isEmpty());
            }
        }
        super.onDestroy();
    }

    public final void showTermsDialog() {

        // Builds a cancelable dialog on the terms_condition layout, stretched to full width,
        // centered vertically and given a transparent window background so only the layout's own
        // drawing shows.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.terms_condition);
        dialog.setCancelable(true);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // copyFrom starts from the window's current attributes, so only gravity and width change.
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.gravity = Gravity.CENTER_VERTICAL;

        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView telugu = dialog.findViewById(R.id.textView37);
        TextView english = dialog.findViewById(R.id.textView38);
        TextView titleText = dialog.findViewById(R.id.textView39);

        TextView subscribe = dialog.findViewById(R.id.textView24);
        CheckBox subscribeBox = dialog.findViewById(R.id.checkBox10);

        // When already subscribed, the box starts checked and the button text says the terms were
        // accepted. Otherwise both keep the layout's defaults.
        if (subscribed) {
            subscribeBox.setChecked(subscribed);
            subscribe.setText("OK, You Already agree terms.");
        }

        // Both ThemeClickListeners receive the same views, with the clicked view first and the
        // other one second, and they differ only in their last argument, 0 or 1.
        telugu.setOnClickListener(new ThemeClickListener(this, telugu, english, titleText, subscribeBox, 0));

        english.setOnClickListener(new ThemeClickListener(this, english, telugu, titleText, subscribeBox, 1));

        subscribe.setOnClickListener(new SubscribeClickListener(this, subscribeBox, dialog));
        dialog.show();
    }

    @Override
    public final void onBackPressed() {
        // An interstitial shows on back only when both adsEnabled and rashiDetailAdsEnabled are
        // "1". Each provider gets its own callback object.
        if (AdConfig.adsEnabled.equalsIgnoreCase("1")) {
            if (AdConfig.rashiDetailAdsEnabled.equals("1")) {
                if (AdConfig.adProvider.equals("0")) {
                    AdInterstitialManager.getInstance().showInterstitialWithCallback(this, new AdConfigLoader(12, this));
                } else {
                    InterstitialManager.getInstance().showAdWithCallback(this, new TypedCallbackWrapper(24, this));
                }
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    private void callSuperBackPressed() {
        super.onBackPressed();
    }
}
