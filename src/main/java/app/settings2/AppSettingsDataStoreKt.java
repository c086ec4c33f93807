/*
 * Hands out the app_settings DataStore for a Context through a delegate built once in the static
 * initializer.
 */
package app.settings2;

import android.content.Context;

public abstract class AppSettingsDataStoreKt {

	public static final N5.e_2[] appSettingsDataStoreProperties;
	public static final F1.b_2 appSettingsDataStoreDelegate;

	static {
		// Property descriptor naming the getter and its signature; it is the only array element
		// and is passed with every lookup.
		H5.p_2 appSettingsDataStoreProperty = new H5.p_2(AppSettingsDataStoreKt.class, "appSettingsDataStore", "getAppSettingsDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
		H5.x_2.a.getClass();
		appSettingsDataStoreProperties = new N5.e_2[]{appSettingsDataStoreProperty};

		appSettingsDataStoreDelegate = y3.D_2.B("app_settings");
	}

	public static final C1.h_2 getAppSettingsDataStore2(Context context) {
		// Index 0 is always valid because the array is created with exactly one element.
		N5.e_2 appSettingsDataStoreProperty = appSettingsDataStoreProperties[0];
		return appSettingsDataStoreDelegate.a(context, appSettingsDataStoreProperty);
	}
}
