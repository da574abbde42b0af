package com.alnorio.android.numberconvertercore;

/**
 * Names of the Indian dividers that follow a digit group, by the group's position from the right.
 */
public class DividersIND {

    // Position 0 is the last three digits, which have no divider.
    private static final String[] DIVIDERS = {"", "Thousand", "Lakh", "Crore", "Arab", "Kharab",
            "Neel", "Padma", "Sankh", "Maha Sankh"};

    /**
     * @param pos position of the group, counted from the right, 1 to 9
     * @return the divider's name
     */
    public static String getDividerNameByPos(int pos){
        return DIVIDERS[pos];
    }
}
