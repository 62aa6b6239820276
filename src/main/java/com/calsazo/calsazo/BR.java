/*
 * Holds only static final int constants that give each name its own id from 0 to 80, so other code
 * can refer to a name by number and compare ids with ==. The class has no methods and no mutable
 * state. Each value is a compile-time constant, so Java copies it into the code that reads it, and
 * changing a number means recompiling that code as well.
 */
package com.calsazo.calsazo;

/**
 * Maps each name to an int id. Ids run from 0 to 80 with no gaps: 0 to 64 follow the alphabetical
 * order of the names, and the names added later follow from 65 in alphabetical order.
 */
public class BR {
  /**
   * _all takes 0, the lowest id; every other name here gets a positive id.
   */
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int album = 2;

  public static final int background = 3;

  public static final int billingVm = 4;

  public static final int buttonBackground = 5;

  public static final int buttonDrawableOnly = 6;

  public static final int buttonGravity = 7;

  public static final int buttonText = 8;

  public static final int buttonTextColor = 9;

  public static final int calendarDay = 10;

  public static final int colorInt = 11;

  public static final int currentSelected = 12;

  public static final int date = 13;

  public static final int dayOfWeek = 14;

  public static final int dayOfWeekColorInt = 15;

  public static final int dayOfWeekTextColor = 16;

  public static final int diaryEmojiSkin = 17;

  public static final int diaryFont = 18;

  public static final int diaryPaperSkin = 19;

  public static final int dream = 20;

  public static final int duration = 21;

  public static final int entry = 22;

  public static final int eveningViewModel = 23;

  public static final int frequencyPerDay = 24;

  public static final int goal = 25;

  public static final int goalIds = 26;

  public static final int handlers = 27;

  public static final int imageCountFormat = 28;

  public static final int isAlbumOpened = 29;

  public static final int isOpened = 30;

  public static final int isSelected = 31;

  public static final int isToday = 32;

  public static final int items = 33;

  public static final int listener = 34;

  public static final int loginViewModel = 35;

  /**
   * loginViewModel and loginVm are separate names with separate ids, 35 and 36, so one does not
   * stand for the other.
   */
  public static final int loginVm = 36;

  public static final int mainColor = 37;

  /**
   * mainColor400 is a distinct name from mainColor, with id 38 just after 37.
   */
  public static final int mainColor400 = 38;

  public static final int media = 39;

  public static final int mediaCountText = 40;

  public static final int model = 41;

  public static final int moodIconResources = 42;

  public static final int morningViewModel = 43;

  public static final int parentVm = 44;

  public static final int previousSelected = 45;

  public static final int quote = 46;

  public static final int routine = 47;

  public static final int selectType = 48;

  public static final int selectableTodo = 49;

  public static final int selectedAlbum = 50;

  public static final int selectedDate = 51;

  public static final int selectedNumber = 52;

  public static final int showButton = 53;

  public static final int showDuration = 54;

  public static final int showZoom = 55;

  public static final int streak = 56;

  public static final int text = 57;

  public static final int textColor = 58;

  public static final int titleText = 59;

  public static final int todoDetailVm = 60;

  public static final int todoIds = 61;

  public static final int uri = 62;

  /**
   * viewModel (63) and viewmodel (78) differ only in letter case; Java treats them as two names,
   * so they hold two different ids.
   */
  public static final int viewModel = 63;

  public static final int vm = 64;

  /**
   * color starts the second run at 65, one past vm at 64, so no id is skipped or reused where the
   * two runs meet.
   */
  public static final int color = 65;

  public static final int day = 66;

  public static final int daySelected = 67;

  public static final int dreamViewModelItem = 68;

  public static final int emojiResIds = 69;

  public static final int emojiSkin = 70;

  /**
   * isPreviousSelected (71) and previousSelected (45) are different names with different ids.
   */
  public static final int isPreviousSelected = 71;

  public static final int pageTitle = 72;

  public static final int selected = 73;

  public static final int status = 74;

  public static final int streakStatus = 75;

  public static final int title = 76;

  public static final int todo = 77;

  public static final int viewmodel = 78;

  public static final int fragment = 79;

  /**
   * parentViewModel holds 80, the largest id, so an array indexed by these ids needs 81 slots.
   */
  public static final int parentViewModel = 80;
}
