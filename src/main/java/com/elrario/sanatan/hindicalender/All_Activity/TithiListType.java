package com.elrario.sanatan.hindicalender.All_Activity;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

import models.VivahEntry;

// Type token for reading a list of vivah entries from JSON.
class TithiListType extends TypeToken<ArrayList<VivahEntry>> {
    /**
     * Subclassing fixes ArrayList<VivahEntry> in the class signature for reflection.
     */
    public TithiListType() {}
}
