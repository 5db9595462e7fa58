package com.elrario.sanatan.hindicalender.All_Activity;

import java.util.ArrayList;

import models.PropertyDate;

// Type token for reading a list of property dates from JSON.
class MonthListType extends C4.a_2<ArrayList<PropertyDate>> {
    /**
     * Subclassing fixes ArrayList<PropertyDate> in the class signature for reflection.
     */
    public MonthListType() {}
}
