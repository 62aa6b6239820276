/*
 * Supplies the activity's own ViewModel store on each invoke, through a delegated lambda.
 */
package com.calsazo.calsazo.feature.dream.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer5(private val thisViewModels: ComponentActivity) :
    Function0<ViewModelStore> by {
        thisViewModels.viewModelStore
    }
