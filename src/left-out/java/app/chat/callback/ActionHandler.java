/*
 * Reacts to the result of a user connection step, with the integer fixed at construction choosing
 * one of fifteen behaviours (cases 0 to 13 plus the default). Cases 0 and 1 open a channel screen
 * or hand off to the login view model. Case 2 forwards the result to another callback. Every other
 * case gates on whether user is non-null. With a user, it fetches the view model's channel and
 * passes a ResultCallback or OpenChannelResultHandler carrying the same wrapper, which later
 * reports ready or error. Without one, it reports the error on the wrapper at once.
 */
package app.chat.callback;

import android.app.Activity;

import app.chat.dispatch.DispatchLambda;
import app.chat.sort.SendbirdChatCore;
import app.net.params.MultiTypeWrapper;
import app.network.ActivityTracker;

import callbacks.UserCallback;

import channel2.OpenChannel;
import channel.api.GroupChannelApi;

import chat.user.ChatUser;

import com.calsazo.domain.feature.auth.model.User;
import com.calsazo.calsazo.feature.chat.SendbirdUtilKt;
import com.calsazo.calsazo.feature.chat.view.CustomChannelActivity;
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel;

import net.gardanex.ApiException;

import runtime.KotlinUtils;

import sdk.internal.SdkUtils;

import text.JsonBuilderUtil;

import viewmodel.BaseChannel;
import viewmodel.BaseMessageListViewModel;
import viewmodel.ChannelSettingsViewModel;
import viewmodel.MemberListViewModel;
import viewmodel.MessageSearchViewModel;
import viewmodel.ModerationViewModel;
import viewmodel.OpenChannelModerationViewModel;
import viewmodel.OpenChannelResultHandler;
import viewmodel.OpenChannelSettingsState;
import viewmodel.OpenChannelViewModel;
import viewmodel.OperatorListViewModel;
import viewmodel.ParticipantListViewModel;
import viewmodel.RegisterOperatorViewModel;

// Connection callbacks; $r8$classId selects which one runs.
public final class ActionHandler implements UserCallback {
    /**
     * Picks the branch in onUserResult; values 0 to 13 have their own case and any other value,
     * such as 14, lands in the RegisterOperatorViewModel default. The caller must pair it with f$0
     * and f$1 of the types that branch casts to, or the cast throws ClassCastException.
     */
    public final int $r8$classId;
    /**
     * First constructor argument, cast per branch to an Activity, a view model or a UserCallback.
     */
    public final Object f$0;
    /**
     * Second constructor argument, cast per branch to a url, a User, a connect id or a
     * MultiTypeWrapper.
     */
    public final Object f$1;

    /**
     * Arguments come in the order first, id, second, unlike the field order; for example new
     * ResultCallback(viewModel, 2, wrapper) follows the same pattern.
     */
    public ActionHandler(Object first, int classId, Object second) {
        this.$r8$classId = classId;
        this.f$0 = first;
        this.f$1 = second;
    }

