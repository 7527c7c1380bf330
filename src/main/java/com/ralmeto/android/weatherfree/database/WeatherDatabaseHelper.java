/*
 * Defines and seeds the app's local SQLite database through Android's SQLiteOpenHelper. The
 * database is opened lazily. On first open, onCreate builds nine tables: locations, the
 * per-location current, daily, hourly, hourly-plus and astronomy tables, two country lookup tables
 * and a user table. It then fills both country tables and stores the device account name in the
 * single user row. When a stored database reports a version below DATABASE_VERSION, onUpgrade runs
 * additive ALTER TABLE and UPDATE steps, each gated by the old version, in ascending order.
 */
package com.ralmeto.android.weatherfree.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ralmeto.android.weatherfree.util.AccountUtils;
import com.ralmeto.android.weatherfree.util.DateUtils;
import com.ralmeto.android.weatherfree.util.Logger;

/**
 * Owns the schema for the database. Callers get SQLiteDatabase handles through the inherited
 * getWritableDatabase or getReadableDatabase, which run onCreate or onUpgrade before returning.
 * The table definitions live in the string constants below and run only from onCreate. Editing a
 * constant therefore affects new installs alone; existing installs change only through steps added
 * to onUpgrade.
 */
public class WeatherDatabaseHelper extends SQLiteOpenHelper {

	private static final String logTag = "DatabaseHandler";
	static Logger logger = new Logger(logTag);

	/**
	 * One row per saved place. The id column aliases SQLite's rowid, so an insert that omits id
	 * gets the next free integer. Latitude and longitude are declared NVARCHAR, which SQLite maps
	 * to TEXT affinity, so coordinates are stored as strings and the length in parentheses is not
	 * enforced. Each lastUpdate* column defaults to CURRENT_TIMESTAMP, the UTC insertion time as
	 * 'YYYY-MM-DD HH:MM:SS'. A new row therefore starts with every refresh stamp set to now rather
	 * than NULL.
	 */
	private static final String CREATE_LOCATIONS_TABLE = "CREATE TABLE locations(" +
			"id INTEGER PRIMARY KEY," +
			"city NVARCHAR(100)," +
			"cityDetails NVARCHAR(100)," +
			"latitude NVARCHAR(10)," +
			"longitude NVARCHAR(10)," +
			"defaultLocation BOOLEAN," +
            "countryCode NVARCHAR(4)," +
			"timezoneId NVARCHAR(100)," +
			"dstOffset INTEGER," +
			"gmtOffset INTEGER," +
			"rawOffset INTEGER," +
			"lastUpdate DATETIME DEFAULT CURRENT_TIMESTAMP," +
			"lastUpdateForecast DATETIME DEFAULT CURRENT_TIMESTAMP," +
			"lastUpdateForecastOwm DATETIME DEFAULT CURRENT_TIMESTAMP," +
			"lastUpdateUser DATETIME DEFAULT CURRENT_TIMESTAMP," +
			"lastUpdateTimezone DATETIME DEFAULT CURRENT_TIMESTAMP)";
	
	private static final String CREATE_WEATHER_CURRENT_CONDITION_TABLE =
			"CREATE TABLE weatherCurrentCondition(" +
					"id INTEGER PRIMARY KEY," +
					"idLocation INTEGER," +
					"observationTime NVARCHAR(8)," +
					"tempC INTEGER," +
					"tempF INTEGER," +
					"tempMinC INTEGER," +
					"tempMinF INTEGER," +
					"tempMaxC INTEGER," +
					"tempMaxF INTEGER," +
					"weatherCode INTEGER," +
					"weatherIconUrl NVARCHAR(200)," +
					"weatherDesc NVARCHAR(200)," +
					"windSpeedMiles INTEGER," +
					"windSpeedKmph INTEGER," +
					"windDirDegree INTEGER," +
					"windDir16Point NVARCHAR(5)," +
					"precipMM FLOAT," +
					"humidity INTEGER," +
					"visibility INTEGER," +
					"pressure INTEGER," +
					"cloudcover INTEGER," +
					"lastUpdate DATETIME," +
					"FOREIGN KEY(idLocation) REFERENCES locations(id))";


	/**
	 * Daily forecast rows. Nothing here makes idLocation plus date unique, so inserting the same
	 * day twice adds a second row. Older installs get columns from onUpgrade: idProvider in the
	 * version 2 step, and the part-of-day temperatures plus humidity, pressure and cloudcover in
	 * the version 3 step. Any column added to this constant needs a matching ALTER TABLE there.
	 */
	private static final String CREATE_WEATHER_FORECAST_CONDITION_TABLE = "CREATE TABLE weatherForecastCondition(" +
			"id INTEGER PRIMARY KEY," +
			"idLocation INTEGER," +
			"date DATE," +
			"tempMaxC INTEGER," +
			"tempMinC INTEGER," +
			"tempMaxF INTEGER," +
			"tempMinF INTEGER," +
            "tempMorningC INTEGER," +
            "tempDayC INTEGER," +
            "tempEveningC INTEGER," +
            "tempNightC INTEGER," +
            "tempMorningF INTEGER," +
            "tempDayF INTEGER," +
            "tempEveningF INTEGER," +
            "tempNightF INTEGER," +
			"weatherCode INTEGER," +
			"weatherIconUrl NVARCHAR(200)," +
			"weatherDesc NVARCHAR(200)," +
			"windSpeedMiles INTEGER," +
			"windSpeedKmph INTEGER," +
			"windDirDegree INTEGER," +
			"windDirection NVARCHAR(5)," +
			"windDir16Point NVARCHAR(5)," +
			"precipMM FLOAT," +
			"humidity INTEGER," +
			"pressure INTEGER," +
			"cloudcover INTEGER," +
			"idProvider INTEGER," +
			"FOREIGN KEY(idLocation) REFERENCES locations(id))";

