package li.vin.my.apikit;

public final class BuildConfig {
	public static final boolean DEBUG = false;
	public static final String BUILD_TYPE = "release";
	public static final int VERSION_CODE = 1;
	public static final String VERSION_NAME = "4.1.17";
	public static final String LIBRARY_PACKAGE_NAME = "li.vin.my.apikit";
}
