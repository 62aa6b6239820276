/*
 * Takes a snapshot of an OpenChannel's url, creation time, participant count, frozen flag, name
 * and cover url at construction, and also keeps the channel itself. equals and hashCode use only
 * the copied values and never the channel reference. Two infos built from different channel
 * objects are therefore equal when their snapshots match, and later changes to the channel do not
 * affect them. toString shows only the channel.
 */
package model

import channel2.OpenChannel

internal class OpenChannelInfo(channel: OpenChannel) {
    internal val channel: OpenChannel
    internal val channelUrl: String
    internal val createdAt: Long
    internal val participantCount: Int
    internal val isFrozen: Boolean
    internal val name: String
    internal val coverUrl: String

    init {
        this.channel = channel
        this.channelUrl = channel.url
        this.createdAt = channel.createdAt
        this.participantCount = channel.participantCount
        // ensureNotFeed runs on the channel before isFrozen is read, and again before coverUrl is
        // read.
        channel.ensureNotFeed()
        this.isFrozen = channel.isFrozen
        this.name = channel.name
        channel.ensureNotFeed()
        this.coverUrl = channel.coverUrl
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so an instance of a subclass never equals an
        // OpenChannelInfo.
        if (javaClass != other?.javaClass) return false
        other as OpenChannelInfo
        if (channelUrl != other.channelUrl) return false
        if (createdAt != other.createdAt) return false
        if (participantCount != other.participantCount) return false
        if (isFrozen != other.isFrozen) return false
        if (name != other.name) return false
        if (coverUrl != other.coverUrl) return false
        return true
    }

    /**
     * Folds in the same six fields that equals compares, each multiplied by 31, so infos that are
     * equal hash equally.
     */
    override fun hashCode(): Int {
        var result = channelUrl.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + participantCount
        result = 31 * result + isFrozen.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + coverUrl.hashCode()
        return result
    }

    override fun toString(): String = "OpenChannelInfo(channel=$channel)"

    companion object
}
