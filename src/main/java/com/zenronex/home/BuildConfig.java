package com.zenronex.home;

/**
 * Build constants of the home module (what the Android build would generate).
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
}
