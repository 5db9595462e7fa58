package com.elrario.sanatan.hindicalender.All_Activity;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

import model.NakshatraItem;

// Type token for reading a list of nakshatra items from JSON.
class ItemListType extends TypeToken<ArrayList<NakshatraItem>> {
    /**
     * Subclassing fixes ArrayList<NakshatraItem> in the class signature for reflection.
     */
    public ItemListType() {}
}
