/*
 * Same shape as the channel context, but for messages: it keeps the event source, describes itself
 * by the source's enum name and prints whether the source is from an event.
 */
package app.channel4;

public abstract class BaseMessageContext implements Described {

	public final ChannelEventType source;

	public BaseMessageContext(ChannelEventType source) {
		this.source = source;
	}

	@Override
	public final String describe() {
		return source.name();
	}

	@Override
	public String toString() {
		return "BaseMessageContext"
			+ "(collectionEventSource="
			+ source + ", "
			+ "traceName=" + "'" + source.name() + "', "
			+ "isFromEvent=" + source.isFromEvent()
			+ ")";
	}
}
