package com.elrario.sanatan.hindicalender.All_Activity;

import java.util.ArrayList;

import models.SubCategory;

// Type token for reading a list of sub categories from JSON.
class SubCategoryListType extends C4.a_2<ArrayList<SubCategory>> {
    /**
     * Subclassing fixes ArrayList<SubCategory> in the class signature, where reflection can read
     * it.
     */
    public SubCategoryListType() {}
}
