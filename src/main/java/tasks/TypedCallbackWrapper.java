/*
 * One class serves several unrelated callback roles, chosen by the kind number and by what the
 * shared target field holds. With an Index as target it acts as a node filter, reporting child
 * removals, additions and changes to a ChangeAccumulator while updating snapshots. With a
 * breadcrumb handler attached, it turns analytics bundles into JSON log messages. With an
 * activity, Type, Constructor or collection, it forwards back presses, builds empty EnumSets or
 * no-arg instances, or yields ready-made tasks. Each method casts target to the type its role
 * needs, so an instance only works in the role it was built for.
 */
package tasks;

import access.MemberAccessor;

import ads.AdCallback;
import app.ads2.AdDismissListener;

import analytics.AnalyticsEventReceiver;

import android.os.Bundle;
import android.util.Log;

import breadcrumb.BreadcrumbSource;

import calendar.CalendarListener;

import changes.ChangeAccumulator;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;
import com.elrario.sanatan.hindicalender.All_Activity.Calendar_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.DainikPanchang_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.GruhPravesh_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.Muhurat_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.Nakshatra_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.RashiData_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.Setting_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.Vehicle_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.ViewGruhPravesh_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.ViewMundan_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.ViewNamKaran_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.ViewVehicle_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.Vrat_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.rasifal.RashiCategory;
import com.elrario.sanatan.hindicalender.All_Activity.rasifal.RashiDetailActivity;
import com.elrario.sanatan.hindicalender.moonphase.MoonPhaseActivity;

import core.CoreCallback;
import core.Path;

import crashlog.BreadcrumbHandler;
import crashlog.CrashController;
import crashlog.CrashCore;
import crashlog.LogTask;

import filter.ChildSource;
import filter.NodeFilter;


import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.EnumSet;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import reflection.ReflectionHelper;

import snapshot.ChildKey;
import snapshot.DefaultIndex;
import snapshot.Index;
import snapshot.IndexedNode;
import snapshot.NamedNode;
import snapshot.Node;
import snapshot.PriorityIndex;

import taskutil.TaskFactory;

import utilities.Checks;

import view.Change;

public final class TypedCallbackWrapper implements TaskContinuation, BreadcrumbSource, AnalyticsEventReceiver, SuccessContinuation, CoreCallback, NodeFilter, ObjectConstructor, CalendarListener, AdCallback, AdDismissListener, Response.ErrorListener {
    /**
     * Selects the branch taken by dispatch and construct; kind 5 also gets a default target in the
     * one-argument constructor.
     */
    public final int kind;

    /**
     * Not final, since attachReceiver replaces it; each method casts it to the type its role
     * needs, which throws ClassCastException on a mismatch.
     */
    public Object target;

    /**
     * Only kind 5 gets a target, DefaultIndex.INSTANCE, so it can act as a filter on that index;
     * every other kind starts with a null target.
     */
    public TypedCallbackWrapper(int i) {
        this.kind = i;
        if (i != 5) {
            return;
        }
        this.target = DefaultIndex.INSTANCE;
    }

    /**
     * Copies every bundle entry into a nested parameters object, so a bundle holding count=2 with
     * name "open" gives an object with name "open" and parameters {"count":2}. A value that
     * JSONObject.put rejects, such as a non-finite double, throws JSONException to the caller.
     */
    public static String buildEventJson(Bundle bundle, String name) throws JSONException {
        JSONObject root = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        root.put("name", name);
        root.put("parameters", parameters);
        return root.toString();
    }

    @Override
    public TypedCallbackWrapper getSelf() {
        return this;
    }

    /**
     * With no accumulator, the new snapshot is returned without comparison. Otherwise it first
     * reports type 1 for each old child missing from the new node. Then, for each new child, it
     * reports type 4 with the new and previous values if the child differs, or type 2 if the child
     * is new. For old {a:1, b:2} and new {b:3, c:4}: a is reported removed, b changed from 2 to 3,
     * and c added. Both paths return newSnap unchanged.
     */
    @Override
    public IndexedNode mergeChildren(IndexedNode oldSnap, IndexedNode newSnap, ChangeAccumulator accumulator) {
        Index index = (Index) this.target;
        // Precondition: the new snapshot must be indexed by this filter's own Index instance,
        // compared by identity rather than equals.
        Checks.check("Can't use IndexedNode that doesn't have filter's index", newSnap.index == index);
        if (accumulator != null) {
            Iterator iterator = oldSnap.node.iterator();
            PriorityIndex priorityIndex = PriorityIndex.INSTANCE;
            Node newNode = newSnap.node;
            // Children missing from the new snapshot were removed
            while (iterator.hasNext()) {
                NamedNode child = (NamedNode) iterator.next();
                if (!newNode.hasChild(child.name)) {
                    IndexedNode removed = new IndexedNode(child.node, priorityIndex);
                    accumulator.trackChildChange(new Change(1, removed, child.name, null));
                }
            }
            // A leaf has no children to iterate, so additions and changes are only looked for
            // under non-leaf nodes.
            if (!newNode.isLeafNode()) {
                for (NamedNode child : (Iterable<NamedNode>) newNode) {
                    ChildKey name = child.name;
                    Node oldNode = oldSnap.node;
                    Node childNode = child.node;
                    if (oldNode.hasChild(name)) {
                        Node oldChild = oldNode.getImmediateChild(name);
                        if (!oldChild.equals(childNode)) {
                            IndexedNode changed = new IndexedNode(childNode, priorityIndex);
                            IndexedNode previous = new IndexedNode(oldChild, priorityIndex);
                            accumulator.trackChildChange(new Change(4, changed, name, previous));
                        }
                        // Skips the addition branch for a child that already existed, whether or
                        // not it changed.
                        continue;
                    }
                    IndexedNode added = new IndexedNode(childNode, priorityIndex);
                    accumulator.trackChildChange(new Change(2, added, name, null));
                }
            }
            return newSnap;
        }
        return newSnap;
    }

