/*
 * Marker interface that adds no members to EventListener; ApiManager implements it.
 */
package app.network2;

import app.event.EventListener;

public interface ApiListener extends EventListener {
}
