package com.sg.brironor.pay.cucc;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.sg.brironor.pay.cucc";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "x4399";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String cuccmonth = "";
  public static final String cucc = "007,003,015,005,006,0,0,002,001,002,001,002,001,0,0,0,0,0,0,0,0,0,0,003,0,005,006,007,007,007,0,002,014,012,013,016,001,002,006,015,017,018,019,022";
  public static final String channelid = "YOUR_CHANNEL_ID";
}
