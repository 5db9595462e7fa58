package com.elrario.sanatan.hindicalender.All_Activity;

import java.util.ArrayList;

import models.HolidayEntry;

// Type token for reading a list of holiday entries from JSON.
class EventListType extends C4.a_2<ArrayList<HolidayEntry>> {
    /**
     * Subclassing fixes ArrayList<HolidayEntry> in the class signature for reflection.
     */
    public EventListType() {}
}
