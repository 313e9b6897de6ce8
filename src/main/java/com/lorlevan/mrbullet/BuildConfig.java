package com.lorlevan.mrbullet;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lorlevan.mrbullet";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 52502;
  public static final String VERSION_NAME = "5.25";
}
