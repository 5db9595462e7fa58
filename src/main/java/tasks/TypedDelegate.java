/*
 * Another multi-role callback whose behaviour is set by kind and by a final target fixed at
 * construction. The no-argument form waits on a task outcome: success, failure or cancellation
 * counts down a one-shot latch. Other roles treat target as a JSON encoder config, a sync tree
 * whose listens are stopped, an activity for back presses, item selection or referrer handling, an
 * event connector, or a Type for building EnumMaps. rightEdge and leftEdge use kind alone to
 * choose horizontal or vertical layout edges.
 */
package tasks;

import app.ui.list.OnItemSelectListener;

import ads.AdCallback;
import app.ads2.AdConfig;
import app.ads2.AdDismissListener;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import breadcrumb.AnalyticsEventLogger;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;
import com.elrario.sanatan.hindicalender.All_Activity.Calendar_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.Festival_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.Marriage_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.Mundan_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.NamKaranActivity;
import com.elrario.sanatan.hindicalender.All_Activity.Property_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.Rashifal_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.Setting_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.Splash_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.SubRashifal_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.Vehicle_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.ViewGruhPravesh_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.ViewMundan_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.ViewNamKaran_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.ViewVehicle_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.Vrat_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.rasifal.RashiCategory;

import connector.EventConnector;
import connector.EventConnectorImpl;

import core.CoreCallback;
import core.ListenProvider;
import core.Path;
import core.SyncPoint;
import core.SyncTree;

import install.ReferrerInfo;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.concurrent.CountDownLatch;

import json.EncoderConfig;
import json.JsonValueWriter;

import logging.Logger;


import recycler.BoundsCallback;
import recycler.ListLayoutParams;

import referrer.ReferrerClient;
import referrer.ReferrerStateListener;

import utilities.TreeVisitor;

import view.QuerySpec;
import view.QueryView;

public final class TypedDelegate implements OnCanceledListener, OnFailureListener, OnSuccessListener, AnalyticsEventLogger, CoreCallback, TreeVisitor, ObjectConstructor, AdDismissListener, OnItemSelectListener, AdCallback, BoundsCallback, ReferrerStateListener {
    /**
     * Chooses branches in onFailure, dispatch, rightEdge and leftEdge; kind 8 also decides the
     * one-argument constructor's target.
     */
    public final int kind;

    /**
     * Final, so each instance keeps one role; methods cast it to the type that role needs.
     */
    public final Object target;

    /**
     * Count of one: the first outcome callback releases waiters, and later countDown calls have no
     * effect.
     */
    public TypedDelegate() {
        this.kind = 0;
        this.target = new CountDownLatch(1);
    }

    @Override
    public void onCanceled() {
        ((CountDownLatch) target).countDown();
    }

    /**
     * Renders o through writeJson into an in-memory string; an IOException raised while writing is
     * discarded, and the text written up to that point is returned.
     */
    public String toJson(final Object o) {
        final StringWriter stringWriter = new StringWriter();
        try {
            this.writeJson(o, (Writer) stringWriter);
        } catch (IOException e) {
        }
        return stringWriter.toString();
    }

    @Override
    public void onSuccess(final Object o) {
        ((CountDownLatch) target).countDown();
    }

    /**
     * Kind 0 is the latch role and counts down; every other kind only logs the message.
     */
    @Override
    public void onFailure(final Exception ex) {
        switch (this.kind) {
            case 0:
                ((CountDownLatch) target).countDown();
                return;
            default:
                Log.e("GJFJFJJF", "ExternalFetch: " + ex.getMessage());
        }
    }

    /**
     * Every kind but 8 gets a Handler bound to the main looper; kind 8 keeps a null target.
     */
    public TypedDelegate(int i) {
        this.kind = i;
        if (i != 8) {
            this.target = new Handler(Looper.getMainLooper());
            return;
        }
        this.target = null;
    }

