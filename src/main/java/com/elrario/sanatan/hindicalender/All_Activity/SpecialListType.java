package com.elrario.sanatan.hindicalender.All_Activity;

import java.util.ArrayList;

import models.NamKaranDate;

// Type token for reading a list of namkaran dates from JSON.
class SpecialListType extends C4.a_2<ArrayList<NamKaranDate>> {
    /**
     * Subclassing fixes ArrayList<NamKaranDate> in the class signature for reflection.
     */
    public SpecialListType() {}
}
