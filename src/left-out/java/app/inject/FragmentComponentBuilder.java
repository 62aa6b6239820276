package app.inject;

import androidx.fragment.app.f0_2;

import component.FragmentComponent;

/**
 * withFragment returns the builder, so calls can chain before build.
 */
public interface FragmentComponentBuilder {
    FragmentComponent build();

    FragmentComponentBuilder withFragment(f0_2 fragment);
}
