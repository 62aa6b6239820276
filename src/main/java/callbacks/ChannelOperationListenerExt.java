/*
 * Adds no methods; it is ChannelOperationListener under another type name.
 */
package callbacks;

public interface ChannelOperationListenerExt extends ChannelOperationListener {
}
