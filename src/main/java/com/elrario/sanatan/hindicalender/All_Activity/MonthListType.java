package com.elrario.sanatan.hindicalender.All_Activity;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

import model.PropertyDate;

// Type token for reading a list of property dates from JSON.
class MonthListType extends TypeToken<ArrayList<PropertyDate>> {
    /**
     * Subclassing fixes ArrayList<PropertyDate> in the class signature for reflection.
     */
    public MonthListType() {}
}
