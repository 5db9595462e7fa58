package com.elrario.sanatan.hindicalender.All_Activity;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

import models.Holiday;

// Type token for reading a list of holidays from JSON.
class HolidayListType extends TypeToken<ArrayList<Holiday>> {
    /**
     * ViewVrat_Activity passes its type to Gson as the target list type.
     */
    public HolidayListType() {}
}
