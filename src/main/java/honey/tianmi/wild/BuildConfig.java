package honey.tianmi.wild;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "honey.tianmi.wild";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ylhsdk";
  public static final int VERSION_CODE = 10100;
  public static final String VERSION_NAME = "1.0.1.0";
  public static final String CustomMark = "ylh";
}
