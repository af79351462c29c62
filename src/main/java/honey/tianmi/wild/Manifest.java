package honey.tianmi.wild;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  public static final class permission {
    public static final java.lang.String KW_SDK_BROADCAST="honey.tianmi.wild.permission.KW_SDK_BROADCAST";
  }
}
