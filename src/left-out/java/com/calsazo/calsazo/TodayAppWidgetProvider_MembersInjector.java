package com.calsazo.calsazo;

import kn.a_2;

public final class TodayAppWidgetProvider_MembersInjector {
   private a_2 todoRepositoryProvider;
}
