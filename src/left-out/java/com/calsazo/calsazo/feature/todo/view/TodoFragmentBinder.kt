/*
 * Maps a fragment to its FragmentTodoBinding by taking the fragment's root view and handing it,
 * with R.layout.fragment_todo and a null third argument, to p_2.j, then casting the result.
 */
package com.calsazo.calsazo.feature.todo.view

import android.view.View
import androidx.databinding.DataBinderMapperImpl
import androidx.fragment.app.Fragment
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.FragmentTodoBinding
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class TodoFragmentBinder(size: Int) : Lambda<FragmentTodoBinding>(size), Function1<Fragment, FragmentTodoBinding> {
    override fun invoke(fragment: Fragment): FragmentTodoBinding {
        // requireView throws IllegalStateException when the fragment has no view, so invoke must
        // run only between view creation and view destruction.
        val requireView: View = fragment.requireView()
        // Static reads whose values are not used.
        val initMarker: Int = FragmentTodoBinding.initMarker
        val mapper: DataBinderMapperImpl = androidx.databinding.g_2.a
        // The cast throws ClassCastException if the returned object is not a FragmentTodoBinding.
        return androidx.databinding.p_2.j(requireView, R.layout.fragment_todo, null) as FragmentTodoBinding
    }
}
