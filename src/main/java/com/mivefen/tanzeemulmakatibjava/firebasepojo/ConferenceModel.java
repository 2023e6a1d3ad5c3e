package com.mivefen.tanzeemulmakatibjava.firebasepojo;

/**
 * A conference post of wp-json/wp/v2/conference; title and content carry their HTML under
 * "rendered".
 */
public class ConferenceModel {
    private Rendered title;
    private Rendered content;

    public Rendered getTitle() {
        return title;
    }

    public Rendered getContent() {
        return content;
    }

    public static class Rendered {
        private String rendered;

        public String getRendered() {
            return rendered;
        }
    }
}
