/*
 * get returns the fully qualified name of TagEditViewModel as a string. InstanceHolder holds one
 * shared instance, created when that nested class is first initialized.
 */
package com.calsazo.calsazo.feature.profile.viewmodel;

import javax.inject.Provider;

public final class TagEditViewModel_HiltModules_KeyModule_ProvideFactory implements Provider
{
    @Override
    public final Object get() {
        return "com.calsazo.calsazo.feature.profile.viewmodel.TagEditViewModel";
    }
    
    public static final class InstanceHolder
    {
        private static final TagEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE;
        
        static {
            INSTANCE = new TagEditViewModel_HiltModules_KeyModule_ProvideFactory();
        }
    }
}