	/**
	 * Hourly forecast slots bounded by fromDatetime and toDatetime. The column list is identical
	 * to weatherForecastConditionHourlyPlus below, and onUpgrade alters both tables together, so a
	 * change to one should be mirrored in the other. Wind speed is stored in three units side by
	 * side.
	 */
	private static final String CREATE_WEATHER_FORECAST_CONDITION_HOURLY_TABLE = "CREATE TABLE weatherForecastConditionHourly(" +
			"id INTEGER PRIMARY KEY," +
			"idLocation INTEGER," +
			"fromDatetime DATETIME," +
			"toDatetime DATETIME," +
			"tempC INTEGER," +
			"tempF INTEGER," +
			"weatherCode INTEGER," +
			"weatherDesc NVARCHAR(200)," +
			"windSpeedMps INTEGER," +
			"windSpeedMiles INTEGER," +
			"windSpeedKmph INTEGER," +
			"windDirDegree INTEGER," +
			"windDir16Point NVARCHAR(5)," +
			"precipMM FLOAT," +
			"humidity INTEGER," +
            "fog INTEGER," +
			"pressure INTEGER," +
			"cloudcover INTEGER," +
			"runEnded DATETIME," +
			"idProvider INTEGER," +
			"FOREIGN KEY(idLocation) REFERENCES locations(id))";

	/**
	 * Same layout as the hourly table above, kept as a separate table so its rows never mix with
	 * that one. idProvider and weatherDesc reach older installs through onUpgrade in the same
	 * statements as the hourly table.
	 */
	private static final String CREATE_WEATHER_FORECAST_CONDITION_HOURLY_PLUS_TABLE = "CREATE TABLE weatherForecastConditionHourlyPlus(" +
			"id INTEGER PRIMARY KEY," +
			"idLocation INTEGER," +
			"fromDatetime DATETIME," +
			"toDatetime DATETIME," +
			"tempC INTEGER," +
			"tempF INTEGER," +
			"weatherCode INTEGER," +
			"weatherDesc NVARCHAR(200)," +
			"windSpeedMps INTEGER," +
			"windSpeedMiles INTEGER," +
			"windSpeedKmph INTEGER," +
			"windDirDegree INTEGER," +
			"windDir16Point NVARCHAR(5)," +
			"precipMM FLOAT," +
			"humidity INTEGER," +
            "fog INTEGER," +
			"pressure INTEGER," +
			"cloudcover INTEGER," +
			"runEnded DATETIME," +
			"idProvider INTEGER," +
			"FOREIGN KEY(idLocation) REFERENCES locations(id))";

	/**
	 * Country lookup keyed by countryCode; the double-quoted name in the PRIMARY KEY clause is
	 * SQLite identifier quoting for the same column. Because the key is declared, inserting a code
	 * that already exists fails, and SQLiteDatabase.insert reports that by returning -1 rather
	 * than throwing.
	 */
	private static final String CREATE_COUNTRIES_TABLE = "CREATE TABLE countries(" +
			"countryCode NVARCHAR(4)," +
			"countryName NVARCHAR(100)," +
            " PRIMARY KEY (\"countryCode\"))";

    /**
     * Same two-column layout and key as countries, filled in onCreate with its own shorter list.
     * Both tables are filled through buildCountryValues, so their column names must stay aligned.
     */
    private static final String CREATE_GEONAMES_COUNTRIES_TABLE = "CREATE TABLE geonamesCountries(" +
            "countryCode NVARCHAR(4)," +
            "countryName NVARCHAR(100)," +
            " PRIMARY KEY (\"countryCode\"))";


    /**
     * Per-location astronomy times for a date. SQLite has no boolean storage class, so the four
     * never-rise and never-set flags get NUMERIC affinity and are held as numbers. moonNumber has
     * no range enforced here.
     */
    private static final String CREATE_ASTRONOMY_TABLE = "CREATE TABLE astronomy(" +
            "id INTEGER PRIMARY KEY," +
            "idLocation INTEGER," +
            "date DATE," +
            "sunriseDate DATETIME," +
            "sunsetDate DATETIME," +
            "moonriseDate DATETIME," +
            "moonsetDate DATETIME," +
            "sunNeverRise BOOLEAN," +
            "sunNeverSet BOOLEAN," +
            "moonNeverRise BOOLEAN," +
            "moonNeverSet BOOLEAN," +
			"moonNumber INTEGER," +
            "FOREIGN KEY(idLocation) REFERENCES locations(id))";

    /**
     * Local user data with no key, so the schema does not stop a second row. onCreate inserts one
     * row with only email set, leaving licenceAgreementDate, lastCheckDate and countryCode NULL
     * until some other writer updates them.
     */
    private static final String CREATE_USER_TABLE = "CREATE TABLE user(" +
            "email NVARCHAR(120)," +
            "licenceAgreementDate DATETIME," +
            "lastCheckDate DATETIME," +
            "countryCode NVARCHAR(4))";

    /**
     * SQLiteOpenHelper compares this number with the version stored in the database file. A lower
     * stored version makes the next open call onUpgrade, and after a successful onCreate or
     * onUpgrade the file is stamped with this value. Raising it needs a new oldVersion guard in
     * onUpgrade and the same change in the CREATE constants, or fresh and upgraded installs end up
     * with different columns.
     */
    private static final int DATABASE_VERSION = 3;
	// Database Name
	private static final String DATABASE_NAME = "weatherFree";

	/**
	 * Kept from the constructor because onCreate receives only the database, yet it needs a
	 * Context to look up the account name for the user row.
	 */
	private Context context;

