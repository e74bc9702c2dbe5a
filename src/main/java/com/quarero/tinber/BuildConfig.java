package com.quarero.tinber;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.quarero.tinber";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "baidu";
  public static final int VERSION_CODE = 99;
  public static final String VERSION_NAME = "5.7.6";
  public static final String BASE_URL = "http://api.radio-app.example/interface/";
  public static final String M_URL = "http://m.radio-app.example/";
  public static final String PHP_URL = "http://api2.radio-app.example/index.php/";
  public static final String TIM_SDK_APPID = "YOUR_TIM_SDK_APPID";
}
