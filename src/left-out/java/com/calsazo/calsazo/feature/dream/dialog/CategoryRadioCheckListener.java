/*
 * Routes a RadioGroup check change to one of two handlers, picked by the action code fixed at
 * construction. Action 0 passes the owner, the argument as a View and the checked id to
 * CategoryRadioPickerBottomSheet.onCategoryChecked. Any other code casts owner to u_2 and argument
 * to o_2, then looks in channel.v for the element matching the checked id. When one is found and a
 * listener is set, it submits an executor task and hands a one-element list to the fragment under
 * a lock.
 */
package com.calsazo.calsazo.feature.dream.dialog;

import android.view.View;
import android.widget.RadioGroup;

import com.sendbird.uikit.fragments.a1_2;
import com.sendbird.uikit.fragments.h0_2;
import com.sendbird.uikit.fragments.n_2;

import fl.l_2;
import fl.m_2;
import fl.o_2;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;

import ql.l0_2;

import kotlin.jvm.internal.Intrinsics;

import channel2.r0_2;
import channel2.u_2;

public final class CategoryRadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    // Selects which of the merged handlers runs; owner and argument depend on it.
    public final int action;
    public final Object owner;
    public final Object argument;

    public CategoryRadioCheckListener(Object owner, int action, Object argument) {
        this.action = action;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        int action = this.action;
        Object argument = this.argument;
        Object owner = this.owner;
        // Every action other than 0 takes the default branch, so the casts there throw
        // ClassCastException if owner or argument has another type.
        switch (action) {
            case 0:
                CategoryRadioPickerBottomSheet.onCategoryChecked((CategoryRadioPickerBottomSheet) owner, (View) argument, checkedId);
                return;
            default:
                {
                    u_2 channel = (u_2) owner;
                    o_2 component = (o_2) argument;
                    Intrinsics.checkNotNullParameter(channel, "$channel");
                    Intrinsics.checkNotNullParameter(component, "this$0");
                    // Find the category whose id hash matches the checked button id.
                    Iterator iterator = ((Iterable) channel.v).iterator();
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (Long.hashCode(((r0_2) candidate).a) != checkedId);
                    r0_2 category = (r0_2) candidate;
                    // If no element matches, or component.j is null, the handler returns having
                    // done nothing.
                    if (category != null) {
                        h0_2 listener = component.j;
                        if (listener != null) {
                            n_2 fragment = (a1_2) listener.B;
                            o_2 listenerOwner = (o_2) listener.C;
                            int fragmentConstant = a1_2.F;
                            fragment.getClass();
                            kl.a_2.b("++ selected category = %s", category);
                            m_2 manager = listenerOwner.i;
                            if (manager != null) {
                                ((ExecutorService) manager.f.getValue()).submit(new l_2(manager, 0));
                            }
                            List list = Collections.singletonList((String) category.d.getValue());
                            // Locking the fragment serializes this call with any other code
                            // synchronized on the same object.
                            synchronized (fragment) {
                                ((l0_2) fragment.A()).o(list);
                            }
                        }
                    }
                    return;
                }
        }
    }
}