	/**
	 * Only records its arguments. The database file is neither created nor opened here, so
	 * building the helper is cheap and all schema work waits for the first getWritableDatabase or
	 * getReadableDatabase call.
	 */
	public WeatherDatabaseHelper(Context context) {
		// The null argument selects the default cursor factory.
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		this.context = context;
	}

    /**
     * Builds one row for either country table from a code and a name. The column names are fixed,
     * so countries and geonamesCountries must both keep countryCode and countryName. Each call
     * returns a new ContentValues, so the values passed to one insert are never reused by the
     * next.
     */
    private ContentValues buildCountryValues(String key, String value){
        ContentValues values = new ContentValues();
        values.put("countryCode", key);
        values.put("countryName", value);
        return values;
    }

	// Creating Tables
	@Override
	public void onCreate(SQLiteDatabase db) {

		// All tables are created before any seed rows are written, because the inserts below need
		// countries, geonamesCountries and user to exist. SQLiteOpenHelper runs onCreate inside a
		// transaction. If any statement here throws, every table and row is rolled back, the
		// version is not recorded, and onCreate runs again on the next open.
		db.execSQL(CREATE_LOCATIONS_TABLE);
		// This and the other weather and astronomy tables declare foreign keys to locations.id, so
		// locations is created first.
		db.execSQL(CREATE_WEATHER_CURRENT_CONDITION_TABLE);
		db.execSQL(CREATE_WEATHER_FORECAST_CONDITION_TABLE);
		db.execSQL(CREATE_WEATHER_FORECAST_CONDITION_HOURLY_TABLE);
		db.execSQL(CREATE_WEATHER_FORECAST_CONDITION_HOURLY_PLUS_TABLE);
		db.execSQL(CREATE_COUNTRIES_TABLE);
        db.execSQL(CREATE_GEONAMES_COUNTRIES_TABLE);
        db.execSQL(CREATE_ASTRONOMY_TABLE);
        // The user table is created last among the tables; its single row is inserted at the very
        // end of this method.
        db.execSQL(CREATE_USER_TABLE);

        // Seeds countries with 250 code-to-name rows, one insert each, in order of country name.
        // The table has no ordering of its own, so queries need ORDER BY to see this order. Each
        // return value is ignored, so a row that fails, such as a repeated code hitting the
        // primary key, is skipped silently while the rest still go in.
        db.insert("countries", null, buildCountryValues("AF", "Afghanistan"));
        db.insert("countries", null, buildCountryValues("AX", "Aland"));
        db.insert("countries", null, buildCountryValues("AL", "Albania"));
        db.insert("countries", null, buildCountryValues("DZ", "Algeria"));
        db.insert("countries", null, buildCountryValues("AS", "American Samoa"));
        db.insert("countries", null, buildCountryValues("AD", "Andorra"));
        db.insert("countries", null, buildCountryValues("AO", "Angola"));
        db.insert("countries", null, buildCountryValues("AI", "Anguilla"));
        db.insert("countries", null, buildCountryValues("AQ", "Antarctica"));
        db.insert("countries", null, buildCountryValues("AG", "Antigua and Barbuda"));

        db.insert("countries", null, buildCountryValues("AR", "Argentina"));
        db.insert("countries", null, buildCountryValues("AM", "Armenia"));
        db.insert("countries", null, buildCountryValues("AW", "Aruba"));
        db.insert("countries", null, buildCountryValues("AU", "Australia"));
        db.insert("countries", null, buildCountryValues("AT", "Austria"));
        db.insert("countries", null, buildCountryValues("AZ", "Azerbaijan"));
        db.insert("countries", null, buildCountryValues("BS", "Bahamas"));
        db.insert("countries", null, buildCountryValues("BH", "Bahrain"));
        db.insert("countries", null, buildCountryValues("BD", "Bangladesh"));
        db.insert("countries", null, buildCountryValues("BB", "Barbados"));

        db.insert("countries", null, buildCountryValues("BY", "Belarus"));
        db.insert("countries", null, buildCountryValues("BE", "Belgium"));
        db.insert("countries", null, buildCountryValues("BZ", "Belize"));
        db.insert("countries", null, buildCountryValues("BJ", "Benin"));
        db.insert("countries", null, buildCountryValues("BM", "Bermuda"));
        db.insert("countries", null, buildCountryValues("BT", "Bhutan"));
        db.insert("countries", null, buildCountryValues("BO", "Bolivia"));
        db.insert("countries", null, buildCountryValues("BQ", "Bonaire"));
        db.insert("countries", null, buildCountryValues("BA", "Bosnia and Herzegovina"));
        db.insert("countries", null, buildCountryValues("BW", "Botswana"));

        db.insert("countries", null, buildCountryValues("BV", "Bouvet Island"));
        db.insert("countries", null, buildCountryValues("BR", "Brazil"));
        db.insert("countries", null, buildCountryValues("IO", "British Indian Ocean Territory"));
        db.insert("countries", null, buildCountryValues("VG", "British Virgin Islands"));
        db.insert("countries", null, buildCountryValues("BN", "Brunei"));
        db.insert("countries", null, buildCountryValues("BG", "Bulgaria"));
        db.insert("countries", null, buildCountryValues("BF", "Burkina Faso"));
        db.insert("countries", null, buildCountryValues("BI", "Burundi"));
        db.insert("countries", null, buildCountryValues("KH", "Cambodia"));
        db.insert("countries", null, buildCountryValues("CM", "Cameroon"));

        db.insert("countries", null, buildCountryValues("CA", "Canada"));
        db.insert("countries", null, buildCountryValues("CV", "Cape Verde"));
        db.insert("countries", null, buildCountryValues("KY", "Cayman Islands"));
        db.insert("countries", null, buildCountryValues("CF", "Central African Republic"));
        db.insert("countries", null, buildCountryValues("TD", "Chad"));
        db.insert("countries", null, buildCountryValues("CL", "Chile"));
        db.insert("countries", null, buildCountryValues("CN", "China"));
        db.insert("countries", null, buildCountryValues("CX", "Christmas Island"));
        // Names travel through ContentValues as bound parameters, so brackets, apostrophes or
        // other punctuation in a name need no escaping. The string-built UPDATE in onUpgrade does
        // not work this way.
        db.insert("countries", null, buildCountryValues("CC", "Cocos [Keeling] Islands"));
        db.insert("countries", null, buildCountryValues("CO", "Colombia"));

        db.insert("countries", null, buildCountryValues("KM", "Comoros"));
        db.insert("countries", null, buildCountryValues("CD", "Congo"));
        db.insert("countries", null, buildCountryValues("CK", "Cook Islands"));
        db.insert("countries", null, buildCountryValues("CR", "Costa Rica"));
        db.insert("countries", null, buildCountryValues("HR", "Croatia"));
        db.insert("countries", null, buildCountryValues("CU", "Cuba"));
        db.insert("countries", null, buildCountryValues("CW", "Curacao"));
        db.insert("countries", null, buildCountryValues("CY", "Cyprus"));
        db.insert("countries", null, buildCountryValues("CZ", "Czechia"));
        db.insert("countries", null, buildCountryValues("DK", "Denmark"));

        db.insert("countries", null, buildCountryValues("DJ", "Djibouti"));
        db.insert("countries", null, buildCountryValues("DM", "Dominica"));
        db.insert("countries", null, buildCountryValues("DO", "Dominican Republic"));
        db.insert("countries", null, buildCountryValues("TL", "East Timor"));
        db.insert("countries", null, buildCountryValues("EC", "Ecuador"));
        db.insert("countries", null, buildCountryValues("EG", "Egypt"));
        db.insert("countries", null, buildCountryValues("SV", "El Salvador"));
        db.insert("countries", null, buildCountryValues("GQ", "Equatorial Guinea"));
        db.insert("countries", null, buildCountryValues("ER", "Eritrea"));
        db.insert("countries", null, buildCountryValues("EE", "Estonia"));

        db.insert("countries", null, buildCountryValues("ET", "Ethiopia"));
        db.insert("countries", null, buildCountryValues("FK", "Falkland Islands"));
        db.insert("countries", null, buildCountryValues("FO", "Faroe Islands"));
        db.insert("countries", null, buildCountryValues("FJ", "Fiji"));
        db.insert("countries", null, buildCountryValues("FI", "Finland"));
        db.insert("countries", null, buildCountryValues("FR", "France"));
        db.insert("countries", null, buildCountryValues("GF", "French Guiana"));
        db.insert("countries", null, buildCountryValues("PF", "French Polynesia"));
        db.insert("countries", null, buildCountryValues("TF", "French Southern Territories"));
        db.insert("countries", null, buildCountryValues("GA", "Gabon"));

        db.insert("countries", null, buildCountryValues("GM", "Gambia"));
        db.insert("countries", null, buildCountryValues("GE", "Georgia"));
        db.insert("countries", null, buildCountryValues("DE", "Germany"));
        db.insert("countries", null, buildCountryValues("GH", "Ghana"));
        db.insert("countries", null, buildCountryValues("GI", "Gibraltar"));
        db.insert("countries", null, buildCountryValues("GR", "Greece"));
        db.insert("countries", null, buildCountryValues("GL", "Greenland"));
        db.insert("countries", null, buildCountryValues("GD", "Grenada"));
        db.insert("countries", null, buildCountryValues("GP", "Guadeloupe"));
        db.insert("countries", null, buildCountryValues("GU", "Guam"));

        db.insert("countries", null, buildCountryValues("GT", "Guatemala"));
        db.insert("countries", null, buildCountryValues("GG", "Guernsey"));
        db.insert("countries", null, buildCountryValues("GN", "Guinea"));
        db.insert("countries", null, buildCountryValues("GW", "Guinea-Bissau"));
        db.insert("countries", null, buildCountryValues("GY", "Guyana"));
        db.insert("countries", null, buildCountryValues("HT", "Haiti"));
        db.insert("countries", null, buildCountryValues("HM", "Heard Island and McDonald Islands"));
        db.insert("countries", null, buildCountryValues("HN", "Honduras"));
        db.insert("countries", null, buildCountryValues("HK", "Hong Kong"));
        db.insert("countries", null, buildCountryValues("HU", "Hungary"));

        db.insert("countries", null, buildCountryValues("IS", "Iceland"));
        db.insert("countries", null, buildCountryValues("IN", "India"));
        db.insert("countries", null, buildCountryValues("ID", "Indonesia"));
        db.insert("countries", null, buildCountryValues("IR", "Iran"));
        db.insert("countries", null, buildCountryValues("IQ", "Iraq"));
        db.insert("countries", null, buildCountryValues("IE", "Ireland"));
        db.insert("countries", null, buildCountryValues("IM", "Isle of Man"));
        db.insert("countries", null, buildCountryValues("IL", "Israel"));
        db.insert("countries", null, buildCountryValues("IT", "Italy"));
        db.insert("countries", null, buildCountryValues("CI", "Ivory Coast"));

        db.insert("countries", null, buildCountryValues("JM", "Jamaica"));
        db.insert("countries", null, buildCountryValues("JP", "Japan"));
        db.insert("countries", null, buildCountryValues("JE", "Jersey"));
        db.insert("countries", null, buildCountryValues("JO", "Jordan"));
        db.insert("countries", null, buildCountryValues("KZ", "Kazakhstan"));
        db.insert("countries", null, buildCountryValues("KE", "Kenya"));
        db.insert("countries", null, buildCountryValues("KI", "Kiribati"));
        db.insert("countries", null, buildCountryValues("XK", "Kosovo"));
        db.insert("countries", null, buildCountryValues("KW", "Kuwait"));
        db.insert("countries", null, buildCountryValues("KG", "Kyrgyzstan"));

        db.insert("countries", null, buildCountryValues("LA", "Laos"));
        db.insert("countries", null, buildCountryValues("LV", "Latvia"));
        db.insert("countries", null, buildCountryValues("LB", "Lebanon"));
        db.insert("countries", null, buildCountryValues("LS", "Lesotho"));
        db.insert("countries", null, buildCountryValues("LR", "Liberia"));
        db.insert("countries", null, buildCountryValues("LY", "Libya"));
        db.insert("countries", null, buildCountryValues("LI", "Liechtenstein"));
        db.insert("countries", null, buildCountryValues("LT", "Lithuania"));
        db.insert("countries", null, buildCountryValues("LU", "Luxembourg"));
        db.insert("countries", null, buildCountryValues("MO", "Macao"));

        db.insert("countries", null, buildCountryValues("MK", "Macedonia"));
        db.insert("countries", null, buildCountryValues("MG", "Madagascar"));
        db.insert("countries", null, buildCountryValues("MW", "Malawi"));
        db.insert("countries", null, buildCountryValues("MY", "Malaysia"));
        db.insert("countries", null, buildCountryValues("MV", "Maldives"));
        db.insert("countries", null, buildCountryValues("ML", "Mali"));
        db.insert("countries", null, buildCountryValues("MT", "Malta"));
        db.insert("countries", null, buildCountryValues("MH", "Marshall Islands"));
        db.insert("countries", null, buildCountryValues("MQ", "Martinique"));
        db.insert("countries", null, buildCountryValues("MR", "Mauritania"));

        db.insert("countries", null, buildCountryValues("MU", "Mauritius"));
        db.insert("countries", null, buildCountryValues("YT", "Mayotte"));
        db.insert("countries", null, buildCountryValues("MX", "Mexico"));
        db.insert("countries", null, buildCountryValues("FM", "Micronesia"));
        db.insert("countries", null, buildCountryValues("MD", "Moldova"));
        db.insert("countries", null, buildCountryValues("MC", "Monaco"));
        db.insert("countries", null, buildCountryValues("MN", "Mongolia"));
        db.insert("countries", null, buildCountryValues("ME", "Montenegro"));
        db.insert("countries", null, buildCountryValues("MS", "Montserrat"));
        db.insert("countries", null, buildCountryValues("MA", "Morocco"));

        db.insert("countries", null, buildCountryValues("MZ", "Mozambique"));
        db.insert("countries", null, buildCountryValues("MM", "Myanmar [Burma]"));
        db.insert("countries", null, buildCountryValues("NA", "Namibia"));
        db.insert("countries", null, buildCountryValues("NR", "Nauru"));
        db.insert("countries", null, buildCountryValues("NP", "Nepal"));
        db.insert("countries", null, buildCountryValues("NL", "Netherlands"));
        db.insert("countries", null, buildCountryValues("NC", "New Caledonia"));
        db.insert("countries", null, buildCountryValues("NZ", "New Zealand"));
        db.insert("countries", null, buildCountryValues("NI", "Nicaragua"));
        db.insert("countries", null, buildCountryValues("NE", "Niger"));

        db.insert("countries", null, buildCountryValues("NG", "Nigeria"));
        db.insert("countries", null, buildCountryValues("NU", "Niue"));
        db.insert("countries", null, buildCountryValues("NF", "Norfolk Island"));
        db.insert("countries", null, buildCountryValues("KP", "North Korea"));
        db.insert("countries", null, buildCountryValues("MP", "Northern Mariana Islands"));
        db.insert("countries", null, buildCountryValues("NO", "Norway"));
        db.insert("countries", null, buildCountryValues("OM", "Oman"));
        db.insert("countries", null, buildCountryValues("PK", "Pakistan"));
        db.insert("countries", null, buildCountryValues("PW", "Palau"));
        db.insert("countries", null, buildCountryValues("PS", "Palestine"));

        db.insert("countries", null, buildCountryValues("PA", "Panama"));
        db.insert("countries", null, buildCountryValues("PG", "Papua New Guinea"));
        db.insert("countries", null, buildCountryValues("PY", "Paraguay"));
        db.insert("countries", null, buildCountryValues("PE", "Peru"));
        db.insert("countries", null, buildCountryValues("PH", "Philippines"));
        db.insert("countries", null, buildCountryValues("PN", "Pitcairn Islands"));
        db.insert("countries", null, buildCountryValues("PL", "Poland"));
        db.insert("countries", null, buildCountryValues("PT", "Portugal"));
        db.insert("countries", null, buildCountryValues("PR", "Puerto Rico"));
        db.insert("countries", null, buildCountryValues("QA", "Qatar"));

        db.insert("countries", null, buildCountryValues("CG", "Republic of the Congo"));
        // Non-ASCII names such as this one are passed as Java strings and stored as SQLite text as
        // given.
        db.insert("countries", null, buildCountryValues("RE", "Réunion"));
        db.insert("countries", null, buildCountryValues("RO", "Romania"));
        db.insert("countries", null, buildCountryValues("RU", "Russia"));
        db.insert("countries", null, buildCountryValues("RW", "Rwanda"));
        db.insert("countries", null, buildCountryValues("BL", "Saint Barthélemy"));
        db.insert("countries", null, buildCountryValues("SH", "Saint Helena"));
        db.insert("countries", null, buildCountryValues("KN", "Saint Kitts and Nevis"));
        db.insert("countries", null, buildCountryValues("LC", "Saint Lucia"));
        db.insert("countries", null, buildCountryValues("MF", "Saint Martin"));

        db.insert("countries", null, buildCountryValues("PM", "Saint Pierre and Miquelon"));
        db.insert("countries", null, buildCountryValues("VC", "Saint Vincent and the Grenadines"));
        db.insert("countries", null, buildCountryValues("WS", "Samoa"));
        db.insert("countries", null, buildCountryValues("SM", "San Marino"));
        db.insert("countries", null, buildCountryValues("ST", "São Tomé and Príncipe"));
        db.insert("countries", null, buildCountryValues("SA", "Saudi Arabia"));
        db.insert("countries", null, buildCountryValues("SN", "Senegal"));
        db.insert("countries", null, buildCountryValues("RS", "Serbia"));
        db.insert("countries", null, buildCountryValues("SC", "Seychelles"));
        db.insert("countries", null, buildCountryValues("SL", "Sierra Leone"));

        db.insert("countries", null, buildCountryValues("SG", "Singapore"));
        db.insert("countries", null, buildCountryValues("SX", "Sint Maarten"));
        db.insert("countries", null, buildCountryValues("SK", "Slovakia"));
        db.insert("countries", null, buildCountryValues("SI", "Slovenia"));
        db.insert("countries", null, buildCountryValues("SB", "Solomon Islands"));
        db.insert("countries", null, buildCountryValues("SO", "Somalia"));
        db.insert("countries", null, buildCountryValues("ZA", "South Africa"));
        db.insert("countries", null, buildCountryValues("GS", "South Georgia and the South Sandwich Islands"));
        db.insert("countries", null, buildCountryValues("KR", "South Korea"));
        db.insert("countries", null, buildCountryValues("SS", "South Sudan"));

        db.insert("countries", null, buildCountryValues("ES", "Spain"));
        db.insert("countries", null, buildCountryValues("LK", "Sri Lanka"));
        db.insert("countries", null, buildCountryValues("SD", "Sudan"));
        db.insert("countries", null, buildCountryValues("SR", "Suriname"));
        db.insert("countries", null, buildCountryValues("SJ", "Svalbard and Jan Mayen"));
        db.insert("countries", null, buildCountryValues("SZ", "Swaziland"));
        db.insert("countries", null, buildCountryValues("SE", "Sweden"));
        db.insert("countries", null, buildCountryValues("CH", "Switzerland"));
        db.insert("countries", null, buildCountryValues("SY", "Syria"));
        db.insert("countries", null, buildCountryValues("TW", "Taiwan"));

        db.insert("countries", null, buildCountryValues("TJ", "Tajikistan"));
        db.insert("countries", null, buildCountryValues("TZ", "Tanzania"));
        db.insert("countries", null, buildCountryValues("TH", "Thailand"));
        db.insert("countries", null, buildCountryValues("TG", "Togo"));
        db.insert("countries", null, buildCountryValues("TK", "Tokelau"));
        db.insert("countries", null, buildCountryValues("TO", "Tonga"));
        db.insert("countries", null, buildCountryValues("TT", "Trinidad and Tobago"));
        db.insert("countries", null, buildCountryValues("TN", "Tunisia"));
        db.insert("countries", null, buildCountryValues("TR", "Turkey"));
        db.insert("countries", null, buildCountryValues("TM", "Turkmenistan"));

        db.insert("countries", null, buildCountryValues("TC", "Turks and Caicos Islands"));
        db.insert("countries", null, buildCountryValues("TV", "Tuvalu"));
        db.insert("countries", null, buildCountryValues("UM", "U.S. Minor Outlying Islands"));
        db.insert("countries", null, buildCountryValues("VI", "U.S. Virgin Islands"));
        db.insert("countries", null, buildCountryValues("UG", "Uganda"));
        db.insert("countries", null, buildCountryValues("UA", "Ukraine"));
        db.insert("countries", null, buildCountryValues("AE", "United Arab Emirates"));
        db.insert("countries", null, buildCountryValues("GB", "United Kingdom"));
        db.insert("countries", null, buildCountryValues("US", "United States"));
        db.insert("countries", null, buildCountryValues("UY", "Uruguay"));

        db.insert("countries", null, buildCountryValues("UZ", "Uzbekistan"));
        db.insert("countries", null, buildCountryValues("VU", "Vanuatu"));
        db.insert("countries", null, buildCountryValues("VA", "Vatican City"));
        db.insert("countries", null, buildCountryValues("VE", "Venezuela"));
        db.insert("countries", null, buildCountryValues("VN", "Vietnam"));
        db.insert("countries", null, buildCountryValues("WF", "Wallis and Futuna"));
        db.insert("countries", null, buildCountryValues("EH", "Western Sahara"));
        db.insert("countries", null, buildCountryValues("YE", "Yemen"));
        db.insert("countries", null, buildCountryValues("ZM", "Zambia"));
        db.insert("countries", null, buildCountryValues("ZW", "Zimbabwe"));

        // Fills geonamesCountries with its own list of 72 rows, ordered by code rather than by
        // name. It is kept apart from countries, so the two lists can be read separately.
        db.insert("geonamesCountries", null, buildCountryValues("AD", "Andorra"));
        db.insert("geonamesCountries", null, buildCountryValues("AR", "Argentina"));
        db.insert("geonamesCountries", null, buildCountryValues("AS", "American Samoa"));
        db.insert("geonamesCountries", null, buildCountryValues("AT", "Austria"));
        db.insert("geonamesCountries", null, buildCountryValues("AU", "Australia"));
        db.insert("geonamesCountries", null, buildCountryValues("BD", "Bangladesh"));
        db.insert("geonamesCountries", null, buildCountryValues("BE", "Belgium"));
        db.insert("geonamesCountries", null, buildCountryValues("BG", "Bulgaria"));
        db.insert("geonamesCountries", null, buildCountryValues("BR", "Brazil"));
        db.insert("geonamesCountries", null, buildCountryValues("CA", "Canada"));
        db.insert("geonamesCountries", null, buildCountryValues("CH", "Switzerland"));
        db.insert("geonamesCountries", null, buildCountryValues("CZ", "Czechia"));
        db.insert("geonamesCountries", null, buildCountryValues("DE", "Germany"));
        db.insert("geonamesCountries", null, buildCountryValues("DK", "Denmark"));
        db.insert("geonamesCountries", null, buildCountryValues("DO", "Dominican Republic"));
        db.insert("geonamesCountries", null, buildCountryValues("DZ", "Algeria"));
        db.insert("geonamesCountries", null, buildCountryValues("ES", "Spain"));
        db.insert("geonamesCountries", null, buildCountryValues("FI", "Finland"));
        db.insert("geonamesCountries", null, buildCountryValues("FO", "Faroe Islands"));
        db.insert("geonamesCountries", null, buildCountryValues("FR", "France"));
        db.insert("geonamesCountries", null, buildCountryValues("GB", "United Kingdom"));
        db.insert("geonamesCountries", null, buildCountryValues("GF", "French Guiana"));
        db.insert("geonamesCountries", null, buildCountryValues("GG", "Guernsey"));
        db.insert("geonamesCountries", null, buildCountryValues("GL", "Greenland"));
        db.insert("geonamesCountries", null, buildCountryValues("GP", "Guadeloupe"));
        db.insert("geonamesCountries", null, buildCountryValues("GR", "Greece"));
        db.insert("geonamesCountries", null, buildCountryValues("GT", "Guatemala"));
        db.insert("geonamesCountries", null, buildCountryValues("GU", "Guam"));
        db.insert("geonamesCountries", null, buildCountryValues("GY", "Guyana"));
        db.insert("geonamesCountries", null, buildCountryValues("HR", "Croatia"));
        db.insert("geonamesCountries", null, buildCountryValues("HU", "Hungary"));
        db.insert("geonamesCountries", null, buildCountryValues("IM", "Isle of Man"));
        db.insert("geonamesCountries", null, buildCountryValues("IN", "India"));
        db.insert("geonamesCountries", null, buildCountryValues("IS", "Iceland"));
        db.insert("geonamesCountries", null, buildCountryValues("IT", "Italy"));
        db.insert("geonamesCountries", null, buildCountryValues("JE", "Jersey"));
        db.insert("geonamesCountries", null, buildCountryValues("JP", "Japan"));
        db.insert("geonamesCountries", null, buildCountryValues("LI", "Liechtenstein"));
        db.insert("geonamesCountries", null, buildCountryValues("LK", "Sri Lanka"));
        db.insert("geonamesCountries", null, buildCountryValues("LT", "Lithuania"));
        db.insert("geonamesCountries", null, buildCountryValues("LU", "Luxembourg"));
        db.insert("geonamesCountries", null, buildCountryValues("MC", "Monaco"));
        db.insert("geonamesCountries", null, buildCountryValues("MD", "Moldova"));
        db.insert("geonamesCountries", null, buildCountryValues("MH", "Marshall Islands"));
        db.insert("geonamesCountries", null, buildCountryValues("MK", "Macedonia"));
        db.insert("geonamesCountries", null, buildCountryValues("MP", "Northern Mariana Islands"));
        db.insert("geonamesCountries", null, buildCountryValues("MQ", "Martinique"));
        db.insert("geonamesCountries", null, buildCountryValues("MX", "Mexico"));
        db.insert("geonamesCountries", null, buildCountryValues("MY", "Malaysia"));
        db.insert("geonamesCountries", null, buildCountryValues("NL", "Netherlands"));
        db.insert("geonamesCountries", null, buildCountryValues("NO", "Norway"));
        db.insert("geonamesCountries", null, buildCountryValues("NZ", "New Zealand"));
        db.insert("geonamesCountries", null, buildCountryValues("PH", "Philippines"));
        db.insert("geonamesCountries", null, buildCountryValues("PK", "Pakistan"));
        db.insert("geonamesCountries", null, buildCountryValues("PL", "Poland"));
        db.insert("geonamesCountries", null, buildCountryValues("PM", "Saint Pierre and Miquelon"));
        db.insert("geonamesCountries", null, buildCountryValues("PR", "Puerto Rico"));
        db.insert("geonamesCountries", null, buildCountryValues("PT", "Portugal"));
        db.insert("geonamesCountries", null, buildCountryValues("RE", "Réunion"));
        db.insert("geonamesCountries", null, buildCountryValues("RU", "Russia"));
        db.insert("geonamesCountries", null, buildCountryValues("SE", "Sweden"));
        db.insert("geonamesCountries", null, buildCountryValues("SI", "Slovenia"));
        db.insert("geonamesCountries", null, buildCountryValues("SJ", "Svalbard and Jan Mayen"));
        db.insert("geonamesCountries", null, buildCountryValues("SK", "Slovakia"));
        db.insert("geonamesCountries", null, buildCountryValues("SM", "San Marino"));
        db.insert("geonamesCountries", null, buildCountryValues("TH", "Thailand"));
        db.insert("geonamesCountries", null, buildCountryValues("TR", "Turkey"));
        db.insert("geonamesCountries", null, buildCountryValues("US", "United States"));
        db.insert("geonamesCountries", null, buildCountryValues("VA", "Vatican City"));
        db.insert("geonamesCountries", null, buildCountryValues("VI", "U.S. Virgin Islands"));
        db.insert("geonamesCountries", null, buildCountryValues("YT", "Mayotte"));
        db.insert("geonamesCountries", null, buildCountryValues("ZA", "South Africa"));

        // Seeds the single user row. Only email is put, so the other user columns are NULL.
        ContentValues userValues = new ContentValues();

        // The account name comes from AccountUtils through the stored Context, and the value it
        // returns is written as the email.
        userValues.put("email", AccountUtils.getAccountName(context));
        // Runs last, after both country lists, within the same creation transaction, so a failure
        // here also rolls back the tables and country rows.
        db.insert("user", null, userValues);

    }

