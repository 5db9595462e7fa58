package com.elrario.sanatan.hindicalender.All_Activity;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

import models.MuhuratEntry2;

// Type token for reading a list of muhurat entries from JSON.
class RecordListType extends TypeToken<ArrayList<MuhuratEntry2>> {
    /**
     * Subclassing fixes ArrayList<MuhuratEntry2> in the class signature for reflection.
     */
    public RecordListType() {}
}
