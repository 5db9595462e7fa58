package com.elrario.sanatan.hindicalender.All_Activity;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

import model.SubCategory;

// Type token for reading a list of sub categories from JSON.
class SubCategoryListType extends TypeToken<ArrayList<SubCategory>> {
    /**
     * Subclassing fixes ArrayList<SubCategory> in the class signature, where reflection can read
     * it.
     */
    public SubCategoryListType() {}
}
