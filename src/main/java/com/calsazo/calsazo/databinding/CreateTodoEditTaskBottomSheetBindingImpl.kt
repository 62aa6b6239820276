/*
 * Binds a to-do editing bottom sheet layout to two view models: a parent CreateTodoViewModel,
 * whose StateFlows drive the checkbox, color, visibility and text state, and a
 * CreateTodoEditTaskViewModel that receives some of the clicks. Setters and StateFlow change
 * handlers OR bits into mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits in one step, recomputes only the groups whose bits are set, re-registers the flows it
 * reads and writes the results to views. The 0x100 bit, set by invalidateAll, also attaches the
 * throttled click listeners and writes the today and tomorrow date labels. Clicks reach
 * _internalCallbackOnClick through numbered OnClickListener callbacks, and it forwards each one to
 * whichever view model is set.
 */
package com.calsazo.calsazo.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import com.calsazo.domain.feature.todo.model.ParentGoalInfo
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.global.util.DateUtil
import com.calsazo.calsazo.BR
import com.calsazo.calsazo.R
import com.calsazo.calsazo.feature.todo.viewmodel.CreateTodoEditTaskViewModel
import com.calsazo.calsazo.feature.todo.viewmodel.CreateTodoViewModel
import com.calsazo.calsazo.generated.callback.OnClickListener
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.customview.setOnThrottleClickListener
import com.google.android.material.card.MaterialCardView
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.flow.StateFlow

/**
 * Implements OnClickListener.Listener so that each OnClickListener built with an id calls back
 * into _internalCallbackOnClick with that id.
 */
class CreateTodoEditTaskBottomSheetBindingImpl : CreateTodoEditTaskBottomSheetBinding, OnClickListener.Listener {

    /**
     * Each callback wraps this binding with a fixed id from 1 to 9; the id is the field's suffix
     * minus 210, so mCallback211 carries id 1 and mCallback219 carries id 9.
     */
    private val mCallback217: View.OnClickListener
    private val mCallback213: View.OnClickListener
    private val mCallback214: View.OnClickListener
    private val mCallback218: View.OnClickListener
    private val mCallback215: View.OnClickListener
    private val mCallback211: View.OnClickListener
    private val mCallback219: View.OnClickListener
    private val mCallback216: View.OnClickListener
    private val mCallback212: View.OnClickListener

    private var mDirtyFlags: Long = -1L

    /**
     * mapBindings walks the root view into an array of 34 view slots; slots 31–33 are located
     * through sViewsWithIds, and slots 0–30 are the views that the private constructor casts and
     * clears tags on.
     */
    constructor(root: View) : this(
        root,
        mapBindings(null, root, 34, sIncludes, sViewsWithIds)
    )

