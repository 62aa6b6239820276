/*
 * A single callback through which a Command arrives together with an a_2 value.
 */
package app.event;

import app.command.Command;

import xn.a_2;

public interface EventListener {
    public void onEvent(Command command, a_2 callback);
}
