package com.elrario.sanatan.hindicalender.All_Activity;

import java.util.ArrayList;

import models.NakshatraItem;

// Type token for reading a list of nakshatra items from JSON.
class ItemListType extends C4.a_2<ArrayList<NakshatraItem>> {
    /**
     * Subclassing fixes ArrayList<NakshatraItem> in the class signature for reflection.
     */
    public ItemListType() {}
}