    /**
     * Calls the back-press helper, chosen by kind, of the activity in target. Kinds 17, 19 and any
     * kind without a case fall to the RashiCategory default, so target must be the activity the
     * kind maps to.
     */
    @Override
    public void dispatch() {
        switch (this.kind) {
            case 11:
                Calendar_Activity.invokeSuperOnBackPressed((Calendar_Activity) target);
                return;
            case 12:
                Festival_Activity.invokeBackPressedSuper((Festival_Activity) target);
                return;
            case 13:
                Marriage_Activity.invokeBackPressedSuper((Marriage_Activity) target);
                return;
            case 14:
                Mundan_Activity.navigateBack((Mundan_Activity) target);
                return;
            case 15:
                NamKaranActivity.navigateBack((NamKaranActivity) target);
                return;
            case 16:
                Property_Activity.navigateBack((Property_Activity) target);
                return;
            case 18:
                Setting_Activity.navigateBackAlt((Setting_Activity) target);
                return;
            case 20:
                Vehicle_Activity.navigateBackAlt((Vehicle_Activity) target);
                return;
            case 21:
                ViewGruhPravesh_Activity.navigateBackAlt((ViewGruhPravesh_Activity) target);
                return;
            case 22:
                ViewMundan_Activity.navigateBackAlt((ViewMundan_Activity) target);
                return;
            case 23:
                ViewNamKaran_Activity.navigateBackAlt((ViewNamKaran_Activity) target);
                return;
            case 24:
                ViewVehicle_Activity.navigateBackAlt((ViewVehicle_Activity) target);
                return;
            case 25:
                Vrat_Activity.callSuperBackPressedAlt((Vrat_Activity) target);
                return;
            default:
                RashiCategory.callSuperBackPressedAlt((RashiCategory) target);
        }
    }

    /**
     * Builds a writer from the config's encoders, fallback encoder and null-value setting, writes
     * o, closes the writer, then flushes the underlying one.
     */
    public void writeJson(final Object o, final Writer writer) throws IOException {
        EncoderConfig cfg = (EncoderConfig) this.target;
        final JsonValueWriter jsonWriter = new JsonValueWriter(writer, cfg.encoders, cfg.valueEncoders, cfg.fallbackEncoder, cfg.ignoreNullValues);
        jsonWriter.add(o);
        jsonWriter.close();
        jsonWriter.out.flush();
    }

    /**
     * For a non-root path with a complete view, only that view's query stops listening; at the
     * root, or without a complete view, every view's query stops. Each query is mapped through
     * queryForListening before stopListening, and null is always returned.
     */
    @Override
    public Object onChildrenChanged(final Path path, final Object value, Object accumulator) {
        final SyncPoint syncPoint = (SyncPoint) value;
        if (!path.isEmpty() && syncPoint.hasCompleteView()) {
            final QuerySpec query = syncPoint.getCompleteView().query;
            final ListenProvider provider = ((SyncTree) target).listenProvider;
            final QuerySpec listenQuery = SyncTree.queryForListening(query);
            ((SyncTree) target).tagForQuery(query);
            provider.stopListening(listenQuery);
        } else {
            for (final QueryView queryView : (ArrayList<QueryView>) syncPoint.getViews()) {
                final QuerySpec query = queryView.query;
                final ListenProvider provider = ((SyncTree) target).listenProvider;
                final QuerySpec listenQuery = SyncTree.queryForListening(query);
                ((SyncTree) target).tagForQuery(query);
                provider.stopListening(listenQuery);
            }
        }
        return null;
    }

    /**
     * n indexes target's categories and must be in range. The topics are sent both directly and as
     * Gson JSON under "WallList".
     */
    @Override
    public void onItemSelected(final int n) {
        final Intent i = new Intent((Rashifal_Activity) target, SubRashifal_Activity.class);
        i.putExtra("List", ((Rashifal_Activity) target).categories.get(n).subCategories);
        i.putExtra("rashi", ((Rashifal_Activity) target).categories.get(n).name);
        i.putExtra("WallList", new Gson().toJson(((Rashifal_Activity) target).categories.get(n).subCategories));
        ((Rashifal_Activity) target).startActivity(i);
    }

    /**
     * Forwards the bundle unchanged to the event connector with fixed origin and event-name
     * strings.
     */
    @Override
    public void logEvent(Bundle bundle) {
        ((EventConnectorImpl) (EventConnector) target).logEvent("clx", "_ae", bundle);
    }

