/*
 * Reads typed values out of Bundle and Intent arguments by fixed string keys, and wraps a few
 * platform calls for BoringLayout text measurement and back-callback registration. Each getter
 * passes the expected class to the class-taking getSerializable or getSerializableExtra overload,
 * which returns null when the key is missing or holds a value of another type, so callers must
 * handle null and cast the Serializable result.
 */
package com.calsazo.calsazo.feature.pet.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.calsazo.domain.feature.pet.model.Pet;
import com.calsazo.domain.feature.point.model.AttendResult;
import com.calsazo.domain.feature.post.model.PublicUser;
import com.calsazo.domain.feature.quote.model.Quote;
import com.calsazo.domain.feature.todo.model.Goal;
import com.calsazo.domain.feature.todo.model.Todo;
import com.calsazo.domain.feature.todo.model.Todos;
import com.calsazo.calsazo.feature.settings.dialog.InfoBottomSheetType;
import com.calsazo.calsazo.global.dialog.LimitPremiumType;
import com.calsazo.calsazo.global.dialog.OptionItems;



import java.io.Serializable;
import java.time.LocalDate;
import java.time.LocalDateTime;

public abstract class PetDialogArguments {
    /**
     * Key strings must match the keys used when the arguments were written exactly; a mismatch
     * yields null rather than an error.
     */
    public static Serializable getTodos(Bundle bundle) {
        return bundle.getSerializable("todos", Todos.class);
    }

    /**
     * Keys are case sensitive, so "CURRENT_SELECTED_DATE" here and "currentSelectedDate" in
     * getCurrentSelectedDate are two separate entries.
     */
    public static Serializable getCurrentSelectedDateArg(Bundle bundle) {
        return bundle.getSerializable("CURRENT_SELECTED_DATE", LocalDate.class);
    }

    public static Serializable getMinDate(Bundle bundle) {
        return bundle.getSerializable("minDate", LocalDateTime.class);
    }

    public static Serializable getLimitPremiumType(Bundle bundle) {
        // The "type" key is shared with getInfoBottomSheetType; because each read names its class,
        // reading a bundle written for the other type gives null.
        return bundle.getSerializable("type", LimitPremiumType.class);
    }

    public static BoringLayout.Metrics createBoringMetrics(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        // Returns null when the text cannot be laid out as a single plain line; passing null as
        // the last argument makes isBoring allocate a fresh Metrics object.
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }

    /**
     * Expects non-null metrics, such as a non-null result of createBoringMetrics, so that method's
     * null return has to be checked before calling here.
     */
    public static BoringLayout createBoringLayout(CharSequence text, TextPaint paint, int outerWidth, Layout.Alignment alignment, float spacingMult, float spacingAdd, BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt ellipsize, int ellipsizedWidth, boolean useFallbackLineSpacing) {
        return new BoringLayout(text, paint, outerWidth, alignment, spacingMult, spacingAdd, metrics, includePad, ellipsize, ellipsizedWidth, useFallbackLineSpacing);
    }

    public static OnBackInvokedCallback asBackInvokedCallback(Object callback) {
        // Unchecked cast: an object that does not implement OnBackInvokedCallback throws
        // ClassCastException here.
        return (OnBackInvokedCallback) callback;
    }

    public static Serializable getFeedUser(Intent intent) {
        return intent.getSerializableExtra("feedUser", PublicUser.class);
    }

    public static Serializable getBeforePetInfo(Bundle bundle) {
        return bundle.getSerializable("beforePetInfo", Pet.class);
    }

    /**
     * Overlay priority places this callback ahead of default-priority callbacks, so it receives
     * back events first until it is unregistered.
     */
    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback callback) {
        // Registered with overlay priority
        onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }

    public static Serializable getTime(Intent intent) {
        return intent.getSerializableExtra("time", LocalDateTime.class);
    }

    public static Serializable getAfterPetInfo(Bundle bundle) {
        return bundle.getSerializable("afterPetInfo", Pet.class);
    }

    public static Serializable getOptionItems(Bundle bundle) {
        return bundle.getSerializable("option_items", OptionItems.class);
    }

    public static Serializable getAttendResult(Bundle bundle) {
        return bundle.getSerializable("attendResult", AttendResult.class);
    }

    public static Serializable getSelectedDream(Intent intent) {
        return intent.getSerializableExtra("selected_dream", Goal.class);
    }

    public static Serializable getQuoteData(Bundle bundle) {
        return bundle.getSerializable("quote_data", Quote.class);
    }

    public static Serializable getCreatingTodo(Intent intent) {
        return intent.getSerializableExtra("creating_todo", Todo.class);
    }

    public static Serializable getInfoBottomSheetType(Bundle bundle) {
        return bundle.getSerializable("type", InfoBottomSheetType.class);
    }

    public static Serializable getCurrentSelectedDate(Bundle bundle) {
        return bundle.getSerializable("currentSelectedDate", LocalDate.class);
    }

    public static Serializable getSelectedDate(Bundle bundle) {
        return bundle.getSerializable("selected_date", LocalDate.class);
    }
}
