/*
 * Holds a second teacher roster in a five-field shape, with subject in place of address and no
 * mobile number, and builds it in the static getList from literals each time it is called. Every
 * call returns a new ArrayList of thirteen new Teachers2 objects in the order they are added
 * below. Two entries reuse image links that also appear in the Teachers roster, and most of the
 * others point at one shared image link.
 */
package com.mivefen.tanzeemulmakatibjava.firebasepojo;

import java.util.ArrayList;
import java.util.List;

public class Teachers2 {

    public String name;
    public String designation;
    public String qualification;
    public String subject;
    public String image;

    /**
     * Parameters take qualification before subject, whereas Teachers takes subjects before
     * qualification, so copying an entry between the two rosters needs those two arguments
     * swapped.
     */
    public Teachers2(String name, String designation, String qualification, String subject, String image) {
        this.name = name;
        this.designation = designation;
        this.qualification = qualification;
        this.subject = subject;
        this.image = image;
    }

    /**
     * Builds a new mutable list on each call; the caller owns it and may change it freely.
     */
    public static List<Teachers2> getList(){
        List<Teachers2> teachers = new ArrayList<>();

        teachers.add(new Teachers2("Maulana Teacher G",
                "Manager & Teacher",
                "Karshinasi(Iran), Fazil Madarsa Board",
                "Usool and Arabic Literature",
                "https://school.example/ji/teacher-g.png"));

        // This image link is repeated verbatim in eleven entries, so changing the shared picture
        // means editing each of them.
        teachers.add(new Teachers2("Moht. Teacher O",
                "Incharge & Teacher",
                "Karshinasi(Fiqh o Ma'arif),JZ, Qum\nFazil-e-Deeniyat",
                "Arabic Literature and Tajweed",
                "http://school.example/jz/women_teacher.png"));

        // The \n followed by a space gives the qualification a second display line that begins
        // with a space.
        teachers.add(new Teachers2("Maulana Teacher C",
                "Vice-Incharge & Teacher",
                "Karshinasi Arshad, Iran\n Fazil Madarsa Board",
                "Usool and Arabic Literature",
                "https://school.example/ji/teacher-c.png"));

        teachers.add(new Teachers2("Moht. Teacher P",
                "Incharge Special Courses & Teacher",
                "MA in Shia Shanasi Qum\n MA(URDU), MANUU University",
                "Quran,Adabiyaat and Ahkam",
                "http://school.example/jz/women_teacher.png"));

        teachers.add(new Teachers2("Moht. Teacher Q",
                "Teacher",
                "Karshinasi \nJZ tanzeemul Makatib",
                "Urdu, Quran and Ahkam",
                "http://school.example/jz/women_teacher.png"));

        teachers.add(new Teachers2("Moht. Teacher R",
                "Teacher",
                "BA(LKO University)",
                "Arabic, Urdu, and Tareekh",
                "http://school.example/jz/women_teacher.png"));

        teachers.add(new Teachers2("Moht. Teacher S",
                "Teacher",
                "Karshinasi Arshad Qom, Iran",
                "Farsi,Adabiyaat and Shia Shenasi",
                "http://school.example/jz/women_teacher.png"));

        teachers.add(new Teachers2("Moht. Teacher T",
                "Teacher",
                "B.Com (Lucknow University),UTC Rizvia Jamia",
                "Computer",
                "http://school.example/jz/women_teacher.png"));

        teachers.add(new Teachers2("Moht. Teacher U",
                "Teacher",
                "Ph.D",
                "English",
                "http://school.example/jz/women_teacher.png"));

        teachers.add(new Teachers2("Moht. Teacher V",
                "Teacher",
                "Karshinasi Qum",
                "Farsi",
                "http://school.example/jz/women_teacher.png"));

        teachers.add(new Teachers2("Moht. Teacher W",
                "Teacher",
                "Karshinasi Lucknow",
                "Ahkam and Adabiyaat",
                "http://school.example/jz/women_teacher.png"));

        teachers.add(new Teachers2("Moht. Teacher X",
                "Teacher",
                "Karshinasi Lucknow,Kamil Madarsa Board",
                "Ahkam and Adabiyaat",
                "http://school.example/jz/women_teacher.png"));

        teachers.add(new Teachers2("Quari Teacher L",
                "Teacher",
                "Hafiz and Qari Lucknow",
                "Qirat and Tilawat",
                "http://school.example/jz/women_teacher.png"));

        // The list is returned as built with no sorting, so display order follows the add calls
        // above.
        return  teachers;

    }

}
