/*
 * Builds a one-argument callback that tells a receiver about a user event on a channel, and the
 * kind fixed at construction picks the event. Kinds 2 and 3 mean a user entering or leaving an
 * open channel. For them p1 is a ChannelEventWrapper, and its type decides whether the payload is
 * a settings state or a view model. That target is refreshed only when its containsUser check
 * matches the channel's participants. Every other kind casts p1 to BaseChannelHandler and calls a
 * ban, mute, unban or unmute callback.
 */
package app.channel2

import channel2.BaseChannel
import channel2.OpenChannel
import callbacks.BaseChannelHandler
import kotlin.jvm.internal.Lambda
import logging.Logger
import user.MemberWithState
import user.User
import viewmodel.ChannelEventWrapper
import viewmodel.OpenChannelSettingsState
import viewmodel.OpenChannelViewModel

// Delivers a user event on a channel to a handler; kind selects the event.
class UserEventBroadcaster(
    private val channel: BaseChannel,
    private val user: User,
    private val kind: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            // Kind 2 counts as a join and kind 3 as a leave. The flag only changes the log lines,
            // since both paths refresh the same target in the same way.
            2, 3 -> {
                val openChannel = channel as OpenChannel
                val wrapper = p1 as ChannelEventWrapper
                val payload = wrapper.payload
                val joined = kind == 2
                // Wrapper types other than 1 and 3 are ignored, and the payload is cast only
                // inside the branch that matches.
                when (wrapper.type) {
                    1 -> {
                        val settings = payload as OpenChannelSettingsState
                        if (OpenChannelSettingsState.containsUser(settings, openChannel.participants)) {
                            if (joined) {
                                Logger.debug(">> OpenChannelSettingsFragment::onUserEntered()")
                                Logger.verbose("++ joind user : $user")
                            } else {
                                Logger.debug(">> OpenChannelSettingsFragment::onUserLeft()")
                                Logger.verbose("++ left user : $user")
                            }
                            // The channel is assigned first, so an observer triggered by setValue
                            // already finds the new channel on the settings object.
                            settings.channel = openChannel
                            settings.channelLiveData.setValue(openChannel)
                        }
                    }
                    3 -> {
                        val viewModel = payload as OpenChannelViewModel
                        if (OpenChannelViewModel.containsUser(viewModel, openChannel.participants)) {
                            if (joined) {
                                Logger.debug(">> OpenChannelViewModel::onUserEntered()")
                                Logger.verbose("++ joind user : $user")
                            } else {
                                Logger.debug(">> OpenChannelViewModel::onUserLeft()")
                                Logger.verbose("++ left user : $user")
                            }
                            // reset runs before postValue. Unlike the setValue above, postValue
                            // hands the value to the main thread later, so observers see it after
                            // this call returns.
                            viewModel.reset()
                            viewModel.openChannelLiveData.postValue(openChannel)
                        }
                    }
                }
            }
            else -> {
                // Kinds 0 and 4 cast the user to MemberWithState and throw if it is a plain User.
                // Kind 1 and all remaining kinds pass the user uncast to the mute and unmute
                // callbacks.
                val wrapper = p1 as BaseChannelHandler
                when (kind) {
                    4 -> wrapper.onUserUnbanned(channel, user as MemberWithState)
                    1 -> wrapper.onUserMuted(channel, user)
                    0 -> wrapper.onUserBanned(channel, user as MemberWithState)
                    else -> wrapper.onUserUnmuted(channel, user)
                }
            }
        }
    }
}
