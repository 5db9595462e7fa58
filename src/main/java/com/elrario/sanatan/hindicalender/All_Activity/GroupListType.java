package com.elrario.sanatan.hindicalender.All_Activity;

import java.util.ArrayList;

import models.MundanDate;

// Type token for reading a list of mundan dates from JSON.
class GroupListType extends C4.a_2<ArrayList<MundanDate>> {
    /**
     * Subclassing fixes ArrayList<MundanDate> in the class signature for reflection.
     */
    public GroupListType() {}
}
