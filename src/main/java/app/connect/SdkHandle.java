/*
 * Exposes the session id, connection, pause and active checks, and delayed scheduling.
 */
package app.connect;

import java.util.concurrent.Future;

public interface SdkHandle {
	String getSessionId();
	
	boolean isConnected();
	
	Future schedule(int delay);
	
	boolean isPaused();
	
	boolean isActive();
}
