/*
 * Holds three ColorModel lists named red, black and green, reached only through getters and
 * setters. Each list stays null until set, because no field is initialised.
 */
package com.mivefen.tanzeemulmakatibjava.firebasepojo;

import java.util.List;

public class EventResponse {
    private List<ColorModel> red;
    private List<ColorModel> black;
    private List<ColorModel> green;

    public List<ColorModel> getRed() {
        return red;
    }

    public void setRed(List<ColorModel> red) {
        this.red = red;
    }

    public List<ColorModel> getBlack() {
        return black;
    }

    public void setBlack(List<ColorModel> black) {
        this.black = black;
    }

    public List<ColorModel> getGreen() {
        return green;
    }

    public void setGreen(List<ColorModel> green) {
        this.green = green;
    }
}
