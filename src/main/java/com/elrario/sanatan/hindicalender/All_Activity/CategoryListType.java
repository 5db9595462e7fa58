package com.elrario.sanatan.hindicalender.All_Activity;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

import models.MuhuratEntry;

// Type token for reading a list of muhurat entries from JSON.
class CategoryListType extends TypeToken<ArrayList<MuhuratEntry>> {
    /**
     * Subclassing fixes ArrayList<MuhuratEntry> in the class signature for reflection.
     */
    public CategoryListType() {}
}