    /**
     * Only case 2 passes exception on; all later cases decide on user alone, so a non-null user
     * counts as success even if exception is also set.
     */
    @Override
    public final void onUserResult(ChatUser user, ApiException exception) {
        switch (this.$r8$classId) {
            case 0: {
                Activity activity = (Activity) this.f$0;
                String url = (String) this.f$1;
                int initialIndex = SendbirdUtilKt.INITIAL_INDEX;
                // Both values are checked before the activity starts; a null throws and no screen
                // opens.
                KotlinUtils.checkNotNullParameter(activity, "$this_startChannel");
                KotlinUtils.checkNotNullParameter(url, "$url");
                // Neither user nor exception is examined, so the channel screen is started for url
                // on any connection result.
                CustomChannelActivity.Companion.start(activity, url);
                return;
            }
            case 1:
                LoginViewModel.resetUserInfoAtSendbird$lambda$5((LoginViewModel) this.f$0, (User) this.f$1);
                return;
            case 2: {
                UserCallback callback = (UserCallback) this.f$0;
                String connectId = (String) this.f$1;
                ActivityTracker activityTracker = SendbirdChatCore.lifecycleCallbacks;
                KotlinUtils.checkNotNullParameter(connectId, "$connectId");
                // Bundles connectId, user and exception into a DispatchLambda with id 11 and hands
                // it to SdkUtils.dispatch with the outer callback, so that callback receives the
                // result through dispatch rather than directly.
                SdkUtils.dispatch(callback, new DispatchLambda(11, connectId, user, exception));
                return;
            }
            case 3: {
                BaseMessageListViewModel viewModel = (BaseMessageListViewModel) this.f$0;
                MultiTypeWrapper wrapper = (MultiTypeWrapper) this.f$1;
                // getClass() throws NullPointerException if f$0 was null, before any branch on
                // user runs.
                viewModel.getClass();
                if (user != null) {
                    // ResultCallback id 2 is its BaseMessageListViewModel branch, which stores the
                    // channel, builds a tracker and signals the wrapper.
                    ResultCallback callback = new ResultCallback(viewModel, 2, wrapper);
                    GroupChannelApi.getChannel(viewModel.channelUrl, callback);
                    return;
                } else {
                    // No channel is fetched, so the wrapper's error is the only outcome of a
                    // failed connection.
                    wrapper.notifyError();
                    return;
                }
            }
            case 4: {
                ChannelSettingsViewModel viewModel = (ChannelSettingsViewModel) this.f$0;
                MultiTypeWrapper wrapper = (MultiTypeWrapper) this.f$1;
                viewModel.getClass();
                if (user != null) {
                    // Maps to the ChannelSettingsViewModel branch of ResultCallback, which also
                    // registers a channel handler on success.
                    ResultCallback callback = new ResultCallback(viewModel, 3, wrapper);
                    GroupChannelApi.getChannel(viewModel.channelUrl, callback);
                    return;
                } else {
                    wrapper.notifyError();
                    return;
                }
            }
            case 5: {
                ModerationViewModel viewModel = (ModerationViewModel) this.f$0;
                MultiTypeWrapper wrapper = (MultiTypeWrapper) this.f$1;
                viewModel.getClass();
                if (user != null) {
                    // Maps to the ModerationViewModel branch of ResultCallback.
                    ResultCallback callback = new ResultCallback(viewModel, 4, wrapper);
                    GroupChannelApi.getChannel(viewModel.channelUrl, callback);
                    return;
                } else {
                    wrapper.notifyError();
                    return;
                }
            }
            case 6: {
                MemberListViewModel viewModel = (MemberListViewModel) this.f$0;
                MultiTypeWrapper wrapper = (MultiTypeWrapper) this.f$1;
                viewModel.getClass();
                if (user != null) {
                    // Maps to the MemberListViewModel branch of ResultCallback.
                    ResultCallback callback = new ResultCallback(viewModel, 5, wrapper);
                    GroupChannelApi.getChannel(viewModel.channelUrl, callback);
                    return;
                } else {
                    wrapper.notifyError();
                    return;
                }
            }
            case 7: {
                MessageSearchViewModel viewModel = (MessageSearchViewModel) this.f$0;
                MultiTypeWrapper wrapper = (MultiTypeWrapper) this.f$1;
                viewModel.getClass();
                if (user != null) {
                    // ResultCallback id 7 is the MessageSearchViewModel branch; id 6 is skipped
                    // because it belongs to ChannelFetcher.
                    ResultCallback callback = new ResultCallback(viewModel, 7, wrapper);
                    GroupChannelApi.getChannel(viewModel.channelUrl, callback);
                    return;
                } else {
                    wrapper.notifyError();
                    return;
                }
            }
            case 8: {
                BaseMessageListViewModel baseChannel = (BaseChannel) this.f$0;
                MultiTypeWrapper wrapper = (MultiTypeWrapper) this.f$1;
                baseChannel.getClass();
                if (user != null) {
                    // ResultCallback id 8 does more than store the channel: it builds and
                    // initializes a message collection before the wrapper is signalled.
                    ResultCallback callback = new ResultCallback(baseChannel, 8, wrapper);
                    GroupChannelApi.getChannel(baseChannel.channelUrl, callback);
                    return;
                } else {
                    wrapper.notifyError();
                    return;
                }
            }
            case 9: {
                OperatorListViewModel viewModel = (OperatorListViewModel) this.f$0;
                MultiTypeWrapper wrapper = (MultiTypeWrapper) this.f$1;
                viewModel.getClass();
                if (user != null) {
                    // Maps to the OperatorListViewModel branch of ResultCallback.
                    ResultCallback callback = new ResultCallback(viewModel, 9, wrapper);
                    GroupChannelApi.getChannel(viewModel.channelUrl, callback);
                    return;
                } else {
                    wrapper.notifyError();
                    return;
                }
            }
            case 10: {
                OpenChannelViewModel viewModel = (OpenChannelViewModel) this.f$0;
                MultiTypeWrapper wrapper = (MultiTypeWrapper) this.f$1;
                viewModel.getClass();
                if (user != null) {
                    // Open channels are fetched through OpenChannel instead of GroupChannelApi,
                    // with OpenChannelResultHandler modes 1 to 4 used in cases 10 to 13.
                    OpenChannelResultHandler handler = new OpenChannelResultHandler(viewModel, wrapper, 1);
                    OpenChannel.getChannel(viewModel.channelUrl, handler);
                    return;
                }
                wrapper.notifyError();
                return;
            }
            case 11: {
                OpenChannelSettingsState openChannelSettingsState = (OpenChannelSettingsState) this.f$0;
                MultiTypeWrapper wrapper = (MultiTypeWrapper) this.f$1;
                openChannelSettingsState.getClass();
                if (user != null) {
                    OpenChannelResultHandler handler = new OpenChannelResultHandler(openChannelSettingsState, wrapper, 2);
                    OpenChannel.getChannel(openChannelSettingsState.channelUrl, handler);
                    return;
                }
                wrapper.notifyError();
                return;
            }
            case 12: {
                ParticipantListViewModel viewModel = (ParticipantListViewModel) this.f$0;
                MultiTypeWrapper wrapper = (MultiTypeWrapper) this.f$1;
                if (user != null) {
                    String channelUrl = viewModel.channelUrl;
                    // Unlike most cases, an empty channel url skips the fetch and reports ready
                    // directly. For example, a url of "" leads to notifyReady with no channel
                    // loaded.
                    if (JsonBuilderUtil.isNotEmpty(channelUrl)) {
                        OpenChannel.getChannel(channelUrl, new OpenChannelResultHandler(viewModel, wrapper, 3));
                    } else {
                        wrapper.notifyReady();
                    }
                } else {
                    // The null check runs only on this path; on the success path a null view model
                    // fails at the channelUrl read instead.
                    viewModel.getClass();
                    wrapper.notifyError();
                }
                return;
            }
            case 13: {
                OpenChannelModerationViewModel viewModel = (OpenChannelModerationViewModel) this.f$0;
                MultiTypeWrapper wrapper = (MultiTypeWrapper) this.f$1;
                viewModel.getClass();
                if (user != null) {
                    OpenChannelResultHandler handler = new OpenChannelResultHandler(viewModel, wrapper, 4);
                    OpenChannel.getChannel(viewModel.channelUrl, handler);
                    return;
                }
                wrapper.notifyError();
                return;
            }
            // Reached by any id outside 0 to 13.
            default: {
                RegisterOperatorViewModel viewModel = (RegisterOperatorViewModel) this.f$0;
                MultiTypeWrapper wrapper = (MultiTypeWrapper) this.f$1;
                if (user != null) {
                    String channelUrl = viewModel.channelUrl;
                    if (JsonBuilderUtil.isNotEmpty(channelUrl)) {
                        // ResultCallback has no case 10, so id 10 falls into its default, the
                        // RegisterOperatorViewModel branch that stores the channel and signals the
                        // wrapper.
                        GroupChannelApi.getChannel(channelUrl, new ResultCallback(viewModel, 10, wrapper));
                    } else {
                        // An empty url is treated as nothing to load and reports ready without a
                        // fetch, as in case 12.
                        wrapper.notifyReady();
                    }
                } else {
                    viewModel.getClass();
                    wrapper.notifyError();
                }
                return;
            }
        }
    }
}
