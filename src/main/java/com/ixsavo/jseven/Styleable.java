/*
 * Holds four fixed int arrays as public constants, named for tab bar, banner, Android and pager
 * attributes; nothing here computes or changes them.
 */
package com.ixsavo.jseven;

public final class Styleable {


    public static final int[] tabBarAttrs = {2130903412, 2130903413, 2130903575};


    public static final int[] bannerAttrs = {2130903153, 2130903154, 2130903155, 2130903156, 2130903157, 2130903399, 2130903518,
            2130903519, 2130903520};


    public static final int[] androidAttrs = {16842976, 16843049, 16843685, 2130903303};


    public static final int[] pagerAttrs = {2130904027, 2130904028, 2130904029, 2130904030, 2130904031, 2130904032, 2130904033,
            2130904034, 2130904035, 2130904036};
}
