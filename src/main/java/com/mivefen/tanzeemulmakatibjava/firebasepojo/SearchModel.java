/*
 * Builds the searchable catalogue of app sections. Each SearchModel pairs an image URL and a
 * display name with an explicit Intent aimed at the screen class that entry opens. getList creates
 * every entry afresh from the caller's Context in a fixed order and returns them in a new
 * ArrayList. Callers read the text, image and launch target through the getters. No entry adds
 * extras to its Intent, so a launched screen cannot tell which entry led to it, and entries that
 * share a target class open that screen identically.
 */
package com.mivefen.tanzeemulmakatibjava.firebasepojo;

import android.content.Context;
import android.content.Intent;

import com.mivefen.tanzeemulmakatibjava.AbutalibActivity;
import com.mivefen.tanzeemulmakatibjava.AzadariSection;
import com.mivefen.tanzeemulmakatibjava.BookReading;
import com.mivefen.tanzeemulmakatibjava.BooksndBooklets;
import com.mivefen.tanzeemulmakatibjava.CareerCounselling;
import com.mivefen.tanzeemulmakatibjava.CommunityServices;
import com.mivefen.tanzeemulmakatibjava.ConferenceSeminars;
import com.mivefen.tanzeemulmakatibjava.CultureSection;
import com.mivefen.tanzeemulmakatibjava.DaughterMarriage;
import com.mivefen.tanzeemulmakatibjava.DiariesandCalender;
import com.mivefen.tanzeemulmakatibjava.EducationSection;
import com.mivefen.tanzeemulmakatibjava.EmaktabReg;
import com.mivefen.tanzeemulmakatibjava.Engt;
import com.mivefen.tanzeemulmakatibjava.EshopPayment;
import com.mivefen.tanzeemulmakatibjava.FamilyCounselling;
import com.mivefen.tanzeemulmakatibjava.Fitrah;
import com.mivefen.tanzeemulmakatibjava.IjarahServices;
import com.mivefen.tanzeemulmakatibjava.ImamZamin;
import com.mivefen.tanzeemulmakatibjava.IsaleSawab;
import com.mivefen.tanzeemulmakatibjava.IscAffiliationForm;
import com.mivefen.tanzeemulmakatibjava.Jameat;
import com.mivefen.tanzeemulmakatibjava.JameatuzZ;
import com.mivefen.tanzeemulmakatibjava.JamiaI;
import com.mivefen.tanzeemulmakatibjava.JoinHandsWithUs;
import com.mivefen.tanzeemulmakatibjava.Khums;
import com.mivefen.tanzeemulmakatibjava.KidsMaktab;
import com.mivefen.tanzeemulmakatibjava.LifeNeccessities;
import com.mivefen.tanzeemulmakatibjava.LoanNdHelp;
import com.mivefen.tanzeemulmakatibjava.MadarsaForTeen;
import com.mivefen.tanzeemulmakatibjava.MadarsaForYouth;
import com.mivefen.tanzeemulmakatibjava.MagazineSubs;
import com.mivefen.tanzeemulmakatibjava.MaktabCumschool;
import com.mivefen.tanzeemulmakatibjava.MedicalHelp;
import com.mivefen.tanzeemulmakatibjava.Membership;
import com.mivefen.tanzeemulmakatibjava.MuballigZakirForRamzaan;
import com.mivefen.tanzeemulmakatibjava.MyTransactions;
import com.mivefen.tanzeemulmakatibjava.NadarFund;
import com.mivefen.tanzeemulmakatibjava.PublicationSection;
import com.mivefen.tanzeemulmakatibjava.QuestionAnswerSec;
import com.mivefen.tanzeemulmakatibjava.RamdhaanMuharramMuballigFund;
import com.mivefen.tanzeemulmakatibjava.RukumESharaee;
import com.mivefen.tanzeemulmakatibjava.Sadqah;
import com.mivefen.tanzeemulmakatibjava.Scholarships;
import com.mivefen.tanzeemulmakatibjava.SocialAwarness;
import com.mivefen.tanzeemulmakatibjava.SocialEconomic;
import com.mivefen.tanzeemulmakatibjava.SocialMediaServices;
import com.mivefen.tanzeemulmakatibjava.Sponsorships;
import com.mivefen.tanzeemulmakatibjava.SyllabusForEdu;
import com.mivefen.tanzeemulmakatibjava.TableegiDaura;
import com.mivefen.tanzeemulmakatibjava.TameeraatFund;
import com.mivefen.tanzeemulmakatibjava.TrainingCamps;
import com.mivefen.tanzeemulmakatibjava.Workshop;
import com.mivefen.tanzeemulmakatibjava.Zakaat;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields are package-private, so code in the same package can read or replace them directly as
 * well as through the accessors.
 */
