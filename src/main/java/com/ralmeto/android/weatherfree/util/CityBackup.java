package com.ralmeto.android.weatherfree.util;

import android.content.Context;
import android.os.Environment;

import com.ralmeto.android.weatherfree.database.BasicCrudHelper;
import com.ralmeto.android.weatherfree.database.Location;
import com.ralmeto.android.weatherfree.database.LocationCrud;
import com.ralmeto.android.weatherfree.database.QueryParams;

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

    /**
     * Writes one saved city a line: city, details, latitude, longitude, default flag and country
     * code, joined by the separator.
     */
    public void backupCities(Context context) {
        StringBuilder content = new StringBuilder();
        for (Object item : new LocationCrud(context).findAllLocations()) {
            Location loc = (Location) item;
            content.append(loc.getCity()).append(separator)
                    .append(loc.getCityDetails() == null ? "" : loc.getCityDetails()).append(separator)
                    .append(loc.getLatitude()).append(separator)
                    .append(loc.getLongitude()).append(separator)
                    .append(loc.isDefaultLocation()).append(separator)
                    .append(loc.getCountryCode() == null ? "" : loc.getCountryCode()).append("\n");
        }
        FileUtils.writeFileInDir(content.toString(), externalStorageDir, backupFileName);
    }

    /**
     * Adds each backed-up city that is not saved yet, found by its name and coordinates. Its
     * time zone is looked up on the next refresh.
     */
    public void restoreCities(Context context) {
        BasicCrudHelper helper = new BasicCrudHelper(context);
        for (String line : FileUtils.readFileInDir(externalStorageDir, backupFileName).split("\n")) {
            String[] fields = line.split(separator, -1);
            if (fields.length < 6) {
                continue;
            }
            QueryParams params = new QueryParams("locations");
            params.setColumns(new String[] { "id" });
            params.setSelection("city = ? AND latitude = ? AND longitude = ?");
            params.setSelectionArgs(new String[] { fields[0], fields[2], fields[3] });
            if (helper.findFirst(params, Location.class) == null) {
                Location location = new Location(fields[0], fields[1], fields[2], fields[3],
                        StringUtils.parseBoolean(fields[4]));
                location.setCountryCode(fields[5]);
                helper.insert(new QueryParams("locations", location.getContentValues()));
            }
        }
    }
}
