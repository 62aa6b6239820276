/*
 * Builder for a ServiceComponent: bind the Service with withModule, then call build.
 */
package app.inject;

import dagger.hilt.android.components.ServiceComponent;

import android.app.Service;

public interface ServiceComponentBuilder {
    ServiceComponent build();

    ServiceComponentBuilder withModule(Service module);
}