	// Upgrading database
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		// The guards are separate ifs rather than else-ifs, so steps accumulate. A database at
		// version 1 runs this block and then the version 3 block; one at version 2 runs only the
		// version 3 block. A fresh install never comes here, because onCreate already builds the
		// current schema. Like onCreate, this runs inside one transaction opened by
		// SQLiteOpenHelper.
		if (oldVersion < 2){
			// ALTER TABLE ADD COLUMN gives existing rows NULL in the new column. The UPDATE
			// statements at the end of this block then fill idProvider on all old forecast rows.
			db.execSQL("alter table weatherForecastCondition add column idProvider INTEGER");
			db.execSQL("alter table weatherForecastConditionHourly add column idProvider INTEGER");
			db.execSQL("alter table weatherForecastConditionHourlyPlus add column idProvider INTEGER");
			// Current-condition rows gain lastUpdate and the min/max temperatures. No UPDATE
			// follows for these, so they stay NULL on existing rows until rewritten.
			db.execSQL("alter table weatherCurrentCondition add column lastUpdate DATETIME");
			db.execSQL("alter table weatherCurrentCondition add column tempMinC INTEGER");
			db.execSQL("alter table weatherCurrentCondition add column tempMinF INTEGER");
			db.execSQL("alter table weatherCurrentCondition add column tempMaxC INTEGER");
			db.execSQL("alter table weatherCurrentCondition add column tempMaxF INTEGER");
			// Rewrites lastUpdate on every location row, since the statement has no WHERE clause.
			// The current UTC time is formatted as yyyy-MM-dd HH:mm:ss, passed to
			// DateUtils.addMinutes with -360 (six hours in minutes), and the returned string is
			// spliced into the SQL between single quotes.
			db.execSQL("update locations set lastUpdate='" + DateUtils.addMinutes(DateUtils.formatUtcNow("yyyy-MM-dd HH:mm:ss"), -360) + "'");
            // Sets idProvider to 1 on every existing row of the three forecast tables, so no
            // pre-existing forecast row keeps a NULL provider.
            db.execSQL("update weatherForecastCondition set idProvider=1");
            db.execSQL("update weatherForecastConditionHourly set idProvider=1");
            db.execSQL("update weatherForecastConditionHourlyPlus set idProvider=1");
		}

