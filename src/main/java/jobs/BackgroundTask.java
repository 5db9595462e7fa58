package jobs;

import android.os.Handler;
import android.util.Log;

import com.elrario.sanatan.hindicalender.All_Activity.Calendar_Activity;

import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.rashi.RashiAdapter;

import models.Holiday;

/**
 * Work run off the main thread for an activity; kind selects the work.
 */
public final class BackgroundTask implements Runnable {
    public final Calendar_Activity activity;
    public final String monthLabel;
    public final Handler handler;
    public final int kind;
    /**
     * The list the activity created for this load; a later load brings its own.
     */
    public final ArrayList entries;

    public BackgroundTask(Calendar_Activity activity, String monthLabel, Handler handler, int kind) {
        this.activity = activity;
        this.monthLabel = monthLabel;
        this.handler = handler;
        this.kind = kind;
        this.entries = activity.entries;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 26:
                loadMonthEvents();
                return;
        }
    }

    /**
     * Reads festival.json, takes the month whose "cat_month" equals monthLabel ("MMM yyyy") and
     * adds its days as Holiday rows. The list is then shown on the main thread, empty when no month
     * matches or the asset cannot be read or parsed.
     */
    private void loadMonthEvents() {
        try {
            InputStream stream = activity.getAssets().open("festival.json");
            byte[] buffer = new byte[stream.available()];
            stream.read(buffer);
            stream.close();
            JSONArray months = new JSONObject(new String(buffer, "UTF-8")).getJSONArray("festival");
            for (int i = 0; i < months.length(); i++) {
                JSONObject month = months.getJSONObject(i);
                if (monthLabel.equals(month.getString("cat_month"))) {
                    JSONArray days = month.getJSONArray("holiday_data");
                    for (int j = 0; j < days.length(); j++) {
                        Holiday holiday = new Holiday();
                        holiday.day = days.getJSONObject(j).getString("Day");
                        holiday.holidayName = days.getJSONObject(j).getString("Holiday_Name");
                        entries.add(holiday);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("BackgroundTask", "events of " + monthLabel + ": " + e.getMessage());
            entries.clear();
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A load for a month the user has already left shows nothing; only the latest
                // list is the activity's. Any view type outside 0 to 16 gives Holiday rows.
                if (activity.entries == entries) {
                    activity.recyclerView.setAdapter(new RashiAdapter(activity, entries, 17));
                }
            }
        });
    }
}
