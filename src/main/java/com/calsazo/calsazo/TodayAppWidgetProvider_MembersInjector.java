package com.calsazo.calsazo;

import javax.inject.Provider;

public final class TodayAppWidgetProvider_MembersInjector {
   private Provider todoRepositoryProvider;
}
