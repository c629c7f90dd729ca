/*
 * Holds a shared, mutable list of admin ID strings, together with a set of string constants in
 * UUID form. The list stays empty until addAllowedAdmin copies a subset of those constants into
 * it, so anything reading allowedAdmin must run after that call.
 */
package com.quasaren.info;

import java.util.ArrayList;
import java.util.List;

public class DMPlayers {

    /**
     * Public and non-final, so any code may add to or replace it; entries are the UUID-form
     * strings declared below.
     */
    public static List<String> allowedAdmin = new ArrayList<>();

    public static final String JOHN = "00000000-0000-4000-8000-000000000001";
    public static final String REDJOHN = "00000000-0000-4000-8000-000000000002";
    public static final String JOJI = "00000000-0000-4000-8000-000000000003";
    public static final String MATT = "00000000-0000-4000-8000-000000000004";
    public static final String ED = "00000000-0000-4000-8000-000000000005";
    public static final String JOSIA = "00000000-0000-4000-8000-000000000006";
    public static final String EDALT = "00000000-0000-4000-8000-000000000007";
    public static final String NICHTYSSS = "00000000-0000-4000-8000-000000000008";
    public static final String DOE_KILLER = "00000000-0000-4000-8000-000000000009";
    public static final String FRASER = "00000000-0000-4000-8000-00000000000a";
    public static final String DHI = "00000000-0000-4000-8000-00000000000b";
    public static final String LUKE = "00000000-0000-4000-8000-00000000000c";
    public static final String KHOTARRI = "00000000-0000-4000-8000-00000000000d";

    /**
     * Appends five of the declared constants. The list is an ArrayList, so each extra call appends
     * the same five again, and after two calls the list holds ten entries.
     */
    public static void addAllowedAdmin() {
        allowedAdmin.add(JOHN);

        allowedAdmin.add(REDJOHN);
        allowedAdmin.add(MATT);
        allowedAdmin.add(LUKE);
        allowedAdmin.add(KHOTARRI);
    }

}
