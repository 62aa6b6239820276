package app.inject;

import component.ServiceComponent;

import service.ServiceModule;

/**
 * withModule returns the builder, so calls can chain before build.
 */
public interface ServiceComponentBuilder {
    ServiceComponent build();

    ServiceComponentBuilder withModule(ServiceModule module);
}