public class SearchModel {
    String image;
    String name;
    /**
     * Each entry stores a ready Intent rather than the target class, so the class can only be read
     * back through the Intent's component.
     */
    Intent intent;

    /**
     * Builds the Intent eagerly from context and mclass; the Context is used for nothing else.
     * image and name are stored unchecked, so null values pass straight through to the getters.
     */
    public SearchModel(Context context,String image, String name,Class mclass) {
        this.image = image;
        this.name = name;
        intent = new Intent(context,mclass);
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the same Intent instance on every call, so any extras or flags a caller adds stay on
     * it for later launches from this entry.
     */
    public Intent getIntent() {
        return intent;
    }

    /**
     * Replacing the Intent changes what this entry launches, while its name and image stay as they
     * were.
     */
    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    /**
     * Allocates a new list and new Intents on each call, so a caller may sort or filter the result
     * freely. The order of the adds below is the order returned, and the same Context is passed to
     * every entry.
     */
    public static List<SearchModel> getList(Context context)
    {
        List<SearchModel> list = new ArrayList<>();
        list.add(new SearchModel(context,"https://sample-org.example/appImages/workshop.webp",
                "Religious Workshop",
                Workshop.class));
        list.add(new SearchModel(context,"https://sample-org.example/appImages/education1.webp",
                "Education Section",
                EducationSection.class));
        list.add(new SearchModel(context,"https://sample-org.example/appImages/culture.webp",
                "Culture Section",
                CultureSection.class));
        // Several targets repeat further down, so the target class alone cannot tell entries
        // apart. Use name for that.
        list.add(new SearchModel(context,"https://sample-org.example/appImages/azadari.webp",
                "Azadari Section",
                AzadariSection.class));
        list.add(new SearchModel(context,"https://sample-org.example/appImages/socialreligiousawareness.webp",
                "Social Religious Awareness",
                SocialAwarness.class));
        // Labelled Tableegh Section but targets PublicationSection, so a name search finds this
        // screen only under the Tableegh label.
        list.add(new SearchModel(context,"https://sample-org.example/appImages/tableegh.webp",
                "Tableegh Section",
                PublicationSection.class));
        list.add(new SearchModel(context,"https://sample-org.example/appImages/socialeconomic.webp",
                "Social Economic Development",
                SocialEconomic.class));
        list.add(new SearchModel(context,"https://sample-org.example/appImages/communitys.webp",
                "Community Services",
                CommunityServices.class));
        // The name sits on the URL's line here, but the argument order is still context, image,
        // name, class, the only order the constructor takes.
        list.add(new SearchModel(context,"https://sample-org.example/appImages/maktabforkids.webp","Maktab For Kids",
                KidsMaktab.class));
        list.add(new SearchModel(context,"https://sample-org.example/appImages/emaktab.webp",
                "E-Maktab",
                EmaktabReg.class));
        // Labelled Imamiya Study Center yet targets IscAffiliationForm; the label, not the class,
        // is what a name search sees.
        list.add(new SearchModel(context,"https://sample-org.example/appImages/imamiastudycenter.webp",
                "Imamiya Study Center",
                IscAffiliationForm.class));
        list.add(new SearchModel(context,"https://sample-org.example/appImages/maktabcumschools.webp",
                "Maktab Cum School",
                MaktabCumschool.class));
        list.add(new SearchModel(context,"https://sample-org.example/appImages/madarsaforteenagers.webp",
                "Madarsa e Naunehalan",
                MadarsaForTeen.class));
        // MadarsaForYouth is also the target of the Khadeejatul Kubra entry at the end of the
        // list. Both build identical Intents and open the same screen in the same state.
        list.add(new SearchModel(context,"https://sample-org.example/appImages/madarsaforyouths.webp",
                "Madarsa For Youth",
                MadarsaForYouth.class));
        list.add(new SearchModel(context,"https://sample-org.example/appImages/jameimamia.webp",
                "Jamia Imamia",
                JamiaI.class));
        list.add(new SearchModel(context,"https://sample-org.example/appImages/jz.webp",
                "Jamia Tuz Zahra",
                JameatuzZ.class));
        list.add(new SearchModel(context,"https://sample-org.example/appImages/syllabus.webp",
                "Syllabus For Religious Education",
                SyllabusForEdu.class));
        list.add(new SearchModel(context,"https://sample-org.example/appImages/englishurduteacher.webp",
                "English Urdu Teacher",
                Engt.class));
        list.add(new SearchModel(context,"https://sample-org.example/appImages/magazine.webp",
                "Magazine",
                MagazineSubs.class));
        list.add(new SearchModel(context,"https://sample-org.example/appImages/bookreadingcomptition.webp",
                "Book Reading Competition",
                BookReading.class));
        // MuballigZakirForRamzaan is the target here and of three later entries, for Ramzan,
        // Majlis and Mehfil. With no extras set, all four open that screen identically; only name
        // and image differ.
        list.add(new SearchModel(context,"https://sample-org.example/appImages/muballigzakir.webp",
                "Muballigh Zakir",
                MuballigZakirForRamzaan.class));
        list.add(new SearchModel(context,"https://sample-org.example/appImages/trainingcamps.webp",
                "Training Camps",
                TrainingCamps.class));
        // This image and the Conferences and Tameeraat images are PNG while the rest are WebP, so
        // whatever loads getImage must decode both formats.
        list.add(new SearchModel(context,"https://sample-org.example/appImages/diariescalenders.png",
                "Diaries & Calenders",
                DiariesandCalender.class));
        list.add(new SearchModel(context,"https://sample-org.example/appImages/booksbooklets.webp",
                "Books and Booklets",
                BooksndBooklets.class));
        // Shares its target with the Muballigh Zakir entry above, and its Intent is identical, so
        // tapping either gives the same screen.
        list.add(new SearchModel(context,"https://sample-org.example/appImages/muballigforramzaan.webp",
                "Muballigh and Zakir For Ramzan",
                MuballigZakirForRamzaan.class));
        list.add(new SearchModel(context,"https://sample-org.example/appImages/confsemi.png",
                "Conferences & Seminars",
                ConferenceSeminars.class));
        list.add(new SearchModel(context,"https://sample-org.example/appImages/formajlis.webp",
                "Muballigh Zakir For Majlis",
                MuballigZakirForRamzaan.class));
        list.add(new SearchModel(context,"https://sample-org.example/appImages/mahfil.webp",
                "Muballigh Zakir For Mehfil",
                MuballigZakirForRamzaan.class));
        list.add(new SearchModel(context,"https://sample-org.example/appImages/daura.webp",
                "Tableeghi Daura",
                TableegiDaura.class));
        list.add(new SearchModel(context,"https://sample-org.example/appImages/socialmediapresence.webp",
                "Social Media Presence",
                SocialMediaServices.class));
        list.add(new SearchModel(context,"https://sample-org.example/appImages/qa.webp",
                "Question & Answers",
                QuestionAnswerSec.class));
        list.add(new SearchModel(context,"https://sample-org.example/appImages/scholarship.webp",
                "Scholarships",
                Scholarships.class));
        list.add(new SearchModel(context,"https://sample-org.example/appImages/careercouncelling.webp",
                "Career Counselling Center",
                CareerCounselling.class));
        list.add(new SearchModel(context,"https://sample-org.example/appImages/familycounselling.webp",
                "Family Counselling Center",
                FamilyCounselling.class));
        list.add(new SearchModel(context,"https://sample-org.example/appImages/loanhelp.webp",
                "Loan and Help",
                LoanNdHelp.class));
        list.add(new SearchModel(context,"https://sample-org.example/appImages/medicalhelp.webp",
                "Medical Financial Help",
                MedicalHelp.class));
        list.add(new SearchModel(context,"https://sample-org.example/appImages/lifenecess.webp",
                "Help For Life Nessecities",
                LifeNeccessities.class));
        list.add(new SearchModel(context,"https://sample-org.example/appImages/daughtermarriage.webp",
                "Help For Daughter's Marriage",
                DaughterMarriage.class));
        // From here up to Eshop Payment the image URLs use the www host. The label says Donations
        // but the target is Zakaat, and no name in the list contains Zakaat, so a name search for
        // it matches nothing.
        list.add(new SearchModel(context,"https://www.sample-org.example/appImages/donations.webp",
                "Donations",
                Zakaat.class));
        list.add(new SearchModel(context,"https://www.sample-org.example/appImages/khums.webp",
                "Pay Khums",
                Khums.class));
        list.add(new SearchModel(context,"https://www.sample-org.example/appImages/sadqah.webp",
                "Give Sadqah",
                Sadqah.class));
        list.add(new SearchModel(context,"https://www.sample-org.example/appImages/fitrah.webp",
                "Fitrah",
                Fitrah.class));
        list.add(new SearchModel(context,"https://www.sample-org.example/appImages/imamzamin.webp",
                "ImamZamin",
                ImamZamin.class));

        list.add(new SearchModel(context,"https://www.sample-org.example/appImages/rukumesharee.webp",
                "Rukum-e-Sharaee",
                RukumESharaee.class));
        list.add(new SearchModel(context,"https://www.sample-org.example/appImages/membership.webp",
                "Become a Member",
                Membership.class));


        list.add(new SearchModel(context,"https://www.sample-org.example/appImages/sponsorship.webp",
                "Sponsor a Needy",
                Sponsorships.class));

        list.add(new SearchModel(context,"https://www.sample-org.example/appImages/nadarfund.webp",
                "Nadaar Fund",
                NadarFund.class));

        list.add(new SearchModel(context,"https://www.sample-org.example/appImages/isalesawab.webp",
                "Issale e Sawab",
                IsaleSawab.class));

        list.add(new SearchModel(context,"https://www.sample-org.example/appImages/tameeraat.png",
                "Tameeraat Fund",
                TameeraatFund.class));

        list.add(new SearchModel(context,"https://www.sample-org.example/appImages/ramzaanmuballighfund.webp",
                "Ramzaan Muharram Muballigh Fund",
                RamdhaanMuharramMuballigFund.class));

        list.add(new SearchModel(context,"https://www.sample-org.example/appImages/jameat.webp",
                "Jameat",
                Jameat.class));

        list.add(new SearchModel(context,"https://www.sample-org.example/appImages/ijarahservices.webp",
                "Ijarah Services",
                IjarahServices.class));
        list.add(new SearchModel(context,"https://www.sample-org.example/appImages/eshoppayment.webp",
                "Eshop Payment",
                EshopPayment.class));
        // These two image URLs go back to the host without www, while the entries before and after
        // use it.
        list.add(new SearchModel(context,"https://sample-org.example/appImages/joinhandswithus.webp",
                "Join Hands With Us",
                JoinHandsWithUs.class));

        list.add(new SearchModel(context,"https://sample-org.example/appImages/mytransactions.webp",
                "My Transactions",
                MyTransactions.class));

        // The last two images come from a wp-content/uploads path rather than appImages, so a
        // change to the appImages location leaves these two unaffected.
        list.add(new SearchModel(context,"https://www.sample-org.example/wp-content/uploads/abutalib.webp",
                "Madarsa Abu Talib (AS)",
                AbutalibActivity.class));

        // Second entry targeting MadarsaForYouth; its Intent equals that of the Madarsa For Youth
        // entry, so both open the same screen in the same way.
        list.add(new SearchModel(context,"https://www.sample-org.example/wp-content/uploads/madarsa_khadeeja.webp",
                "Madarsa Khadeejatul Kubra (SA)",
                MadarsaForYouth.class));

        // Returns the list without a read-only wrapper, so callers may add or remove entries.
        return list;
    }
}
