package com.calsazo.calsazo.feature.dream.view.list;

import android.app.Activity;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.calsazo.domain.global.model.LoadingStatus;
import com.calsazo.calsazo.R;
import com.google.android.gms.internal.ads.rq_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import ads.NativeAdLoadListener;

import app.util.AppUtils;

import ne.c1_2;

import refresh.RefreshListener;

/**
 * Native ad, activity result and pull-to-refresh callbacks of {@link DreamListFragment}.
 */
public final class DreamListFragmentCallbacks implements NativeAdLoadListener, g.b_2, RefreshListener {

    public final DreamListFragment fragment;

    public DreamListFragmentCallbacks(DreamListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNativeAdLoaded(rq_2 unifiedNativeAd) {
        DreamListFragment.onNativeAdLoaded(fragment, unifiedNativeAd);
    }

    @Override
    public final void f(Object it) {
        g.a_2 activityResult = (g.a_2) it;

        DreamListFragment.Companion companion = DreamListFragment.Companion;

        Fragment fragment = this.fragment;
        // -1 is Activity.RESULT_OK
        if (activityResult.A == -1) {
            Activity activity = fragment.getActivity();
            // When there is no activity or no bottom_nav view, no tab is selected.
            BottomNavigationView nav = activity != null ? (BottomNavigationView) activity.findViewById(R.id.bottom_nav) : null;
            if (nav != null) {
                nav.setSelectedItemId(R.id.dreamlist);
            }
        }
    }

    @Override
    public final void onRefresh() {
        DreamListFragment.Companion companion = DreamListFragment.Companion;
        DreamListFragment fragment = this.fragment;

        // While a sync is loading, the spinner stops at once and a toast is shown, so a second
        // sync is never started.
        if (fragment.getSyncViewModel().getLoadingStatus().getValue() == LoadingStatus.LOADING) {
            fragment.getBinding().dreamListSwipeRefreshLayout.setRefreshing(false);
            Toast.makeText(fragment.getContext(), "Sync is already in progress!", Toast.LENGTH_SHORT).show();
        } else {
            // Only this branch starts refresh work, and that work is bound to the fragment's
            // lifecycle scope.
            c1_2.U(AppUtils.getLifecycleScope(fragment), null, 0, new DreamListFragment$onViewCreated$4$1(fragment, null), 3);
        }
    }
}
