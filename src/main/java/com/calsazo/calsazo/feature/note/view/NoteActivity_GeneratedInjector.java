package com.calsazo.calsazo.feature.note.view;

/**
 * Called once per activity from Hilt_NoteActivity.injectIfNeeded after casting generatedComponent().
 */
public interface NoteActivity_GeneratedInjector {
    void inject();
}
