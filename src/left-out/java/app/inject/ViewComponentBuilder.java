package app.inject;

import androidx.lifecycle.b1_2;

import component.ViewComponent;

import event.EventSource;

/**
 * Both with methods return the builder, so calls chain before build.
 */
public interface ViewComponentBuilder {
    ViewComponent build();

    ViewComponentBuilder withOwner(b1_2 owner);

    ViewComponentBuilder withViewModule(EventSource viewModule);
}