    /**
     * Each slot is cast to the type this layout expects, so a layout with a different view type at
     * an index throws ClassCastException here. Slots 1, 33, 32 and 31 go to the superclass, slot 1
     * as closeButton.
     */
    private constructor(root: View, bindings: Array<Any?>) : super(
        null,
        root,
        bindings[1] as TextView,
        bindings[33] as LinearLayout,
        bindings[32] as TextView,
        bindings[31] as ConstraintLayout
    ) {
        // Each mapped view's tag is cleared once its reference has been stored.
        closeButton.setTag(null)
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.setTag(null)
        mboundView10 = bindings[10] as TextView
        mboundView10.setTag(null)
        mboundView11 = bindings[11] as TextView
        mboundView11.setTag(null)
        mboundView12 = bindings[12] as MaterialCardView
        mboundView12.setTag(null)
        mboundView13 = bindings[13] as CheckBox
        mboundView13.setTag(null)
        mboundView14 = bindings[14] as ImageView
        mboundView14.setTag(null)
        mboundView15 = bindings[15] as TextView
        mboundView15.setTag(null)
        mboundView16 = bindings[16] as TextView
        mboundView16.setTag(null)
        mboundView17 = bindings[17] as TextView
        mboundView17.setTag(null)
        mboundView18 = bindings[18] as ImageView
        mboundView18.setTag(null)
        mboundView19 = bindings[19] as MaterialCardView
        mboundView19.setTag(null)
        mboundView2 = bindings[2] as ConstraintLayout
        mboundView2.setTag(null)
        mboundView20 = bindings[20] as TextView
        mboundView20.setTag(null)
        mboundView21 = bindings[21] as TextView
        mboundView21.setTag(null)
        mboundView22 = bindings[22] as ImageView
        mboundView22.setTag(null)
        mboundView23 = bindings[23] as ImageView
        mboundView23.setTag(null)
        mboundView24 = bindings[24] as MaterialCardView
        mboundView24.setTag(null)
        mboundView25 = bindings[25] as TextView
        mboundView25.setTag(null)
        mboundView26 = bindings[26] as TextView
        mboundView26.setTag(null)
        mboundView27 = bindings[27] as ImageView
        mboundView27.setTag(null)
        mboundView28 = bindings[28] as ImageView
        mboundView28.setTag(null)
        mboundView29 = bindings[29] as MaterialCardView
        mboundView29.setTag(null)
        mboundView3 = bindings[3] as CheckBox
        mboundView3.setTag(null)
        mboundView30 = bindings[30] as TextView
        mboundView30.setTag(null)
        mboundView4 = bindings[4] as ImageView
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as TextView
        mboundView5.setTag(null)
        mboundView6 = bindings[6] as TextView
        mboundView6.setTag(null)
        mboundView7 = bindings[7] as ConstraintLayout
        mboundView7.setTag(null)
        mboundView8 = bindings[8] as CheckBox
        mboundView8.setTag(null)
        mboundView9 = bindings[9] as ImageView
        mboundView9.setTag(null)
        // Tags the root view with this binding
        root.setTag(R.id.dataBinding, this)
        // The callbacks are created before invalidateAll, so they already exist when the first
        // rebind attaches them to views.
        mCallback217 = OnClickListener(this, 7)
        mCallback213 = OnClickListener(this, 3)
        mCallback214 = OnClickListener(this, 4)
        mCallback218 = OnClickListener(this, 8)
        mCallback215 = OnClickListener(this, 5)
        mCallback211 = OnClickListener(this, 1)
        mCallback219 = OnClickListener(this, 9)
        mCallback216 = OnClickListener(this, 6)
        mCallback212 = OnClickListener(this, 2)
        // Invalidates everything so that the first executeBindings computes every group and
        // attaches all listeners.
        invalidateAll()
    }

    private val mboundView0: LinearLayout
    private val mboundView10: TextView
    private val mboundView11: TextView
    private val mboundView12: MaterialCardView
    private val mboundView13: CheckBox
    private val mboundView14: ImageView
    private val mboundView15: TextView
    private val mboundView16: TextView
    private val mboundView17: TextView
    private val mboundView18: ImageView
    private val mboundView19: MaterialCardView
    private val mboundView2: ConstraintLayout
    private val mboundView20: TextView
    private val mboundView21: TextView
    private val mboundView22: ImageView
    private val mboundView23: ImageView
    private val mboundView24: MaterialCardView
    private val mboundView25: TextView
    private val mboundView26: TextView
    private val mboundView27: ImageView
    private val mboundView28: ImageView
    private val mboundView29: MaterialCardView
    private val mboundView3: CheckBox
    private val mboundView30: TextView
    private val mboundView4: ImageView
    private val mboundView5: TextView
    private val mboundView6: TextView
    private val mboundView7: ConstraintLayout
    private val mboundView8: CheckBox
    private val mboundView9: ImageView

