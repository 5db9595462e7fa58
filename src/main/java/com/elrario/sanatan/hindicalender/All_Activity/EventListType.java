package com.elrario.sanatan.hindicalender.All_Activity;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

import models.HolidayEntry;

// Type token for reading a list of holiday entries from JSON.
class EventListType extends TypeToken<ArrayList<HolidayEntry>> {
    /**
     * Subclassing fixes ArrayList<HolidayEntry> in the class signature for reflection.
     */
    public EventListType() {}
}
