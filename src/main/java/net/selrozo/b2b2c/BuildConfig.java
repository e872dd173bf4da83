package net.selrozo.b2b2c;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.storefront";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "storefront";
  public static final int VERSION_CODE = 250123;
  public static final String VERSION_NAME = "1.9.27";
  // 以下为配置项
  public static final String ENVIRONMENT = "release";
  public static final String API = "https://api1.storefront.example";
  public static final String WEB = "https://www1.storefront.example";
  public static final String API_APP_DEBUG = "https://pxmnattest.storefront.example";
  public static final String API_APP = "https://pxm.storefront.example";
  public static final String API_DEBUG = "https://shop.storefront.example/api";
  public static final String WEB_DEBUG = "https://shop.storefront.example/web";
  public static final String WAP = "https://m1.storefront.example";
  public static final String WAP_DEBUG = "https://shop.storefront.example/wap";
  public static final String IM = "wss://api1.storefront.example:3000";
  public static final String IM_API = "http://api1.storefront.example:3000";
}
