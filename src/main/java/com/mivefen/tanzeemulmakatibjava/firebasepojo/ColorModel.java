package com.mivefen.tanzeemulmakatibjava.firebasepojo;

/**
 * A calendar event of the red, black or green list; the date is "dd/MM/yyyy".
 */
public class ColorModel {
    private String eventDate;
    private String eventName;
    private String eventDes;

    public String getEventDate() {
        return eventDate;
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventDes() {
        return eventDes;
    }
}
