/*
 * Builder for an ActivityComponent: bind the Activity, then call build.
 */
package app.inject;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;

public interface ActivityComponentBuilder {
    ActivityComponent build();

    ActivityComponentBuilder withActivity(Activity activity);
}
