package com.calsazo.calsazo.data;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String LIBRARY_PACKAGE_NAME = "com.calsazo.calsazo.data";

  public static final String BUILD_TYPE = "release";

  public static final Boolean DEBUG_MODE = false;
}
