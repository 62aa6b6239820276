/*
 * Builds an AiDreamViewModel on each get(), pulling one value from each of the three providers in
 * argument order and casting it to the repository type the constructor expects.
 */
package com.calsazo.calsazo.feature.dream.viewmodel;

import com.calsazo.domain.feature.ai.repository.AiRepository;
import com.calsazo.domain.feature.image.repository.ImageRepository;
import com.calsazo.domain.feature.todo.repository.TodoRepository;

import javax.inject.Provider;

public final class AiDreamViewModel_Factory implements Provider {

  private Provider aiDreamRepositoryProvider;

  private Provider todoRepositoryProvider;

  private Provider imageRepositoryProvider;

  public AiDreamViewModel_Factory(Provider aiDreamRepositoryProvider, Provider todoRepositoryProvider, Provider imageRepositoryProvider) {
    this.aiDreamRepositoryProvider = aiDreamRepositoryProvider;
    this.todoRepositoryProvider = todoRepositoryProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
  }

  @Override

  public final Object get() {

    // No instance is cached, so two calls yield two view models; a provider returning the wrong
    // type fails here with ClassCastException.
    return new AiDreamViewModel((AiRepository) aiDreamRepositoryProvider.get(), (TodoRepository) todoRepositoryProvider.get(), (ImageRepository) imageRepositoryProvider.get());

  }

}
