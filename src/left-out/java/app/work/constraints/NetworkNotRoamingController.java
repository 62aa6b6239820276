/*
 * Matches work whose constraints require network type 4 and judges, for each NetworkState, whether
 * that work must keep waiting; the tracker goes only to the ConstraintController base, and the two
 * overridden methods share no state.
 */
package app.work.constraints;

import p5.Logger;

import kotlin.jvm.internal.Intrinsics;

import w5.ConstraintsTracker;

import y5.WorkSpec;

import u5.NetworkState;

public final class NetworkNotRoamingController extends ConstraintController {
    static {
        String tagWithPrefix = Logger.tagWithPrefix("NetworkNotRoamingCtrlr");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"NetworkNotRoamingCtrlr\")");
    }

    public NetworkNotRoamingController(ConstraintsTracker tracker) {
        super(tracker);
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        // Only requiredNetworkType 4 is handled by this controller.
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        return workSpec.constraints.requiredNetworkType == 4;
    }

    @Override
    public final boolean isConstrained(Object obj) {
        // Any object that is not a NetworkState makes this cast throw ClassCastException.
        NetworkState value = (NetworkState) obj;
        // Returns true, holding the work, unless the network is connected and not roaming.
        Intrinsics.checkNotNullParameter(value, "value");
        // Example: connected while roaming gives false || true, so the work still waits.
        return !value.isConnected || !value.isNotRoaming;
    }
}
