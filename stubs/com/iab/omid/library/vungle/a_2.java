// Stand-in for OMID (Vungle build)'s com.iab.omid.library.vungle.a_2: only the members this project's code uses.
package com.iab.omid.library.vungle;

public class a_2 {
    public static boolean a;
}
