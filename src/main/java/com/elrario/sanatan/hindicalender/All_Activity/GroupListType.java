package com.elrario.sanatan.hindicalender.All_Activity;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

import model.MundanDate;

// Type token for reading a list of mundan dates from JSON.
class GroupListType extends TypeToken<ArrayList<MundanDate>> {
    /**
     * Subclassing fixes ArrayList<MundanDate> in the class signature for reflection.
     */
    public GroupListType() {}
}