		// Adds the version 3 columns. For a database coming from version 1, this block relies on
		// the version 2 block having run first, because its UPDATE statements write idProvider,
		// which that block adds.
		if (oldVersion < 3){

            // The part-of-day temperatures are added Celsius first, then Fahrenheit, in the same
            // order as CREATE_WEATHER_FORECAST_CONDITION_TABLE. Existing daily rows get NULL in
            // all eight columns.
            db.execSQL("alter table weatherForecastCondition add column tempMorningC INTEGER");
            db.execSQL("alter table weatherForecastCondition add column tempDayC INTEGER");
            db.execSQL("alter table weatherForecastCondition add column tempEveningC INTEGER");
            db.execSQL("alter table weatherForecastCondition add column tempNightC INTEGER");
            db.execSQL("alter table weatherForecastCondition add column tempMorningF INTEGER");
            db.execSQL("alter table weatherForecastCondition add column tempDayF INTEGER");
            db.execSQL("alter table weatherForecastCondition add column tempEveningF INTEGER");
            db.execSQL("alter table weatherForecastCondition add column tempNightF INTEGER");
			// ALTER TABLE appends columns after the existing ones. On upgraded databases, column
			// positions in the daily table therefore differ from a fresh install, and readers must
			// find columns by name rather than by index.
			db.execSQL("alter table weatherForecastCondition add column humidity INTEGER");
            db.execSQL("alter table weatherForecastCondition add column pressure INTEGER");
			db.execSQL("alter table weatherForecastCondition add column cloudcover INTEGER");
			// Added without the CURRENT_TIMESTAMP default that CREATE_LOCATIONS_TABLE gives this
			// column. Existing locations get NULL here, while rows on new installs get the
			// insertion time, so readers of this stamp must handle both.
			db.execSQL("alter table locations add column lastUpdateForecastOwm DATETIME");
			// weatherDesc is added to both hourly tables together so they keep the same columns.
			db.execSQL("alter table weatherForecastConditionHourly add column weatherDesc NVARCHAR(200)");
			db.execSQL("alter table weatherForecastConditionHourlyPlus add column weatherDesc NVARCHAR(200)");
            // Runs the same idProvider fill as the version 2 block. For a database coming from
            // version 1, these rows are written again with the same value, which leaves the result
            // unchanged.
            db.execSQL("update weatherForecastCondition set idProvider=1");
            db.execSQL("update weatherForecastConditionHourly set idProvider=1");
            db.execSQL("update weatherForecastConditionHourlyPlus set idProvider=1");

        }

	}
}
