/*
 * Serializable list of a player's TARDIS ids without duplicates.
 */
package com.quasaren.common.tardis.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The ids of the TARDISes one player owns.
 */
public class UserTardises implements Serializable {

    private List<Integer> tardises = new ArrayList<>();

    public List<Integer> getTardises() {
        // A null list is replaced, so callers never see null.
        if (tardises == null) {
            tardises = new ArrayList<>();
        }
        return tardises;
    }

    public void addTardis(int id) {
        // Adding id 3 twice keeps one entry.
        if (!getTardises().contains(id)) {
            getTardises().add(id);
        }
    }
}
