/*
 * Builder for a FragmentComponent: bind the Fragment with withFragment, then call build.
 */
package app.inject;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;

public interface FragmentComponentBuilder {
    FragmentComponent build();

    FragmentComponentBuilder withFragment(Fragment fragment);
}