    /**
     * The model is stored before the rebind is requested, so the pass reads the new model. Bit
     * 0x80 is part of every group mask (0x181, 0x182, 0x184, 0x188, 0x190, 0x1a0), so all six
     * flows are re-read and re-registered against the new parentVm.
     */
    override fun setParentVm(parentVm: CreateTodoViewModel?) {
        this.mParentVm = parentVm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80
        }
        notifyPropertyChanged(33)
        super.requestRebind()
    }

    /**
     * Bit 0x40 is outside every mask tested in executeBindings, so a new vm changes nothing on
     * screen; vm is read only when a click arrives.
     */
    override fun setVm(vm: CreateTodoEditTaskViewModel?) {
        this.mVm = vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40
        }
        notifyPropertyChanged(53)
        super.requestRebind()
    }

    /**
     * Returns false for any id other than BR.parentVm and BR.vm, which tells the caller the
     * variable isn't in this layout. A value of the wrong type throws ClassCastException on the
     * cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.parentVm -> setParentVm(variable as CreateTodoViewModel?)
            BR.vm -> setVm(variable as CreateTodoEditTaskViewModel?)
            else -> return false
        }
        return true
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Assigns rather than ORs, because 0x100 is contained in every group mask and therefore
     * already covers every individual bit.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeParentVmTodo(localFieldObj as StateFlow<*>?, fieldId)
            1 -> return onChangeParentVmIsTomorrowSelected(localFieldObj as StateFlow<*>?, fieldId)
            2 -> return onChangeParentVmIsTodaySelected(localFieldObj as StateFlow<*>?, fieldId)
            3 -> return onChangeParentVmIsCustomDateSelected(localFieldObj as StateFlow<*>?, fieldId)
            4 -> return onChangeParentVmParentGoalVisibility(localFieldObj as StateFlow<*>?, fieldId)
            5 -> return onChangeParentVmSelectedDate(localFieldObj as StateFlow<*>?, fieldId)
        }
        return false
    }

    // fieldId 0 means that the whole observed value changed
    private fun onChangeParentVmTodo(todo: StateFlow<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x01
        }
        return true
    }

    private fun onChangeParentVmIsTomorrowSelected(isTomorrowSelected: StateFlow<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x02
        }
        return true
    }

    private fun onChangeParentVmIsTodaySelected(isTodaySelected: StateFlow<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x04
        }
        return true
    }

    private fun onChangeParentVmIsCustomDateSelected(isCustomDateSelected: StateFlow<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x08
        }
        return true
    }

    private fun onChangeParentVmParentGoalVisibility(parentGoalVisibility: StateFlow<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10
        }
        return true
    }

    private fun onChangeParentVmSelectedDate(selectedDate: StateFlow<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20
        }
        return true
    }

    /**
     * Taking the flags and zeroing them under the lock means a change that arrives during this
     * pass sets fresh bits and causes another pass rather than being lost. Each write block below
     * is guarded by the same mask as the compute block for its values, so views only receive
     * values computed in this pass.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val parentVm = mParentVm
        var selectedDate: LocalDate? = null
        var tomorrowIconTint = 0
        var tomorrowDateColor = 0
        var isCustomDateSelected = false
        var parentGoalTitle: String? = null
        var isTomorrowSelected = false
        var parentVmTitle: String? = null
        var tomorrowLabelColor = 0
        var isTodaySelected = false
        var todayLabelColor = 0
        var todayIconTint = 0
        var customDateHintVisibility = 0
        var timeIconVisibility = 0
        var timeHintVisibility = 0
        var customDateIconTint = 0
        var parentGoalVisibility = 0
        var customDateLabelColor = 0
        var todayDateColor = 0
        var parentVmTodoTime: LocalDateTime? = null
        var customDateVisibility = 0
        var customDateArrowTint = 0
        var timeVisibility = 0
        var parentGoalInfoVisibility = 0
        var parentGoalHintVisibility = 0
        // 0x1bf covers all six flow bits, parentVm and full invalidation, and leaves out only vm's
        // 0x40.
        if ((0x1bfL and dirtyFlags) != 0L) {
            val todoFlags = dirtyFlags and 0x181L
            if (todoFlags != 0L) {
                val todoFlow = parentVm?.todo
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, todoFlow)
                val todo: Todo? = todoFlow?.value
                var parentGoalInfo: ParentGoalInfo? = null
                if (todo != null) {
                    parentGoalInfo = todo.parentGoalInfo
                    parentVmTodoTime = todo.oneTimeReminderAt
                    parentVmTitle = todo.description
                }
                val hasNoParentGoal = parentGoalInfo == null
                val hasNoTime = parentVmTodoTime == null
                val hasTime = parentVmTodoTime != null
                if (todoFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (hasNoParentGoal) 268439552L else 134219776L
                }
                if ((dirtyFlags and 0x181L) != 0L) {
                    dirtyFlags = dirtyFlags or if (hasNoTime) 67108864L else 33554432L
                }
                if ((dirtyFlags and 0x181L) != 0L) {
                    dirtyFlags = dirtyFlags or if (hasTime) 4195328L else 2097664L
                }
                parentGoalTitle = parentGoalInfo?.parentGoalDescription
                // Example: with no parentGoalInfo and no oneTimeReminderAt, the goal hint and the
                // time icon are VISIBLE, the goal info and the time are GONE, and the time hint is
                // VISIBLE.
                parentGoalHintVisibility = if (hasNoParentGoal) View.VISIBLE else View.GONE
                parentGoalInfoVisibility = if (hasNoParentGoal) View.GONE else View.VISIBLE
                timeIconVisibility = if (hasNoTime) View.VISIBLE else View.GONE
                timeVisibility = if (hasTime) View.VISIBLE else View.GONE
                timeHintVisibility = if (hasTime) View.GONE else View.VISIBLE
            }

            val tomorrowFlags = dirtyFlags and 0x182L
            if (tomorrowFlags != 0L) {
                val isTomorrowSelectedFlow = parentVm?.isSelectedTomorrow
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, isTomorrowSelectedFlow)
                // safeUnbox turns a null flow or a null value into false, so with no parentVm,
                // tomorrow shows unchecked in textSub colors.
                isTomorrowSelected = safeUnbox(isTomorrowSelectedFlow?.value)
                if (tomorrowFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (isTomorrowSelected) 1099529453568L else 549764726784L
                }
                tomorrowIconTint = getColorFromResource(mboundView9, if (isTomorrowSelected) R.color.textDefault else R.color.textSub)
                tomorrowLabelColor =
                    if (isTomorrowSelected) getColorFromResource(mboundView10, R.color.textDefault)
                    else getColorFromResource(mboundView10, R.color.textSub)
                tomorrowDateColor = getColorFromResource(mboundView11, if (isTomorrowSelected) R.color.textDefault else R.color.textSub)
            }

            val todayFlags = dirtyFlags and 0x184L
            if (todayFlags != 0L) {
                val isTodaySelectedFlow = parentVm?.isSelectedToday
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, isTodaySelectedFlow)
                isTodaySelected = safeUnbox(isTodaySelectedFlow?.value)
                if (todayFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (isTodaySelected) 85899608064L else 42949804032L
                }
                todayLabelColor = getColorFromResource(mboundView5, if (isTodaySelected) R.color.textDefault else R.color.textSub)
                todayIconTint =
                    if (isTodaySelected) getColorFromResource(mboundView4, R.color.textDefault)
                    else getColorFromResource(mboundView4, R.color.textSub)
                todayDateColor = getColorFromResource(mboundView6, if (isTodaySelected) R.color.textDefault else R.color.textSub)
            }

            val customDateFlags = dirtyFlags and 0x188L
            if (customDateFlags != 0L) {
                val isCustomDateSelectedFlow = parentVm?.isSelectedCustom
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, isCustomDateSelectedFlow)
                isCustomDateSelected = safeUnbox(isCustomDateSelectedFlow?.value)
                if (customDateFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (isCustomDateSelected) 280246697984L else 140123348992L
                }
                customDateIconTint =
                    if (isCustomDateSelected) getColorFromResource(mboundView14, R.color.textDefault)
                    else getColorFromResource(mboundView14, R.color.textSub)
                customDateLabelColor = getColorFromResource(mboundView15, if (isCustomDateSelected) R.color.textDefault else R.color.textSub)
                // Selecting a custom date hides the hint text and shows the chosen date view;
                // deselecting it does the reverse.
                customDateHintVisibility = if (isCustomDateSelected) View.GONE else View.VISIBLE
                customDateArrowTint =
                    getColorFromResource(mboundView18, if (isCustomDateSelected) R.color.textDefault else R.color.textSub)
                customDateVisibility = if (isCustomDateSelected) View.VISIBLE else View.GONE
            }

            if ((dirtyFlags and 0x190L) != 0L) {
                val parentGoalVisibilityFlow = parentVm?.isSelectGoalButtonVisible
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, parentGoalVisibilityFlow)
                // safeUnbox gives 0 for a missing flow or value, and 0 equals View.VISIBLE, so the
                // goal button stays visible when parentVm is null.
                parentGoalVisibility = safeUnbox(parentGoalVisibilityFlow?.value)
            }

            if ((dirtyFlags and 0x1a0L) != 0L) {
                val selectedDateFlow = parentVm?.date
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, selectedDateFlow)
                // selectedDate stays null when parentVm or the flow value is null, and that null
                // is passed as it is to DateUtil.formatDate.
                selectedDate = selectedDateFlow?.value
            }
        }

        // Runs only on full invalidation, so the listeners are attached once per invalidateAll,
        // and the today and tomorrow labels keep the date from the last invalidation until
        // invalidateAll is called again.
        if ((dirtyFlags and 0x100L) != 0L) {
            closeButton.setOnThrottleClickListener(mCallback211)
            val dateTomorrow = LocalDate.now().plusDays(1)
            mboundView11.text = DateUtil.formatDate("EEE MMM.d", dateTomorrow)
            mboundView12.setOnThrottleClickListener(mCallback214)
            mboundView19.setOnThrottleClickListener(mCallback215)
            mboundView2.setOnThrottleClickListener(mCallback212)
            mboundView23.setOnThrottleClickListener(mCallback217)
            mboundView24.setOnThrottleClickListener(mCallback216)
            mboundView28.setOnThrottleClickListener(mCallback218)
            mboundView29.setOnThrottleClickListener(mCallback219)
            val dateToday = LocalDate.now()
            mboundView6.text = DateUtil.formatDate("EEE MMM.d", dateToday)
            mboundView7.setOnThrottleClickListener(mCallback213)
        }
        if ((dirtyFlags and 0x182L) != 0L) {
            mboundView10.setTextColor(tomorrowLabelColor)
            mboundView11.setTextColor(tomorrowDateColor)
            CompoundButtonBindingAdapter.setChecked(mboundView8, isTomorrowSelected)
            mboundView9.setColorFilter(tomorrowIconTint)
        }
        if ((dirtyFlags and 0x188L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(mboundView13, isCustomDateSelected)
            mboundView14.setColorFilter(customDateIconTint)
            mboundView15.setTextColor(customDateLabelColor)
            mboundView16.setVisibility(customDateHintVisibility)
            mboundView17.setVisibility(customDateVisibility)
            mboundView18.setColorFilter(customDateArrowTint)
        }
        // Fires on a date flow change or a parentVm change; only the text of mboundView17 changes
        // here, while its visibility follows the custom date selection.
        if ((dirtyFlags and 0x1a0L) != 0L) {
            mboundView17.text = DateUtil.formatDate("EEE MMM.d", selectedDate)
        }
        // mboundView23 shares timeVisibility with the time text, and mboundView28 shares the goal
        // info visibility, so both appear only while a time or a goal is present.
        if ((dirtyFlags and 0x181L) != 0L) {
            with(BindingAdapters) { mboundView20.setDateTimeText(parentVmTodoTime) }
            mboundView20.setVisibility(timeVisibility)
            mboundView21.setVisibility(timeHintVisibility)
            mboundView22.setVisibility(timeIconVisibility)
            mboundView23.setVisibility(timeVisibility)
            TextViewBindingAdapter.setText(mboundView25, parentGoalTitle)
            mboundView25.setVisibility(parentGoalInfoVisibility)
            mboundView26.setVisibility(parentGoalHintVisibility)
            mboundView27.setVisibility(parentGoalHintVisibility)
            mboundView28.setVisibility(parentGoalInfoVisibility)
            TextViewBindingAdapter.setText(mboundView30, parentVmTitle)
        }
        if ((dirtyFlags and 0x190L) != 0L) {
            mboundView24.setVisibility(parentGoalVisibility)
        }
        if ((dirtyFlags and 0x184L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(mboundView3, isTodaySelected)
            mboundView4.setColorFilter(todayIconTint)
            mboundView5.setTextColor(todayLabelColor)
            mboundView6.setTextColor(todayDateColor)
        }
    }

    /**
     * Maps click ids to actions. 1 is closeButton (vm cancel), 2 is mboundView2 (today), 3 is
     * mboundView7 (tomorrow), 4 is mboundView12 (vm due date), 5 is mboundView19 (end date), 6 is
     * mboundView24 (dream), 7 is mboundView23 (vm save), 8 is mboundView28 (clear goal) and 9 is
     * mboundView29 (clear date). A click does nothing while the model it needs is null.
     */
    override fun _internalCallbackOnClick(_internalCallbackViewId: Int) {
        when (_internalCallbackViewId) {
            1 -> {
                val vm = mVm ?: return
                vm.onCancelClick()
            }
            2 -> {
                val parentVm = mParentVm ?: return
                parentVm.onRoutineDateSelected(LocalDate.now())
            }
            3 -> {
                val parentVm = mParentVm ?: return
                val todayDate = LocalDate.now() ?: return
                val tomorrow = todayDate.plusDays(1)
                parentVm.onRoutineDateSelected(tomorrow)
            }
            4 -> {
                val vm = mVm ?: return
                vm.onSelectDueDateClick()
            }
            5 -> {
                val vm = mParentVm ?: return
                vm.onEndDateClick()
            }
            6 -> {
                val parentVm = mParentVm ?: return
                parentVm.onDreamClick()
            }
            7 -> {
                val vm = mVm ?: return
                vm.onSaveClick()
            }
            8 -> {
                val parentVm = mParentVm ?: return
                parentVm.clearGoal()
            }
            9 -> {
                val vm = mParentVm ?: return
                vm.clearDate()
            }
        }
    }

    /**
     * sIncludes is null because there are no included layouts; sViewsWithIds gives the three views
     * with ids their slots 31–33, which the private constructor passes to the superclass.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.toolbar, 31)
            sViewsWithIds.put(R.id.textView, 32)
            sViewsWithIds.put(R.id.linearLayout8, 33)
        }
    }
}
