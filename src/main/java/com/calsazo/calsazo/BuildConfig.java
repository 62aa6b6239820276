package com.calsazo.calsazo;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String APPLICATION_ID = "com.calsazo.calsazo";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "5.0.8";

  public static final Boolean DEBUG_MODE = false;

  public static final int VERSION_CODE = 500080002;
}
