/*
 * Records the event source that produced a channel change. describe() returns the source's enum
 * name, and toString also prints whether the source is from an event.
 */
package app.channel4;

public abstract class BaseChannelContext implements Described {

	public final ChannelEventType source;

	public BaseChannelContext(ChannelEventType source) {
		this.source = source;
	}

	@Override
	public final String describe() {
		return source.name();
	}

	@Override
	public String toString() {
		return "BaseChannelContext"
			+ "(collectionEventSource="
			+ this.source + ", "
			+ "traceName=" + "'" + source.name() + "', "
			+ "isFromEvent=" + source.isFromEvent()
			+ ")";
	}
}
