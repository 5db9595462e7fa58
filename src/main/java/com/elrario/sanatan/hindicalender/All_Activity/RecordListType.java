package com.elrario.sanatan.hindicalender.All_Activity;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

import models.VehicleDate;

// Type token for reading a list of muhurat entries from JSON.
class RecordListType extends TypeToken<ArrayList<VehicleDate>> {
    /**
     * Subclassing fixes ArrayList<VehicleDate> in the class signature for reflection.
     */
    public RecordListType() {}
}
