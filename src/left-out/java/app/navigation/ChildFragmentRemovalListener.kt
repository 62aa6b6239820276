package app.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener

// Re-observes a restored child once it attaches and drops its tracked entry
class ChildFragmentRemovalListener(val host: ChildFragmentHost) : FragmentOnAttachListener {
    override fun onAttachFragment(fm: FragmentManager, child: Fragment) {
        // The observer is added once per pending tag, and a repeat attach finds the tag gone.
        if (host.pendingTags.remove(child.tag)) {
            child.lifecycle.addObserver(host.lifecycleObserver)
        }
        host.childDestinations.remove(child.tag)
    }
}
