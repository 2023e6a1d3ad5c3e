/*
 * Carries five student form strings as a Serializable bean with one getter and one setter per
 * field; nothing validates the values, and each field is null until set.
 */
package com.mivefen.tanzeemulmakatibjava.form;

import java.io.Serializable;

public class FormData implements Serializable {

    String studentname;
    String fname;
    String pob;
    String guadname;
    String school;

    public String getStudentname() {
        return studentname;
    }

    public void setStudentname(String studentname) {
        this.studentname = studentname;
    }

    /**
     * This pair is named fname() and setfname(), not following the get/set capitalisation of the
     * other fields, so look it up under these names.
     */
    public String fname() {
        return fname;
    }

    public void setfname(String fname) {
        this.fname = fname;
    }

    public String getPob() {
        return pob;
    }

    public void setPob(String pob) {
        this.pob = pob;
    }

    public String getGuadname() {
        return guadname;
    }

    public void setGuadname(String guadname) {
        this.guadname = guadname;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }
}
