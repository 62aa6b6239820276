/*
 * Forwards each current fragment type, observed for the view's lifetime, to onViewCreated51.
 */
package com.calsazo.calsazo.feature.dream.view.list

internal suspend fun DreamListFragment.onViewCreated5() {
    mainViewModel.currentFragmentType.observe(viewLifecycleOwner) { fragmentType ->
        onViewCreated51(fragmentType)
    }
}
