package com.ralmeto.android.weatherfree.util;

import android.content.Context;
import android.os.Environment;

/**
 * Utility class for backup/restore of the managed cities list to external storage.
 */
public class CityBackup {
    private static final boolean debug = false;

    // External storage root directory path.
    private static final String externalStorageDir = Environment.getExternalStorageDirectory().getPath();
    /**
     * Backup file name, relative to externalStorageDir. That path is read once, when this class is
     * first initialised.
     */
    private static final String backupFileName = "wol_backup_cities_list.txt";
    private static final String separator = "\u00a4";
    private static final boolean verbose = false;

    public void backupCities(Context context) {
    }

    public void restoreCities(Context context) {
    }
}
