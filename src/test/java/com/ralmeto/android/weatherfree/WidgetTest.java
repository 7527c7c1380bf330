/*
 * Robolectric tests that add the app's widgets the way a home screen would and check what the user
 * then sees. place() builds the widget from its provider's meta-data, checks that the configure
 * intent resolves to WidgetConfigure, and keeps that screen in configure. pickCity and
 * onBackPressed then save the choice. fire() sets off the widget's alarm, starts the WidgetService
 * the alarm names and waits for the redrawn view. All tests share the shadow widget manager, the
 * shadow alarm manager and the default preferences, where each widget's settings sit under
 * "widget" + id + "time" and "widget" + id + "location".
 */
package com.ralmeto.android.weatherfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Rect;
import android.net.Uri;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralmeto.android.weatherfree.database.Astronomy;
import com.ralmeto.android.weatherfree.database.BasicCrudHelper;
import com.ralmeto.android.weatherfree.database.QueryParams;
import com.ralmeto.android.weatherfree.widget.WidgetConfigure;
import com.ralmeto.android.weatherfree.widget.WidgetMediumProvider;
import com.ralmeto.android.weatherfree.widget.WidgetService;
import com.ralmeto.android.weatherfree.widget.WidgetSmallProvider;

import example.weatherdata.WeatherDataServer;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

    /**
     * Namespace of the android: attributes read from the provider XML.
     */
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager home = shadowOf(AppWidgetManager.getInstance(app));
    private final ShadowAlarmManager device = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    /**
     * The configuration screen of the widget placed last. place() replaces it, so pickCity and
     * back act only on the newest widget.
     */
    private WidgetConfigure configure;

    /** Places a widget as a home screen does: the provider's meta-data names its layout and configuration screen. */
    private int place(Class<? extends AppWidgetProvider> provider) throws Exception {
        ComponentName component = new ComponentName(app, provider);
        XmlResourceParser xml = providerXml(provider);
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = component;
        // The provider XML names the configuration activity by class name, and the configure
        // intent below is addressed to it.
        info.configure = new ComponentName(app, xml.getAttributeValue(ANDROID, "configure"));
        // initialLayout gives the layout the home screen shows until the provider draws; the
        // default is 0 when the attribute is absent.
        int id = home.createWidget(provider, xml.getAttributeResourceValue(ANDROID, "initialLayout", 0));
        // Registers the info under this id, so the widget's provider and configure component can
        // be looked up by id.
        home.putWidgetInfo(id, info);
        Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setComponent(info.configure)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
        // Fails before the screen is built if the manifest does not resolve this component to
        // WidgetConfigure.
        assertEquals(WidgetConfigure.class.getName(), app.getPackageManager().resolveActivity(configure, 0).activityInfo.name);
        this.configure = Robolectric.buildActivity(WidgetConfigure.class, configure).setup().get();
        return id;
    }

    /** The provider file the provider's meta-data names, at its appwidget-provider tag. */
    private XmlResourceParser providerXml(Class<? extends AppWidgetProvider> provider) throws Exception {
        XmlResourceParser xml = app.getPackageManager().getReceiverInfo(new ComponentName(app, provider), PackageManager.GET_META_DATA)
                .loadXmlMetaData(app.getPackageManager(), AppWidgetManager.META_DATA_APPWIDGET_PROVIDER);
        // The parser starts before the document. This loop moves to the first start tag, the
        // appwidget-provider element, so that attribute reads see its attributes.
        while (xml.getEventType() != XmlPullParser.START_TAG) {
            xml.next();
        }
        return xml;
    }

    /**
     * Lays the drawn widget out in the cells a home screen gives its declared minimum size (70 n - 30 dp each way)
     * and checks that each view WidgetService fills has a height and lies inside the widget.
     */
    private void assertShownWhole(Class<? extends AppWidgetProvider> provider, View widget, int... filled) throws Exception {
        TypedArray declared = app.getResources().obtainAttributes(providerXml(provider),
                new int[] { android.R.attr.minWidth, android.R.attr.minHeight });
        float density = app.getResources().getDisplayMetrics().density;
        int[] size = new int[2];
        for (int i = 0; i < 2; i++) {
            // Cells are rounded up from the dp size. minWidth 100 dp gives (100 + 30) / 70 = 1.86,
            // so 2 cells, and 70 * 2 - 30 = 110 dp. A size already of the form 70 n - 30, such as
            // 40 dp, keeps its value. The result is then turned back into pixels with the density.
            int cells = (int) Math.ceil((declared.getDimension(i, 0) / density + 30) / 70);
            size[i] = Math.round((70 * cells - 30) * density);
        }
        declared.recycle();
        // EXACTLY forces the widget to that size, as a home-screen cell would, before layout
        // positions the children.
        widget.measure(MeasureSpec.makeMeasureSpec(size[0], MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(size[1], MeasureSpec.EXACTLY));
        widget.layout(0, 0, size[0], size[1]);
        for (int id : filled) {
            View view = widget.findViewById(id);
            String name = app.getResources().getResourceEntryName(id);
            // The view's own rectangle is moved into the widget's coordinates, so nested views are
            // compared against the widget box.
            Rect bounds = new Rect(0, 0, view.getWidth(), view.getHeight());
            ((ViewGroup) widget).offsetDescendantRectToMyCoords(view, bounds);
            assertTrue(name + " has no height", bounds.height() > 0);
            assertTrue(name + " " + bounds + " lies outside " + size[0] + "x" + size[1], new Rect(0, 0, size[0], size[1]).contains(bounds));
        }
    }

    /** The repeating alarm the provider keeps for this widget. */
    private ScheduledAlarm alarm(int id) {
        // The alarm is matched by the intent data URI that carries the widget id. The loop returns
        // null when there is none, which the delete test relies on.
        for (ScheduledAlarm alarm : device.getScheduledAlarms()) {
            if (shadowOf(alarm.operation).getSavedIntent().getData().toString().equals("imgwidget://widget/id/" + id)) {
                return alarm;
            }
        }
        return null;
    }

    /** Fires the widget's alarm; the device starts the service it names, which draws the widget. */
    private View fire(int id) {
        View shown = home.getViewFor(id);
        if (shown != null) {
            // Blanked so that the service's next draw can be told apart from the last one.
            ((TextView) shown.findViewById(R.id.valueLastUpdate)).setText("");
        }
        device.fireAlarm(alarm(id));
        // Takes the service start the alarm queued; if the alarm started nothing, this is null and
        // the next line throws.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(WidgetService.class.getName(), started.getComponent().getClassName());
        // Creates the service and delivers the start with startId 1, as the system would after the
        // alarm.
        Robolectric.buildService(WidgetService.class, started).create().startCommand(0, 1);
        // Each poll runs 100 ms of posted main-thread work. The wait ends once the view exists and
        // shows a last-update text again.
        TestSupport.waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            View widget = home.getViewFor(id);
            return widget != null && text(widget, R.id.valueLastUpdate).length() > 0;
        });
        return home.getViewFor(id);
    }

    private static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    /** The city entry the user picks in the configuration's city list. */
    private void pickCity(String city) {
        ListPreference cities = (ListPreference) configure.findPreference("widget_location");
        // Maps the shown city name to its stored value by list position. A name not in the list
        // gives index -1 and throws.
        cities.setValue(cities.getEntryValues()[Arrays.asList(cities.getEntries()).indexOf(city)].toString());
    }

    private static void twoCities() {
        TestSupport.startAndAgree();
        // Paris is saved as the default and Lyon is not, so the configuration offers Paris unless
        // another city is picked.
        TestSupport.saveCity("Paris", "48.8534", "2.3488", true);
        TestSupport.saveCity("Lyon", "45.76404", "4.83566", false);
    }

    /**
     * The full path most tests use: cities, placement, pick, back to save, and one draw.
     */
    private int placedAndDrawn(Class<? extends AppWidgetProvider> provider, String city) throws Exception {
        twoCities();
        int id = place(provider);
        pickCity(city);
        configure.onBackPressed();
        fire(id);
        return id;
    }

    private Object astronomy(String locationId) {
        // Only the id is read, since the check is whether any row exists for that location; the
        // helper returns null otherwise.
        QueryParams query = new QueryParams("astronomy");
        query.setColumns(new String[] { "id" });
        query.setSelection("idLocation = ?");
        query.setSelectionArgs(new String[] { locationId });
        return new BasicCrudHelper(app).findFirst(query, Astronomy.class);
    }

    @Test
    public void placingAWidgetOpensItsConfigurationAndBackSavesIt() throws Exception {
        twoCities();
        int id = place(WidgetMediumProvider.class);
        // With no choice made yet, the default city is offered.
        assertEquals("Paris", ((ListPreference) configure.findPreference("widget_location")).getEntry());
        ((ListPreference) configure.findPreference("widget_time")).setValue("30");
        pickCity("Lyon");
        configure.onBackPressed();

        // Back counts as saving: RESULT_OK together with the widget id tells the home screen to
        // keep the widget.
        assertEquals(Activity.RESULT_OK, shadowOf(configure).getResultCode());
        assertEquals(id, shadowOf(configure).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
        assertTrue(configure.isFinishing());
        assertEquals("30", prefs.getString("widget" + id + "time", null));
        assertEquals("Lyon", text(fire(id), R.id.labelCity));
        assertEquals(30 * 60000L, alarm(id).interval);
    }

    @Test
    public void withoutACityTheConfigurationTellsSoAndCloses() throws Exception {
        TestSupport.startAndAgree();
        place(WidgetSmallProvider.class);
        // With no saved city, the screen shows a message instead of the settings.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(app.getString(R.string.msg_widget_no_location), shadowOf(dialog).getMessage().toString());
        // The positive button closes the configuration at once.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(configure.isFinishing());

        // Back closes the message, and back again leaves with the placement cancelled.
        place(WidgetSmallProvider.class);
        ShadowAlertDialog.getLatestDialog().onBackPressed();
        configure.onBackPressed();
        assertTrue(configure.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(configure).getResultCode());
    }

    @Test
    public void withoutADefaultCityTheFirstCityIsOffered() throws Exception {
        TestSupport.startAndAgree();
        TestSupport.saveCity("Lyon", "45.76404", "4.83566", false);
        place(WidgetSmallProvider.class);
        // Without a default city, the first saved city is preselected.
        assertEquals("Lyon", ((ListPreference) configure.findPreference("widget_location")).getEntry());
    }

    /**
     * Native graphics mode, so the widget is measured and drawn with real graphics for
     * assertShownWhole and the image check.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theAlarmStartsTheServiceWhichDrawsTheWeather() throws Exception {
        int smallId = placedAndDrawn(WidgetSmallProvider.class, "Paris");
        View small = home.getViewFor(smallId);
        // Drawing the widget also fetched astronomy for the widget's saved location id.
        assertNotNull(astronomy(prefs.getString("widget" + smallId + "location", null)));
        assertEquals("Paris", text(small, R.id.labelCity));
        // The small widget joins number and unit, as in "21°C". The day field holds two
        // temperatures, possibly across lines, hence (?s).
        assertTrue(text(small, R.id.valueCurrentTemp), text(small, R.id.valueCurrentTemp).matches("-?\\d+°C"));
        assertTrue(text(small, R.id.valueTempDay), text(small, R.id.valueTempDay).matches("(?s).*-?\\d+°.*-?\\d+°"));
        assertFalse(text(small, R.id.valueDescription).isEmpty());
        assertTrue(text(small, R.id.valueLastUpdate), text(small, R.id.valueLastUpdate).matches("\\d\\d/\\d\\d/\\d{4} \\d+:\\d\\d"));
        assertNotNull(((ImageView) small.findViewById(R.id.widgetImage)).getDrawable());
        assertShownWhole(WidgetSmallProvider.class, small, R.id.labelCity, R.id.valueLastUpdate, R.id.widgetImage,
                R.id.valueCurrentTemp, R.id.valueTempDay, R.id.valueDescription);

        // Placed without picking a city, so it keeps the default Paris, reusing the cities saved
        // earlier in this test.
        int id = place(WidgetMediumProvider.class);
        configure.onBackPressed();
        View medium = fire(id);
        assertEquals("Paris", text(medium, R.id.labelCity));
        // The medium widget shows the number alone and puts the unit in its own field.
        assertTrue(text(medium, R.id.valueCurrentTemp).matches("-?\\d+"));
        assertEquals("°C", text(medium, R.id.valueUnitTemp));
        String feelsLike = text(medium, R.id.valueHeatIndex);
        // The feels-like field is either empty or the label text with a whole number; the label
        // string becomes the pattern, with "-?\\d+" put in its placeholder.
        assertTrue(feelsLike, feelsLike.isEmpty() || feelsLike.matches(app.getString(R.string.label_heat_index, "-?\\d+")));
        assertShownWhole(WidgetMediumProvider.class, medium, R.id.labelCity, R.id.valueLastUpdate, R.id.widgetImage,
                R.id.valueCurrentTemp, R.id.valueUnitTemp, R.id.valueHeatIndex, R.id.valueTempDay, R.id.valueDescription);
    }

    @Test
    public void tappingRefreshUpdatesTheWidget() throws Exception {
        int id = placedAndDrawn(WidgetSmallProvider.class, "Paris");
        // The alarm pending before the tap, kept to check that the tap cancels it.
        PendingIntent scheduled = alarm(id).operation;
        prefs.edit().putString("weather_unit", "1").commit();
        home.getViewFor(id).findViewById(R.id.linearLayoutRefresh).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shadowOf(scheduled).isCanceled());
        // The redraw after refresh shows °F, so refresh reads the unit preference changed just
        // before the tap.
        assertTrue(text(fire(id), R.id.valueCurrentTemp).endsWith("°F"));
    }

    @Test
    public void tappingTheConditionsOpensTheAppForTheWidgetsCity() throws Exception {
        int id = placedAndDrawn(WidgetMediumProvider.class, "Lyon");
        // Opens the app on the widget's city, Lyon, not on the default Paris.
        home.getViewFor(id).findViewById(R.id.LinearLayoutCurrentCondition).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(WeatherActivity.class.getName(), open.getComponent().getClassName());
        WeatherActivity activity = Robolectric.buildActivity(WeatherActivity.class, open).setup().get();
        TextView city = activity.findViewById(R.id.valueCity);
        // The city name is filled in after setup() returns, so the test waits for it.
        TestSupport.waitFor(() -> city.getText().length() > 0);
        assertEquals("Lyon", city.getText().toString());
    }

    @Test
    public void deletingTheWidgetCancelsItsAlarmAndRemovesItsSettings() throws Exception {
        int id = placedAndDrawn(WidgetSmallProvider.class, "Paris");
        // Sent to the small provider, as the system does when the user removes the widget.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED)
                .setComponent(new ComponentName(app, WidgetSmallProvider.class)).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
        // Lets the broadcast run on the main looper before the checks.
        ShadowLooper.idleMainLooper();
        assertNull(alarm(id));
        assertFalse(prefs.contains("widget" + id + "time"));
        assertFalse(prefs.contains("widget" + id + "location"));
    }

    @Test
    public void serverDownKeepsTheStoredWeatherAndARemovedCityShowsAnError() throws Exception {
        int id = placedAndDrawn(WidgetSmallProvider.class, "Lyon");
        String temperature = text(home.getViewFor(id), R.id.valueCurrentTemp);
        // Stops the test data server. The finally block restarts it so that later tests get data
        // again.
        WeatherDataServer.stop();
        try {
            View widget = fire(id);
            assertEquals("Lyon", text(widget, R.id.labelCity));
            // A failed fetch leaves the last drawn weather in place.
            assertEquals(temperature, text(widget, R.id.valueCurrentTemp));

            ManageCitiesActivity cities = Robolectric.buildActivity(ManageCitiesActivity.class).setup().get();
            // Removes Lyon as the remove button would, by its stored location id and name, clicked
            // with no dialog.
            new RemoveCityListener(cities, prefs.getString("widget" + id + "location", null), "Lyon").onClick(null, 0);
            // Once its city is gone, the next draw shows the error title where the update time
            // goes.
            assertEquals(app.getString(R.string.title_error), text(fire(id), R.id.valueLastUpdate));
        } finally {
            WeatherDataServer.start();
        }
    }
}
