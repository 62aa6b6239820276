/*
 * Routes clicks from many list rows, a dialog, message views and an image picker through one
 * listener class. The constructor stores a case number and three objects. onClick casts those
 * objects to the types that case expects, then forwards to an adapter's listener, a static helper
 * or an activity. Several list cases read an optional listener from the adapter and ignore the
 * click when it is absent. The last branch can start a camera capture, and any throwable raised
 * inside onClick, checked or not, escapes unwrapped through sneakyThrow.
 */
package com.calsazo.calsazo.feature.dream.view.list;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.b0_2;

import com.calsazo.domain.feature.discover.model.CuratedItem;
import com.calsazo.domain.feature.discover.model.DiscoverDream;
import com.calsazo.domain.feature.notification.model.CalsazoNotification;
import com.calsazo.domain.feature.post.model.FollowUser;
import com.calsazo.domain.feature.post.model.Post;
import com.calsazo.domain.feature.post.model.PublicUser;
import com.calsazo.domain.feature.todo.model.Goal;
import com.calsazo.calsazo.feature.dream.view.select.SelectGoalListAdapter;
import com.calsazo.calsazo.feature.explore.view.CurationAdapter;
import com.calsazo.calsazo.feature.feed.view.ClappedByRecyclerViewAdapter;
import com.calsazo.calsazo.feature.feed.view.block.BlockedAccountsAdapter;
import com.calsazo.calsazo.feature.feed.view.create.BoardTypeSelectRecyclerViewAdapter;
import com.calsazo.calsazo.feature.feed.view.create.SelectableBoardType;
import com.calsazo.calsazo.feature.feed.view.follow.FollowAdapter;
import com.calsazo.calsazo.feature.feed.view.home.EpViewPagerAdapter;
import com.calsazo.calsazo.feature.feed.view.home.TrendingRecyclerViewAdapter;
import com.calsazo.calsazo.feature.notification.view.NotificationRecyclerViewAdapter;
import com.calsazo.calsazo.global.dialog.OptionItem;
import com.calsazo.calsazo.global.dialog.OptionsBottomSheetRecyclerViewAdapter;
import com.google.android.gms.internal.ads.gd1;
import com.sendbird.uikit.fragments.m_2;
import com.sendbird.uikit.internal.ui.messages.VoiceMessageView;

import el.c0_2;
import el.d0_2;

import gun0912.tedimagepicker.TedImagePickerActivity;

import j.k_2;

import j8.j_2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import jk.i0_2;

import kq.n_2;

import mn.u_2;

import ne.c1_2;

import app.ui.listeners.i_2;
import app.ui.listeners.t_2;

import uk.p_2;

import app.channel4.q_2;

import chat.message.s_2;
import chat.message.x_2;

