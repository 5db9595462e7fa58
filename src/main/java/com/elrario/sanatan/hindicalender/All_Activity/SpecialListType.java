package com.elrario.sanatan.hindicalender.All_Activity;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

import model.NamKaranDate;

// Type token for reading a list of namkaran dates from JSON.
class SpecialListType extends TypeToken<ArrayList<NamKaranDate>> {
    /**
     * Subclassing fixes ArrayList<NamKaranDate> in the class signature for reflection.
     */
    public SpecialListType() {}
}