    /**
     * Returns snap itself when nothing observable changed; otherwise it reports at most one change
     * to the accumulator and then writes the new child into the snapshot.
     */
    @Override
    public IndexedNode updateChild(IndexedNode snap, ChildKey key, Node newChild, Path path, ChildSource source, ChangeAccumulator accumulator) {
        Index index = (Index) this.target;
        Checks.check("The index must match the filter", snap.index == index);
        Node node = snap.node;
        Node oldChild = node.getImmediateChild(key);

        // Both tests are needed. With path x, an old child {y:1} and an empty new child both read
        // empty at x, so the first test matches; the emptiness test still lets the removal
        // through.
        if (oldChild.getChild(path).equals(newChild.getChild(path)) && oldChild.isEmpty() == newChild.isEmpty()) {
            return snap;
        }

        if (accumulator != null) {
            boolean empty = newChild.isEmpty();
            PriorityIndex priorityIndex = PriorityIndex.INSTANCE;
            Change change;
            // An empty new child is a removal. If the key was absent, the call is accepted only on
            // a leaf node, and nothing is reported.
            if (empty) {
                if (!node.hasChild(key)) {
                    Checks.check("A child remove without an old child only makes sense on a leaf node", node.isLeafNode());
                } else {
                    IndexedNode removed = new IndexedNode(oldChild, priorityIndex);
                    change = new Change(1, removed, key, null);
                    accumulator.trackChildChange(change);
                }
            } else {
                // An empty old child means the key is new (type 2); otherwise the old value
                // travels with the change (type 4).
                if (oldChild.isEmpty()) {
                    IndexedNode added = new IndexedNode(newChild, priorityIndex);
                    change = new Change(2, added, key, null);
                } else {
                    IndexedNode changed = new IndexedNode(newChild, priorityIndex);
                    IndexedNode previous = new IndexedNode(oldChild, priorityIndex);
                    change = new Change(4, changed, key, previous);
                }
                accumulator.trackChildChange(change);
            }
        }
        // Checked after reporting: writing an empty child into a leaf leaves nothing to change, so
        // snap is returned as is; other updates go through snap.updateChild.
        if (node.isLeafNode() && newChild.isEmpty()) {
            return snap;
        }
        return snap.updateChild(key, newChild);
    }

    @Override
    public boolean isDisabled() {
        return false;
    }

    @Override
    public Index getIndexedNode() {
        return (Index) this.target;
    }

    public TypedCallbackWrapper(int i, Object target) {
        this.kind = i;
        this.target = target;
    }