    /**
     * Kind 0 measures horizontally, any other kind vertically: the view's outer edge plus its
     * decoration inset and margin. With right 100, inset 4 and margin 8, kind 0 returns 112.
     */
    public int rightEdge(View view) {
        switch (this.kind) {
            case 0:
                final ViewGroup.MarginLayoutParams marginLayoutParams = (ListLayoutParams) view.getLayoutParams();
                return view.getRight() + ((ListLayoutParams) view.getLayoutParams()).decorInsets.right + marginLayoutParams.rightMargin;
            default:
                final ViewGroup.MarginLayoutParams marginLayoutParams2 = (ListLayoutParams) view.getLayoutParams();
                return view.getBottom() + ((ListLayoutParams) view.getLayoutParams()).decorInsets.bottom + marginLayoutParams2.bottomMargin;
        }
    }

    /**
     * Target must be a parameterized Map type whose first argument is a Class; it yields an empty
     * EnumMap keyed by that class. A raw type or a non-Class argument raises JsonIOException.
     */
    @Override
    public Object construct() {
        Type type = (Type) target;
        if (type instanceof ParameterizedType) {
            final Type type2 = ((ParameterizedType) ((Type) target)).getActualTypeArguments()[0];
            if (type2 instanceof Class) {
                return new EnumMap((Class) type2);
            }
            throw new JsonIOException("Invalid EnumMap type: " + ((Type) this.target).toString());
        } else {
            throw new JsonIOException("Invalid EnumMap type: " + ((Type) this.target).toString());
        }
    }

    /**
     * Mirror of rightEdge: subtracts the inset and margin from the left edge (kind 0) or the top
     * edge. With left 20, inset 4 and margin 8, the result is 8.
     */
    public int leftEdge(View view) {
        switch (this.kind) {
            case 0:
                final ViewGroup.MarginLayoutParams marginLayoutParams = (ListLayoutParams) view.getLayoutParams();
                return view.getLeft() - ((ListLayoutParams) view.getLayoutParams()).decorInsets.left - marginLayoutParams.leftMargin;
            default:
                final ViewGroup.MarginLayoutParams marginLayoutParams2 = (ListLayoutParams) view.getLayoutParams();
                return view.getTop() - ((ListLayoutParams) view.getLayoutParams()).decorInsets.top - marginLayoutParams2.topMargin;
        }
    }

    /**
     * Kind 19: the referrer service went away; nothing is retried.
     */
    @Override
    public void onServiceDisconnected() {
        Log.e("DKDKDKDKDKDKD", "referrer service disconnected");
    }

    /**
     * A referrer containing either of the two substrings sets the shared priority flag, and any
     * other referrer clears it; a RemoteException is logged and leaves the flag as it was.
     */
    @Override
    public void handleInstallReferrer(final int n) {
        // Only code 0 reads the referrer; for any other code the flag is left untouched. The
        // connection is closed in every case.
        if (n == 0) {
            try {
                final ReferrerInfo details = ((Splash_Activity) target).fetcher.getDetails();
                final String referrer = details.bundle.getString("install_referrer");
                if (referrer.contains("gclid") || referrer.contains("fbclid")) {
                    AdConfig.admobPriorityFlag = true;
                } else {
                    AdConfig.admobPriorityFlag = false;
                }
            } catch (RemoteException ex) {
                Log.e("DKDKDKDKDKDKD", "" + ex.toString());
            }
        }
        // Close the referrer connection
        final ReferrerClient client = ((Splash_Activity) target).fetcher;
        // State and service are reset even when no connection was bound; nulling the connection
        // keeps a second call from unbinding twice.
        client.state = 3;
        if (client.connection != null) {
            Logger.log("Unbinding from service.");
            client.context.unbindService(client.connection);
            client.connection = null;
        }
        client.service = null;
    }

    /**
     * Used by every role that needs a specific target; the kind must match that target's type.
     */
    public TypedDelegate(int i, Object target) {
        this.kind = i;
        this.target = target;
    }
}
