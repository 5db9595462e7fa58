package com.elrario.sanatan.hindicalender.All_Activity;

import java.util.ArrayList;

import models.VivahEntry;

// Type token for reading a list of vivah entries from JSON.
class TithiListType extends C4.a_2<ArrayList<VivahEntry>> {
    /**
     * Subclassing fixes ArrayList<VivahEntry> in the class signature for reflection.
     */
    public TithiListType() {}
}
