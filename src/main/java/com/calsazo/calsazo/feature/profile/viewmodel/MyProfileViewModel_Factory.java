package com.calsazo.calsazo.feature.profile.viewmodel;

import com.calsazo.domain.feature.image.repository.ImageRepository;
import com.calsazo.domain.feature.todo.repository.TodoRepository;
import com.calsazo.domain.feature.user.repository.UserRepository;

import javax.inject.Provider;

public final class MyProfileViewModel_Factory implements Provider {
  private Provider imageRepositoryProvider;

  private Provider todoRepositoryProvider;

  private Provider userRepositoryProvider;

  public MyProfileViewModel_Factory(Provider imageRepositoryProvider, Provider todoRepositoryProvider, Provider userRepositoryProvider) {
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.todoRepositoryProvider = todoRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The providers are queried in the same order as the constructor parameters.
    TodoRepository todoRepository = (TodoRepository) todoRepositoryProvider.get();
    UserRepository userRepository = (UserRepository) userRepositoryProvider.get();
    ImageRepository imageRepository = (ImageRepository) imageRepositoryProvider.get();
    return new MyProfileViewModel(todoRepository, userRepository, imageRepository);
  }
}
