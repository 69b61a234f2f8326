/*
 * Wraps one list that serves two roles: as keyframes for Lottie's AnimatableValue methods, and as
 * constraint controllers checked against a WorkSpec. The JSON constructor fills it with objects
 * built by PricingPhaseAccess.create, while the Trackers constructor fills it with seven
 * controllers fed by system state trackers. Each method casts elements to the type it needs, so
 * which methods can be called depends on which constructor built the list.
 */
package app.billing;

import androidx.work.Logger;

import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;

import com.android.billingclient.api.PricingPhaseAccess;

import common.Lambdas;

import app.billing2.ConstraintController;
import app.billing2.MultiConstraintController;
import app.billing2.NetworkMeteredController;
import app.billing2.NetworkNotRoamingController;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConstraintsList implements AnimatableValue {
    public final List constraints;

    /**
     * A null array yields an empty list, and entries that are not JSON objects are skipped, so
     * [{...}, 5, {...}] gives two elements in their original order.
     */
    public ConstraintsList(JSONArray array) {
        ArrayList list = new ArrayList();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                if (object != null) {
                    list.add(PricingPhaseAccess.create(object));
                }
            }
        }
        this.constraints = list;
    }

    @Override // com.airbnb.lottie.model.animatable.AnimatableValue
    public final BaseKeyframeAnimation createAnimation() {
        List list = this.constraints;
        // Only the first keyframe decides the animation type; an empty list makes get(0) throw.
        return ((Keyframe) list.get(0)).isStatic() ? new PointKeyframeAnimation(list) : new PathKeyframeAnimation(list);
    }

    @Override // com.airbnb.lottie.model.animatable.AnimatableValue
    public final List getKeyframes() {
        return this.constraints;
    }

    public final boolean areAllConstraintsMet(WorkSpec workSpec) {
        Iterable iterable = this.constraints;
        ArrayList list = new ArrayList();
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            ConstraintController constraintController = (ConstraintController) next;
            constraintController.getClass();
            // A controller counts as blocking only when both its check against the WorkSpec and
            // its check against a fresh readSystemState() of its tracker return true.
            if (constraintController.isConstrained(workSpec)
                    && constraintController.isValueConstrained(constraintController.tracker.readSystemState())) {
                list.add(next);
            }
        }
        if (!list.isEmpty()) {
            Logger logger = Logger.get();
            // reading the field makes sure the tracker's static initializer has run
            int marker = WorkConstraintsTrackerKt.INIT_MARKER;
            CollectionsKt.joinToString(list, ", ", "", "", -1, "...", Lambdas.CONTROLLER_TO_STRING);
            logger.getClass();
        }
        // True when no controller blocked, which includes an empty list.
        return list.isEmpty();
    }

    @Override // com.airbnb.lottie.model.animatable.AnimatableValue
    public final boolean isStatic() {
        List list = this.constraints;
        // Static only for exactly one keyframe that is itself static; two static keyframes still
        // report false.
        return list.size() == 1 && ((Keyframe) list.get(0)).isStatic();
    }

    public ConstraintsList(Trackers trackers) {
        // Seven controllers, four of which share the network state tracker; the array goes through
        // b_2.C and into the two-argument constructor with kind 0.
        this(com.google.android.play.core.appupdate.b_2.C(new ConstraintController[]{
                new MultiConstraintController(trackers.getBatteryChargingTracker(), 0),
                new MultiConstraintController(trackers.getBatteryNotLowTracker()),
                new MultiConstraintController(trackers.getStorageNotLowTracker(), 4),
                new MultiConstraintController(trackers.getNetworkStateTracker(), 2),
                new MultiConstraintController(trackers.getNetworkStateTracker(), 3),
                new NetworkNotRoamingController(trackers.getNetworkStateTracker()),
                new NetworkMeteredController(trackers.getNetworkStateTracker())}), 0);
    }

    public ConstraintsList(List list, int kind) {
        // Both branches store the list as given, so kind has no effect on the object.
        switch (kind) {
            case 1:
                this.constraints = list;
                return;
            default:
                this.constraints = list;
                return;
        }
    }
}
