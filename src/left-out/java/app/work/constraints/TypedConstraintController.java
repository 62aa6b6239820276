/*
 * Evaluates one of several work constraints chosen by the integer type: hasConstraint reads the
 * matching requirement from a WorkSpec, and isConstrained decides from a tracker value whether
 * that constraint is currently unmet. Types 0 and 1 and the default case treat the value as a
 * Boolean and are constrained when it is false, while types 2 and 3 treat it as a NetworkState and
 * defer to isNetworkValid.
 */
package app.work.constraints;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import w5.BooleanStateTracker;
import w5.ConstraintsTracker;

import y5.WorkSpec;

import u5.NetworkState;

public final class TypedConstraintController extends ConstraintController {
    public final int type;

    /**
     * A Boolean state tracker always gives type 1; every other type needs the second constructor.
     */
    public TypedConstraintController(BooleanStateTracker tracker) {
        super(tracker);
        this.type = 1;
        Intrinsics.checkNotNullParameter(tracker, "tracker");
    }

    public TypedConstraintController(ConstraintsTracker tracker, int t) {
        super(tracker);
        this.type = t;
        // Every branch makes the same null check on the tracker.
        switch (t) {
            case 2:
                Intrinsics.checkNotNullParameter(tracker, "tracker");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(tracker, "tracker");
                return;
            case 4:
                Intrinsics.checkNotNullParameter(tracker, "tracker");
                return;
            default:
                Intrinsics.checkNotNullParameter(tracker, "tracker");
                return;
        }
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                return workSpec.constraints.requiresCharging;
            case 1:
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                return workSpec.constraints.requiresBatteryNotLow;
            case 2:
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                // Only the exact network type 2 counts for type 2.
                return workSpec.constraints.requiredNetworkType == 2;
            case 3:
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                int i = workSpec.constraints.requiredNetworkType;
                // Type 3 accepts network type 3 on every API level and also type 6 from API level
                // 30 on.
                return i == 3 || (Build.VERSION.SDK_INT >= 30 && i == 6);
            default:
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                return workSpec.constraints.requiresStorageNotLow;
        }
    }

    @Override
    public final boolean isConstrained(Object obj) {
        switch (this.type) {
            case 0:
                // The value must be a non-null Boolean, since unboxing null would throw.
                Boolean value = (Boolean) obj;
                return !value.booleanValue();
            case 1:
                Boolean value2 = (Boolean) obj;
                return !value2.booleanValue();
            case 2:
                return isNetworkValid((NetworkState) obj);
            case 3:
                return isNetworkValid((NetworkState) obj);
            default:
                Boolean value3 = (Boolean) obj;
                return !value3.booleanValue();
        }
    }

    public final boolean isNetworkValid(NetworkState networkState) {
        switch (this.type) {
            case 2:
                NetworkState networkState2 = networkState;
                Intrinsics.checkNotNullParameter(networkState2, "value");
                // Type 2 is unmet when the network is not connected or not validated.
                return !networkState2.isConnected || !networkState2.isValidated;
            default:
                NetworkState networkState4 = networkState;
                Intrinsics.checkNotNullParameter(networkState4, "value");
                // Every other type, type 3 included, is unmet when the network is not connected or
                // is metered.
                return !networkState4.isConnected || networkState4.isMetered;
        }
    }
}