public final class SwitchClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 to 16 each have a branch, and every other value falls to
     * the media picker branch.
     */
    public final int caseId;
    /**
     * first, second and third have no types of their own. Each branch casts them, so the creator
     * must pass objects in the order and types its caseId expects, or onClick throws
     * ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the values unchecked, so a mismatch only surfaces when the view is clicked.
     */
    public SwitchClickListener(int caseId, Object first, Object second, Object third) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        // The whole switch sits in a try because the camera branch can throw checked exceptions,
        // such as PackageManager.NameNotFoundException or the IOException that File.createTempFile
        // declares. View.OnClickListener.onClick cannot declare these.
        try {
            switch (caseId) {
                case 0:
                    DreamListAdapter dreamListAdapter = (DreamListAdapter) this.first;
                    DreamListAdapter.DreamListViewHolder dreamListViewHolder = (DreamListAdapter.DreamListViewHolder) this.second;
                    Goal goal = (Goal) this.third;
                    // The dream list's item listener is fetched and called directly, with the row
                    // view and its Goal.
                    DreamListAdapter.OnItemListener onItemListener = DreamListAdapter.getItemListener(dreamListAdapter);
                    View itemView = dreamListViewHolder.itemView;
                    dreamListViewHolder.f();
                    onItemListener.onItemClick(itemView, goal);
                    return;
                case 1:
                    // All the work for this row is delegated to the holder's static
                    // handleItemClick, which receives holder, adapter and goal in that order.
                    SelectGoalListAdapter.SelectRelatedDreamViewHolder.handleItemClick((SelectGoalListAdapter.SelectRelatedDreamViewHolder) this.first,
                            (SelectGoalListAdapter) this.second, (Goal) this.third);
                    return;
                case 2:
                    CurationAdapter curationAdapter = (CurationAdapter) this.first;
                    CuratedItem curatedItem = (CuratedItem) this.second;
                    DiscoverDream dream = (DiscoverDream) this.third;
                    // The curation listener is optional, and with none set the click is ignored.
                    // Otherwise it gets the curated post's id and title, its body list and the
                    // DiscoverDream.
                    CurationAdapter.OnButtonClickListener buttonClickListener = CurationAdapter.getButtonClickListener(curationAdapter);
                    if (buttonClickListener != null) {
                        buttonClickListener.onListClick(curatedItem.getCuratedPost().getId(), curatedItem.getCuratedPost().getTitle(), curatedItem.getCuratedPostBodies(), dream);
                        return;
                    }
                    return;
                case 3:
                    ClappedByRecyclerViewAdapter clappedByAdapter = (ClappedByRecyclerViewAdapter) this.first;
                    ClappedByRecyclerViewAdapter.ClappedByViewHolder clappedByViewHolder = (ClappedByRecyclerViewAdapter.ClappedByViewHolder) this.second;
                    PublicUser clappedByUser = (PublicUser) this.third;
                    // Cases 3, 4 and 6 pass the adapter, the holder and the user unchanged to a
                    // static helper on the view holder class, so the helper can reach all three.
                    ClappedByRecyclerViewAdapter.ClappedByViewHolder.showUnfollowDialog(clappedByAdapter, clappedByViewHolder, clappedByUser);
                    return;
                case 4:
                    BlockedAccountsAdapter blockedAccountsAdapter = (BlockedAccountsAdapter) this.first;
                    BlockedAccountsAdapter.BlockedAccountsViewHolder blockedAccountsViewHolder = (BlockedAccountsAdapter.BlockedAccountsViewHolder) this.second;
                    PublicUser blockedUser = (PublicUser) this.third;
                    BlockedAccountsAdapter.BlockedAccountsViewHolder.handleUnblockClick(blockedAccountsAdapter, blockedAccountsViewHolder, blockedUser);
                    return;
                case 5:
                    BoardTypeSelectRecyclerViewAdapter boardTypeAdapter = (BoardTypeSelectRecyclerViewAdapter) this.first;
                    BoardTypeSelectRecyclerViewAdapter.FeedNewPostCategoryViewHolder categoryViewHolder = (BoardTypeSelectRecyclerViewAdapter.FeedNewPostCategoryViewHolder) this.second;
                    SelectableBoardType selectedBoardType = (SelectableBoardType) this.third;
                    // Rebuilds the board type list so that only the clicked slot is selected.
                    // Every entry is first copied with selected false, then the clicked slot is
                    // replaced by a selected copy of selectedBoardType. With three types and
                    // categoryViewHolder.f() returning 1, the submitted list reads unselected,
                    // selected, unselected.
                    List<SelectableBoardType> currentList = boardTypeAdapter.getCurrentList();
                    Iterable<SelectableBoardType> iterable = currentList;
                    Collection unselectedBoardTypes = new ArrayList(n_2.n0(iterable, 10));
                    Iterator<SelectableBoardType> it = iterable.iterator();
                    while (it.hasNext()) {
                        SelectableBoardType selectableBoardType = it.next();
                        unselectedBoardTypes.add(SelectableBoardType.withSelected(selectableBoardType, false));
                    }
                    List mutableList = u_2.x1(unselectedBoardTypes);
                    // A value from f() outside the list makes List.set throw
                    // IndexOutOfBoundsException, which leaves onClick before submitList runs.
                    mutableList.set(categoryViewHolder.f(), SelectableBoardType.withSelected(selectedBoardType, true));
                    // A new list object is submitted rather than the adapter's current one. The
                    // optional listener hears about the choice only after the submit.
                    boardTypeAdapter.submitList(mutableList);
                    BoardTypeSelectRecyclerViewAdapter.OnItemClickListener boardTypeListener = BoardTypeSelectRecyclerViewAdapter.getListener(boardTypeAdapter);
                    if (boardTypeListener != null) {
                        boardTypeListener.onItemClick(selectedBoardType);
                        return;
                    }
                    return;
                case 6:
                    FollowAdapter followAdapter = (FollowAdapter) this.first;
                    FollowAdapter.FollowViewHolder followViewHolder = (FollowAdapter.FollowViewHolder) this.second;
                    FollowUser followUser = (FollowUser) this.third;
                    FollowAdapter.FollowViewHolder.handleUnfollowClick(followAdapter, followViewHolder, followUser);
                    return;
                case 7:
                    EpViewPagerAdapter epViewPagerAdapter = (EpViewPagerAdapter) this.first;
                    EpViewPagerAdapter.FeedEditorsPickViewHolder editorsPickViewHolder = (EpViewPagerAdapter.FeedEditorsPickViewHolder) this.second;
                    Post editorsPickPost = (Post) this.third;
                    // Cases 7 and 8 behave alike: the adapter's optional listener gets the row
                    // view and its Post, and without a listener the click does nothing.
                    EpViewPagerAdapter.OnItemClickListener listener = EpViewPagerAdapter.getListener(epViewPagerAdapter);
                    if (listener != null) {
                        View editorsPickItemView = editorsPickViewHolder.itemView;
                        editorsPickViewHolder.f();
                        listener.onItemClick(editorsPickItemView, editorsPickPost);
                        return;
                    }
                    return;
                case 8:
                    TrendingRecyclerViewAdapter trendingAdapter = (TrendingRecyclerViewAdapter) this.first;
                    TrendingRecyclerViewAdapter.TrendingFeedViewHolder trendingViewHolder = (TrendingRecyclerViewAdapter.TrendingFeedViewHolder) this.second;
                    Post trendingPost = (Post) this.third;
                    TrendingRecyclerViewAdapter.OnItemClickListener listener2 = TrendingRecyclerViewAdapter.getListener(trendingAdapter);
                    if (listener2 != null) {
                        View trendingItemView = trendingViewHolder.itemView;
                        trendingViewHolder.f();
                        listener2.onItemClick(trendingItemView, trendingPost);
                        return;
                    }
                    return;
                case 9:
                    NotificationRecyclerViewAdapter notificationAdapter = (NotificationRecyclerViewAdapter) this.first;
                    NotificationRecyclerViewAdapter.FeedNotificationViewHolder notificationViewHolder = (NotificationRecyclerViewAdapter.FeedNotificationViewHolder) this.second;
                    CalsazoNotification notification = (CalsazoNotification) this.third;
                    // The row is removed from the adapter first, then onItemDelete receives the
                    // notification. The row therefore disappears even when no listener is set.
                    notificationAdapter.removeAt(notificationViewHolder.f());
                    NotificationRecyclerViewAdapter.OnItemListener onItemListener2 = NotificationRecyclerViewAdapter.getOnItemListener(notificationAdapter);
                    if (onItemListener2 != null) {
                        onItemListener2.onItemDelete(notification);
                        return;
                    }
                    return;
                case 10:
                    OptionsBottomSheetRecyclerViewAdapter optionsAdapter = (OptionsBottomSheetRecyclerViewAdapter) this.first;
                    OptionsBottomSheetRecyclerViewAdapter.OptionsBottomSheetViewHolder optionsViewHolder = (OptionsBottomSheetRecyclerViewAdapter.OptionsBottomSheetViewHolder) this.second;
                    OptionItem optionItem = (OptionItem) this.third;
                    // The listener receives optionsViewHolder.f() together with the OptionItem;
                    // with no listener the click is ignored.
                    OptionsBottomSheetRecyclerViewAdapter.OnItemClickListener optionClickListener = OptionsBottomSheetRecyclerViewAdapter.getListener(optionsAdapter);
                    if (optionClickListener != null) {
                        optionClickListener.onItemClick(optionsViewHolder.f(), optionItem);
                        return;
                    }
                    return;
                case 11:
                    jk.g_2 messageAdapter = (jk.g_2) this.first;
                    kk.c_2 messageViewHolder = (kk.c_2) this.second;
                    String identifier = (String) this.third;
                    // A value of -1 from f() ends the click with no effect. Otherwise the listener
                    // in the adapter's field f, if present, gets the clicked view, the identifier
                    // string, that value and messageAdapter.H of it.
                    int position = messageViewHolder.f();
                    if (position != -1) {
                        i_2 itemClickListener = messageAdapter.f;
                        if (itemClickListener != null) {
                            itemClickListener.d(view, identifier, position, messageAdapter.H(position));
                            return;
                        }
                        return;
                    }
                    return;
                case 12:
                    // Same flow as case 11, but on an i0_2 whose listener sits in field c.
                    i0_2 messageListAdapter = (i0_2) this.first;
                    kk.c_2 messageListViewHolder = (kk.c_2) this.second;
                    String listIdentifier = (String) this.third;
                    int listPosition = messageListViewHolder.f();
                    if (listPosition != -1) {
                        i_2 listClickListener = messageListAdapter.c;
                        if (listClickListener != null) {
                            listClickListener.d(view, listIdentifier, listPosition, messageListAdapter.H(listPosition));
                            return;
                        }
                        return;
                    }
                    return;
                case 13:
                    m_2 fragment = (m_2) this.first;
                    k_2 dialog = (k_2) this.second;
                    yi.i_2 dialogMessage = (yi.i_2) this.third;
                    // The dialog is dismissed before fragment.v0 runs with the message, so it is
                    // closed whatever v0 then does.
                    dialog.dismiss();
                    fragment.v0(dialogMessage);
                    return;
                case 14:
                    t_2 callback = (t_2) this.first;
                    xk.c_2 menuItem = (xk.c_2) this.second;
                    yi.i_2 menuMessage = (yi.i_2) this.third;
                    // The name of the menu item's enum constant in field a is lowercased with the
                    // device's default locale. That string, together with fields b and c, builds
                    // the ll.b_2 passed to the callback with the view and the message.
                    String lowerCase = menuItem.a.name().toLowerCase(Locale.getDefault());
                    callback.c(view, new ll.b_2(lowerCase, menuItem.b, menuItem.c), menuMessage);
                    return;
                case 15:
                    VoiceMessageView voiceMessageView = (VoiceMessageView) this.first;
                    String key = (String) this.second;
                    s_2 fileMessage = (s_2) this.third;
                    // The context and both listeners are read from the VoiceMessageView before the
                    // lock is taken.
                    Context context = voiceMessageView.getContext();
                    c0_2 onUpdateListener = voiceMessageView.B;
                    d0_2 onProgressUpdateListener = voiceMessageView.C;
                    // The call runs while holding the monitor of p_2.class, so it cannot overlap
                    // with other code that synchronizes on that class object.
                    synchronized (p_2.class) {
                        p_2.a.f(key).g(context, fileMessage, com.bumptech.glide.d_2.A(fileMessage), onUpdateListener, onProgressUpdateListener);
                    }
                    return;
                case 16:
                    hl.g_2 formAdapter = (hl.g_2) this.first;
                    yi.i_2 formMessage = (yi.i_2) this.second;
                    x_2 form = (x_2) this.third;
                    // The listener in field d is optional; with it absent the click is ignored.
                    ok.b_2 formListener = formAdapter.d;
                    if (formListener != null) {
                        formListener.d(formMessage, form);
                        return;
                    }
                    return;
                default:
                    jm.f_2 mediaViewHolder = (jm.f_2) this.first;
                    jm.c_2 mediaAdapter = (jm.c_2) this.second;
                    jm.a_2 mediaListener = (jm.a_2) this.third;
                    // The holder's f() is compared with the adapter's field a. Values at or above
                    // a take the first branch with index f() minus a, and smaller values take the
                    // second. With a equal to 1, f() returning 3 gives index 2, and f() returning
                    // 0 goes to the second branch.
                    int headerCount = mediaAdapter.a;
                    if (mediaViewHolder.f() >= headerCount) {
                        Object data = mediaAdapter.H(mediaViewHolder.f());
                        int index = mediaViewHolder.f() - headerCount;
                        mediaViewHolder.f();
                        hm.d_2 pickerListener = (hm.d_2) mediaListener;
                        TedImagePickerActivity pickerActivity = pickerListener.b;
                        // The listener's field a picks the action. 0 passes the index to
                        // TedImagePickerActivity.p, then calls c1_2.l on the drawer and F(false).
                        // Any other value casts the adapter item to om.d_2, calls F(false) first
                        // and then o with media.c().
                        switch (pickerListener.a) {
                            case 0:
                                TedImagePickerActivity.p(pickerActivity, index);
                                DrawerLayout drawerLayout = pickerActivity.A.a;
                                c1_2.l(drawerLayout);
                                pickerActivity.A.F(false);
                                break;
                            default:
                                om.d_2 media = (om.d_2) data;
                                pickerActivity.A.F(false);
                                TedImagePickerActivity.o(pickerActivity, media.c());
                                break;
                        }
                    } else if (mediaViewHolder.f() < headerCount) {
                        hm.d_2 cameraListener = (hm.d_2) mediaListener;
                        // In this branch a listener whose field a is 0 does nothing, and any other
                        // value starts a camera capture.
                        switch (cameraListener.a) {
                            case 0:
                                break;
                            default:
                                TedImagePickerActivity cameraActivity = cameraListener.b;
                                lm.d_2 builder = cameraActivity.E;
                                mm.c_2 cameraMedia;
                                // The ordinal of the builder's field B picks the capture type: 0
                                // and 2 give IMAGE, 1 gives VIDEO, and any other ordinal throws
                                // b0_2.
                                switch (builder.B.ordinal()) {
                                    case 0:
                                        cameraMedia = mm.c_2.IMAGE;
                                        break;
                                    case 1:
                                        cameraMedia = mm.c_2.VIDEO;
                                        break;
                                    case 2:
                                        cameraMedia = mm.c_2.IMAGE;
                                        break;
                                    default:
                                        throw new b0_2(16, (Object) null);
                                }
                                // The intent action comes from the capture type. If no installed
                                // activity resolves it, NameNotFoundException is thrown before any
                                // file or media row is created, and it reaches the caller through
                                // sneakyThrow.
                                Intent captureIntent = new Intent(cameraMedia.A);
                                if (captureIntent.resolveActivity(cameraActivity.getPackageManager()) == null) {
                                    throw new PackageManager.NameNotFoundException("Can not start Camera");
                                }
                                // The file name joins the capture type's string form, an
                                // underscore and a 14-digit timestamp running from year down to
                                // second, formatted in the default locale.
                                String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
                                String fileName = cameraMedia + "_" + timeStamp;
                                String savedDirectory = builder.I;
                                String fileSuffix = cameraMedia.C;
                                String defaultDirectory = cameraMedia.B;
                                ln.i_2 captureTarget;
                                // On API 29 and above the output goes through the content
                                // resolver. A row is inserted into cameraMedia.E with display
                                // name, MIME type and relative path, and the returned content URI
                                // is set as the "output" extra.
                                if (Build.VERSION.SDK_INT >= 29) {
                                    // With no saved directory, the relative path is the capture
                                    // type's default directory alone. Otherwise it is built by
                                    // h0.b0_2.p from the default directory, "/" and the saved
                                    // directory.
                                    String relativePath = savedDirectory != null ? h0.b0_2.p(defaultDirectory, "/", savedDirectory) : defaultDirectory;
                                    ContentValues values = new ContentValues();
                                    values.put("_display_name", fileName + fileSuffix);
                                    values.put("mime_type", cameraMedia.D);
                                    values.put("relative_path", relativePath);
                                    Uri contentUri = cameraActivity.getContentResolver().insert(cameraMedia.E, values);
                                    // A null URI from insert throws here, so no capture is started
                                    // without a target row.
                                    if (contentUri == null) {
                                        throw new NullPointerException();
                                    }
                                    captureIntent.putExtra("output", contentUri);
                                    captureTarget = new ln.i_2(captureIntent, contentUri);
                                } else {
                                    // Below API 29 the file goes into a public external storage
                                    // directory: the saved directory when set, the default one
                                    // otherwise. mkdir creates only the last path element.
                                    File directory = Environment.getExternalStoragePublicDirectory(savedDirectory == null ? defaultDirectory : savedDirectory);
                                    if (!directory.exists()) {
                                        directory.mkdir();
                                    }
                                    // createTempFile inserts generated characters between the name
                                    // prefix and the suffix, so repeated captures with the same
                                    // timestamp still get distinct files.
                                    File file = File.createTempFile(fileName, fileSuffix, directory);
                                    // The camera app receives a FileProvider content URI under the
                                    // authority made of the package name plus ".provider". The
                                    // result handler later gets the plain file URI from
                                    // Uri.fromFile instead.
                                    Uri providerUri = FileProvider.getUriForFile(cameraActivity,
                                            cameraActivity.getApplicationContext().getPackageName() + ".provider", file);
                                    // Every camera app that can handle the intent may write to the output file
                                    List<ResolveInfo> resolveInfos = cameraActivity.getPackageManager()
                                            .queryIntentActivities(captureIntent, PackageManager.MATCH_DEFAULT_ONLY);
                                    for (ResolveInfo resolveInfo : resolveInfos) {
                                        // Read and write grants go to the package of each matching
                                        // activity, because the activity that will actually run is
                                        // not known in advance.
                                        cameraActivity.grantUriPermission(resolveInfo.activityInfo.packageName, providerUri,
                                                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                    }
                                    captureIntent.putExtra("output", providerUri);
                                    captureTarget = new ln.i_2(captureIntent, Uri.fromFile(file));
                                }
                                // captureTarget pairs the launch intent in field A with the URI
                                // for the result handler in field B. That URI is the content URI
                                // on API 29 and above, and the file URI below.
                                Intent startIntent = (Intent) captureTarget.A;
                                Uri outputUri = (Uri) captureTarget.B;
                                j_2 activityResult = new gd1(cameraActivity).I(startIntent);
                                q_2 resultHandler = new q_2(cameraActivity, 20, outputUri);
                                app.rive.runtime.kotlin.b_2 resultConsumer = new app.rive.runtime.kotlin.b_2(4, resultHandler);
                                rk.a_2 errorConsumer = ym.a_2.d;
                                activityResult.j(new an.b_2(resultConsumer, errorConsumer));
                                break;
                        }
                    }
                    return;
            }
        } catch (Throwable throwable) {
            // Any throwable, including a ClassCastException from a wrong argument, leaves onClick
            // with its original type and is not wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from the camera branch without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast is not checked at run time, and the original throwable is
        // what gets thrown. The RuntimeException return type only lets the caller write throw, so
        // the compiler treats the catch block as ending there.
        throw (T) thrown;
    }
}
