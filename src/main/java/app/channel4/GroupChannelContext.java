/*
 * Channel context for group channels: it keeps only the event source, drops the event detail, and
 * prefixes its string form with its own name.
 */
package app.channel4;

import app.permission.PermissionUtils;

public final class GroupChannelContext extends BaseChannelContext {

		public GroupChannelContext(ChannelEventType collectionEventSource, PermissionUtils eventDetail)  {
			super(collectionEventSource);
		}

		@Override
		public final String toString() {
			return "GroupChannelContext() " + super.toString();
		}
}
