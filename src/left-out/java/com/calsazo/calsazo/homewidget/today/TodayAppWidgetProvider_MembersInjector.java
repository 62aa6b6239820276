/*
 * Declares one field, of type a_2, and no methods or constructors.
 */
package com.calsazo.calsazo.homewidget.today;

import an.a_2;

public final class TodayAppWidgetProvider_MembersInjector {
  private a_2 todoRepositoryProvider;
}
