package melvobex.com.internet.sol.lodixyruss;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
