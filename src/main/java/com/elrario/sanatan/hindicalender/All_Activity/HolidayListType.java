package com.elrario.sanatan.hindicalender.All_Activity;

import java.util.ArrayList;

import models.Holiday;

// Type token for reading a list of holidays from JSON.
class HolidayListType extends C4.a_2<ArrayList<Holiday>> {
    /**
     * ViewVrat_Activity passes its b field to Gson as the target list type.
     */
    public HolidayListType() {}
}
