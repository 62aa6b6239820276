/*
 * One object serves three callbacks of DreamListFragment. A loaded native ad is passed to the
 * fragment's static onNativeAdLoaded. An OK activity result switches the bottom navigation to the
 * dream list tab. On pull-to-refresh, a sync already in LOADING state is answered with a toast and
 * a stopped spinner; otherwise a coroutine in the fragment's lifecycle scope runs syncOnRefresh.
 */
package com.calsazo.calsazo.feature.dream.view.list;

import android.app.Activity;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calsazo.domain.global.model.LoadingStatus;
import com.calsazo.calsazo.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Native ad, activity result and pull-to-refresh callbacks of {@link DreamListFragment}.
 */
public final class DreamListFragmentCallbacks implements NativeAd.OnNativeAdLoadedListener, ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener {

    public final DreamListFragment fragment;

    public DreamListFragmentCallbacks(DreamListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        DreamListFragment.onNativeAdLoaded(fragment, nativeAd);
    }

    @Override
    public final void onActivityResult(ActivityResult activityResult) {


        // Any result code other than RESULT_OK, such as a cancel, leaves the navigation untouched.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Activity activity = fragment.getActivity();
            // The activity is null while the fragment is detached, and the view lookup can fail.
            // Either case skips the tab change.
            BottomNavigationView nav = activity != null ? (BottomNavigationView) activity.findViewById(R.id.bottom_nav) : null;
            if (nav != null) {
                nav.setSelectedItemId(R.id.dreamlist);
            }
        }
    }

    @Override
    public final void onRefresh() {

        if (fragment.getSyncViewModel().getSyncStatus().getValue() == LoadingStatus.LOADING) {
            // SwipeRefreshLayout shows its spinner on the gesture itself, so it must be turned off
            // here or it would keep spinning with no sync running.
            fragment.getBinding().dreamListSwipeRefreshLayout.setRefreshing(false);
            Toast.makeText(fragment.getContext(), "Sync is already in progress!", Toast.LENGTH_SHORT).show();
        } else {
            // The coroutine is bound to the fragment's lifecycle scope, so it is cancelled when
            // that lifecycle is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> DreamListFragmentSyncOnRefreshKt.syncOnRefresh(fragment, continuation));
        }
    }
}
