package com.calsazo.calsazo.feature.reminder.viewmodel;

import com.calsazo.domain.feature.quote.repository.QuoteRepository;
import com.calsazo.domain.feature.reminder.repository.ReminderRepository;
import com.calsazo.domain.feature.todo.repository.TodoRepository;

import javax.inject.Provider;

public final class ReminderViewModel_Factory implements Provider {
  private Provider reminderRepositoryProvider;

  private Provider todoRepositoryProvider;

  private Provider quoteRepositoryProvider;

  public ReminderViewModel_Factory(Provider reminderRepositoryProvider, Provider todoRepositoryProvider, Provider quoteRepositoryProvider) {
    this.reminderRepositoryProvider = reminderRepositoryProvider;
    this.todoRepositoryProvider = todoRepositoryProvider;
    this.quoteRepositoryProvider = quoteRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Each provider's result is cast to its repository type, so providers passed to the
    // constructor in the wrong order fail here with a ClassCastException.
    return new ReminderViewModel((ReminderRepository) reminderRepositoryProvider.get(),
        (TodoRepository) todoRepositoryProvider.get(), (QuoteRepository) quoteRepositoryProvider.get());
  }
}
