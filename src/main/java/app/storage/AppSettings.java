/*
 * Builds the app's setting keys by name and wraps the data flow of the shared app_settings
 * DataStore, fetched from the context, into eight ContinueFetcher instances. Each fetcher also
 * receives this object and its own integer, so key fields and flow fields are paired by
 * declaration order.
 */
package app.storage;

import app.settings2.AppSettingsDataStoreKt;

import android.content.Context;

/**
 * Holds the DataStore preference keys of the app settings and a flow for each of them.
 *
 */
public final class AppSettings {
  public final G1.d_2 themeModeKey;
  public final Context appContext;
  public final G1.d_2 wifiOnlyDownloadsKey;
  public final G1.d_2 dynamicColorKey;
  public final G1.d_2 comicRtlKey;
  public final G1.d_2 seriesViewModeKey;
  public final G1.d_2 navItemsKey;
  public final G1.d_2 readerInterfaceKey;
  public final G1.d_2 readingFullscreenKey;

  public final ContinueFetcher themeModeFlow;
  public final ContinueFetcher wifiOnlyDownloadsFlow;
  public final ContinueFetcher dynamicColorFlow;
  public final ContinueFetcher comicRtlFlow;
  public final ContinueFetcher seriesViewModeFlow;
  public final ContinueFetcher navItemsFlow;
  public final ContinueFetcher readerInterfaceFlow;
  public final ContinueFetcher readingFullscreenFlow;

  /**
   * Main setup, binds the context and sets up all
   * preference keys and their flows.
   *
   * @param context Context to load prefs for
   */
  public AppSettings(Context context) {

    H5.k_2.f(context, "context");
    // Kept because every flow below looks the DataStore up again from this context.
    appContext = context;

    // Four keys come from a.a_2.I and four from the G1.d_2 constructor; match the existing style
    // for a setting when adding or changing one.
    themeModeKey = a.a_2.I("theme_mode");
    wifiOnlyDownloadsKey = new G1.d_2("wifi_only_downloads");
    dynamicColorKey = new G1.d_2("dynamic_color");
    comicRtlKey = new G1.d_2("comic_rtl");
    seriesViewModeKey = a.a_2.I("series_view_mode");
    navItemsKey = a.a_2.I("nav_items");
    readerInterfaceKey = a.a_2.I("reader_interface");
    readingFullscreenKey = new G1.d_2("reading_fullscreen");

    // Keys are assigned before any flow is built, because each ContinueFetcher receives this
    // object while construction is still running and would see null key fields if the order were
    // swapped. Each flow gets a distinct integer, 0 to 7 in the same order as the keys, so a new
    // setting needs a new key field, a new flow field and the next unused integer. The DataStore's
    // data flow is requested anew for each fetcher, and each lookup goes through the same static
    // delegate in AppSettingsDataStoreKt.
    themeModeFlow = new ContinueFetcher(((C1.h_2) ((A.b_2) AppSettingsDataStoreKt.getAppSettingsDataStore2(appContext)).j).getData(), this, 0);
    wifiOnlyDownloadsFlow = new ContinueFetcher(((C1.h_2) ((A.b_2) AppSettingsDataStoreKt.getAppSettingsDataStore2(appContext)).j).getData(), this, 1);
    dynamicColorFlow = new ContinueFetcher(((C1.h_2) ((A.b_2) AppSettingsDataStoreKt.getAppSettingsDataStore2(appContext)).j).getData(), this, 2);
    comicRtlFlow = new ContinueFetcher(((C1.h_2) ((A.b_2) AppSettingsDataStoreKt.getAppSettingsDataStore2(appContext)).j).getData(), this, 3);
    seriesViewModeFlow = new ContinueFetcher(((C1.h_2) ((A.b_2) AppSettingsDataStoreKt.getAppSettingsDataStore2(appContext)).j).getData(), this, 4);
    navItemsFlow = new ContinueFetcher(((C1.h_2) ((A.b_2) AppSettingsDataStoreKt.getAppSettingsDataStore2(appContext)).j).getData(), this, 5);
    readerInterfaceFlow = new ContinueFetcher(((C1.h_2) ((A.b_2) AppSettingsDataStoreKt.getAppSettingsDataStore2(appContext)).j).getData(), this, 6);
    readingFullscreenFlow = new ContinueFetcher(((C1.h_2) ((A.b_2) AppSettingsDataStoreKt.getAppSettingsDataStore2(appContext)).j).getData(), this, 7);
  }

}
