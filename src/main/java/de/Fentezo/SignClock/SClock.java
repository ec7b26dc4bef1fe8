/*
 * Holds the style text taken from a clock sign's second line.
 */
package de.Fentezo.SignClock;

public class SClock {
    public String style;
    
    public SClock(String style) {
        this.style = style;
    }
}
