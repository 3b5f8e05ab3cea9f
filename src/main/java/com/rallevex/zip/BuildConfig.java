package com.rallevex.zip;

/**
 * Build constants of the yingyongbao channel, written by hand in the form a Gradle build
 * generates.
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.rallevex.zip";
  public static final String FLAVOR = "yingyongbao";
  public static final String VERSION_NAME = "1.0.2";
}
