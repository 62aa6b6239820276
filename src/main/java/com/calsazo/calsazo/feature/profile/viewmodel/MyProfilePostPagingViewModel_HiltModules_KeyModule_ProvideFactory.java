/*
 * get returns MyProfilePostPagingViewModel's fully qualified class name as a string value.
 * InstanceHolder keeps one shared instance, created when that holder class is first initialized.
 */
package com.calsazo.calsazo.feature.profile.viewmodel;

import javax.inject.Provider;

public final class MyProfilePostPagingViewModel_HiltModules_KeyModule_ProvideFactory implements Provider
{
    @Override
    public final Object get() {
        return "com.calsazo.calsazo.feature.profile.viewmodel.MyProfilePostPagingViewModel";
    }
    
    public static final class InstanceHolder
    {
        private static final MyProfilePostPagingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE;
        
        static {
            INSTANCE = new MyProfilePostPagingViewModel_HiltModules_KeyModule_ProvideFactory();
        }
    }
}
