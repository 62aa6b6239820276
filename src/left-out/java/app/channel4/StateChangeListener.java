/*
 * Passes each received command to the collection's handleEvent and then invokes returnControl, so
 * the continuation runs only after handleEvent returns.
 */
package app.channel4;

import app.event.EventListener;
import qh.Command;

public final class StateChangeListener implements EventListener {
        public final BaseCollection group;

        public StateChangeListener(BaseCollection group) {
            this.group = group;
        }

        @Override
        public final void onEvent2(Command user, xn.a_2 returnControl) {
            this.group.handleEvent(user);
                returnControl.invoke();
        }
    }
