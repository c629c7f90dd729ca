/*
 * Describes the Porta Potty exterior by answering the base-class queries with fixed values. It
 * does not override generateInterior or getInterior, so both come from ChameleonCircuitBase.
 */
package com.quasaren.common.tardis.data.chameleon.skins;

import com.quasaren.common.tardis.data.chameleon.ChameleonCircuitBase;
import com.quasaren.utils.Vector3;

public class Skin_PortaPotty extends ChameleonCircuitBase {

    @Override
    public String getExteriorName() {
        return "Porta Potty";
    }

    @Override
    public boolean hasDoorRotation() {
        return true;
    }

    @Override
    public boolean needsSpawnItem() {
        return false;
    }

    @Override
    public Vector3 getSpawnOffsetPosition() {
        // Each call builds a new Vector3, so a caller can change the returned vector without
        // affecting later calls.
        return new Vector3(13, 67, 6);
    }

    @Override
    public float getDefaultSpawnRotation() {
        return 0;
    }

    @Override
    public void drawSignText(float scale, float scale2) {

    }

    @Override
    public boolean hasBoti() {
        return true;
    }
}
