/*
 * Holds one teacher profile as six public, mutable string fields and supplies a fixed roster
 * through the static getList, which builds every entry from string literals in the code itself.
 * Each call to getList creates a new ArrayList and fourteen new Teachers objects, so callers may
 * sort or edit the result without affecting later calls. List order is insertion order, which is
 * the order of the add calls below.
 */
package com.mivefen.tanzeemulmakatibjava.firebasepojo;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields are public and set only by the constructor; nothing validates or normalises them, so any
 * text, including embedded newlines, passes through unchanged.
 */
public class Teachers {

    public String name;
    public String designation;
    public String address;
    public String qualification;
    public String mobile;
    public String image;

    /**
     * Arguments are stored positionally in declaration order; because all six are Strings,
     * swapping two at a call site still compiles, and the third argument lands in address whatever
     * it holds.
     */
    public Teachers(String name, String designation, String address, String qualification, String mobile, String image) {
        this.name = name;
        this.designation = designation;
        this.address = address;
        this.qualification = qualification;
        this.mobile = mobile;
        this.image = image;
    }

    /**
     * Returns a freshly allocated mutable list of fourteen entries, the same count and order on
     * every call.
     */
    public static List<Teachers> getList(){
        List<Teachers> teachers = new ArrayList<>();
        // The third value here, stored in address, is a list of subjects, as in most entries
        // below; the entry for Teacher G passes a city there instead.
        teachers.add(new Teachers("Maulana Teacher A Sb",
                "Murabbi e Aala",
                "Tareekh, tafseer e mauzoyi, Akhlaq",
                "BA,MA(LKO University), Dars-e-Kharij(Qum)",
                "+91-9000000001",
                "https://school.example/ji/teacher-a.png"));

        teachers.add(new Teachers("Teacher B Sb",
                "Teacher",
                "Usool,Fiqh,Mabadi,Ravish Tableegh",
                "Fazil-e-Deeniyat/Fiqh/Maqulaat, MA(URDU), Muallim,Karshinasi Arshad(Iran)",
                "+91-9000000002",
                "https://school.example/ji/teacher-b.png"));

        // The embedded \n followed by a space splits the subject text into two lines in any view
        // that honours newlines, with the second line starting with a space.
        teachers.add(new Teachers("Maulana Teacher C Sb",
                "Incharge Jr. Section Jamia Imamia",
                "Fiqh,Usool,Arabic Grammer,\n Tafseer,Tareekh,Maqtal",
                "Moallim Jamia Imamia, Tanzeemul Makatib 1994 Alim- Allahabad board 1996 Karshinasi Arshad jameatul mustafa 2009 Fazil- madarsa board 2016",
                "+91-9000000003",
                "https://school.example/ji/teacher-c.png"));

        teachers.add(new Teachers("Maulana Teacher D Sb",
                "Teacher",
                "Tareekh,Tafseer-e-Mauzoyi,Akhlaq",
                "Fazil, Adeeb e kamil",
                "+91-9000000004",
                "https://school.example/ji/teacher-d.png"));

        teachers.add(new Teachers("Teacher E Sb",
                "Warden/Clerk-Jamia Imamia",
                "Hindi,Hisaab(Math)",
                "Karshinasi fazil-JameatulMustafa, Iran 2009",
                "+91-9000000005",
                "https://school.example/ji/1690348.png"));

        teachers.add(new Teachers("Maulana Teacher F Sb",
                "Hostel Warden",
                "Amali Masael",
                "Mumtazul Afazil from jamea nazmiya 1995",
                "+91-9000000006",
                "https://school.example/ji/teacher-f.png"));

        teachers.add(new Teachers("Maulana Teacher G Sb",
                "Manager and Teacher",
                "Lucknow",
                "Alim (JI-TM),Fazil e Adab (Sultan ul Madaris)",
                "+91-9000000007",
                "https://school.example/ji/teacher-g.png"));

        teachers.add(new Teachers("Maulana Teacher H Sb ",
                "Teacher",
                "Nahw, Aqaed, Urdu Adab",
                "Kamil, Fazil from UP Madarsa Board",
                "+91-9000000008",
                "https://school.example/ji/teacher-h.png"));

        // The qualification is joined at compile time from four literals, each but the last ending
        // in \n, which gives one four-line string.
        teachers.add(new Teachers("Maulana Teacher I Sb",
                "Teacher",
                "Fiqh, Usool, Sarf, Nahw",
                "Moallim 2019 AMU\n" +
                        "Adeeb Kamil(UPB)\n" +
                        "Muballigh(JI-TM)\n" +
                        "Karshinasi Arshad-2019",
                "+91-9000000009",
                "https://school.example/ji/teacher-i.png"));

        teachers.add(new Teachers("Maulana Teacher J Sb",
                "Teacher",
                "Quraniyaat",
                "Fazil-e-deeniyat(UP Madarsa Board)\n" +
                        "Muballigh(JI-TM)\n" +
                        "Karshinasi Arshad",
                "+91-9000000010",
                "https://school.example/ji/teacher-j.png"));

        teachers.add(new Teachers("Janab Teacher K Sb",
                "Teacher-English",
                "English Language and Literature",
                "BA Lucknow University",
                "+91-9000000011",
                "https://school.example/ji/teacher-k.png"));

        // Designation and subjects share one source line here, but the positional order is
        // unchanged, so the subjects still go to address.
        teachers.add(new Teachers("Quari Teacher L Sb",
                "Teacher", "Tajweed aur Qerat",
                " Hafiz-Quari- jameatulQer'a 1993",
                "9999999999",
                "https://school.example/ji/teacher-l.png"));

        teachers.add(new Teachers("Teacher M Sb",
                "Teacher", "Computer,Urdu Adab",
                "M.A.(URDU),Muballigh(JI-TM)",
                "+91-9000000013",
                "https://school.example/ji/teacher-m.png"));

        teachers.add(new Teachers("Teacher N Sb",
                "Teacher",
                "Fiqh-e-Istedlali,Aqaid-e-Imamia",
                "Karshinashi Arshad\n" +
                        "Muballigh(JI-TM)\n" +
                        "Diploma Urdu-Arabic",
                "+91-9000000014",
                "https://school.example/ji/teacher-n.png"));

        return teachers;
    }

}