    /**
     * Stores the handler as target, replacing whatever was held before; the debug line is written
     * only when that tag is loggable at DEBUG (3).
     */
    @Override
    public void attachReceiver(final BreadcrumbHandler handler) {
        this.target = handler;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    /**
     * Drops the event when no handler is attached. The message is "$A$:" followed by
     * buildEventJson's output, stamped with the milliseconds elapsed since core.startTime, and
     * handed to the controller's worker as a LogTask. A serialization failure is logged as a
     * warning and the event is lost.
     */
    @Override
    public void logBreadcrumb(Bundle bundle, String name) {
        final BreadcrumbHandler handler = (BreadcrumbHandler) target;
        if (handler == null) {
            return;
        }
        try {
            String message = "$A$:" + buildEventJson(bundle, name);
            CrashCore core = handler.core;
            long elapsed = System.currentTimeMillis() - core.startTime;
            CrashController controller = core.controller;
            LogTask task = new LogTask(controller, elapsed, message);
            controller.worker.submit(task);
        } catch (JSONException ignore) {
            Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
        }
    }

    /**
     * Leaves an empty node untouched; otherwise only its priority is replaced, and the index and
     * sorted children carry over to the new IndexedNode.
     */
    @Override
    public IndexedNode removeChild(IndexedNode snap, Node priority) {
        if (snap.node.isEmpty()) {
            return snap;
        }
        return new IndexedNode(snap.node.updatePriority(priority), snap.index, snap.sortedChildren);
    }

    /**
     * Forwards to a back-press helper of the activity held in target, picked by kind. Kinds 10 to
     * 24 other than 16 each have a case; every other kind, 16 included, takes the default
     * MoonPhaseActivity cast, so target must match the branch the kind selects.
     */
    @Override
    public void dispatch() {
        switch (this.kind) {
            case 10:
                DainikPanchang_Activity.invokeSuperOnBackPressedAlt((DainikPanchang_Activity) target);
                return;
            case 11:
                GruhPravesh_Activity.invokeBackPressedSuperAgain((GruhPravesh_Activity) target);
                return;
            case 12:
                Muhurat_Activity.invokeBackPressedSuperAgain((Muhurat_Activity) target);
                return;
            case 13:
                Nakshatra_Activity.navigateBack((Nakshatra_Activity) target);
                return;
            case 14:
                RashiData_Activity.navigateBack((RashiData_Activity) target);
                return;
            case 15:
                Setting_Activity.navigateBack((Setting_Activity) target);
                return;
            case 17:
                Vehicle_Activity.navigateBack((Vehicle_Activity) target);
                return;
            case 18:
                ViewGruhPravesh_Activity.navigateBack((ViewGruhPravesh_Activity) target);
                return;
            case 19:
                ViewMundan_Activity.navigateBack((ViewMundan_Activity) target);
                return;
            case 20:
                ViewNamKaran_Activity.navigateBack((ViewNamKaran_Activity) target);
                return;
            case 21:
                ViewVehicle_Activity.navigateBack((ViewVehicle_Activity) target);
                return;
            case 22:
                Vrat_Activity.callSuperBackPressed((Vrat_Activity) target);
                return;
            case 23:
                RashiCategory.callSuperBackPressed((RashiCategory) target);
                return;
            case 24:
                RashiDetailActivity.callSuperBackPressedAlt((RashiDetailActivity) target);
                return;
            default:
                MoonPhaseActivity.navigateBack((MoonPhaseActivity) target);
        }
    }

    /**
     * Kind 16: the ad config request of Splash_Activity failed; only logged.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("QWETDRD", "config request failed: " + error);
    }

    /**
     * Uses the default locale, so the month text varies with device settings; the "MMM yyyy"
     * label, after the replacement below, is what Calendar_Activity.loadEvents receives.
     */
    public void logFormattedDate(Date selectedDate) {
        SimpleDateFormat format = new SimpleDateFormat("MMM yyyy");
        String month = new SimpleDateFormat("MMM").format(selectedDate).replace("Sept", "Sep");
        // Any "Sept" label is shortened to "Sep", as Calendar_Activity does for the first load.
        String result = format.format(selectedDate).replace("Sept", "Sep");
        ((Calendar_Activity) target).loadEvents(result);
    }

    /**
     * Kind 7 treats target as the declared Type and returns an empty EnumSet of its first type
     * argument; a raw type, or an argument that is not a Class such as a wildcard, raises
     * JsonIOException. Every other kind treats target as a Constructor and calls it with no
     * arguments.
     */
    @Override
    public Object construct() {
        switch (this.kind) {
            case 7:
                final Type setType = (Type) this.target;
                if (setType instanceof ParameterizedType) {
                    final Type elementType = ((ParameterizedType) setType).getActualTypeArguments()[0];
                    if (elementType instanceof Class) {
                        return EnumSet.noneOf((Class) elementType);
                    }
                    throw new JsonIOException("Invalid EnumSet type: " + setType);
                }
                throw new JsonIOException("Invalid EnumSet type: " + setType);
            default:
                try {
                    return ((Constructor) target).newInstance();
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString((Constructor) this.target) + "' with no args", e);
                } catch (final InvocationTargetException ex) {
                    // An exception thrown by the constructor itself is unwrapped, so its own cause
                    // rather than the InvocationTargetException is attached.
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString((Constructor) this.target) + "' with no args", ((Throwable) ex).getCause());
                } catch (final IllegalAccessException cause) {
                    MemberAccessor accessor = ReflectionHelper.accessor;
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", cause);
                }
        }
    }

    /**
     * Ignores the incoming result and returns an already completed task holding Boolean.TRUE.
     */
    @Override
    public TaskImpl then(final Object o) {
        return TaskFactory.forResult(Boolean.TRUE);
    }

    /**
     * Ignores the task argument and copies target's elements into a new ArrayList at call time, so
     * later changes to the source collection are not seen. It returns a completed task for that
     * list as the result object.
     */
    @Override
    public Object apply(final Task task) {
        final ArrayList list = new ArrayList();
        list.addAll((Collection) this.target);
        return TaskFactory.forResult(list);
    }

}
