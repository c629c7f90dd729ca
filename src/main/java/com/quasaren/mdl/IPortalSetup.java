package com.quasaren.mdl;

/**
 * Set as MDL.portalSetup by whoever draws the view through a portal part. MDL calls these in this
 * order: definePortal, then (after the part is drawn) openPortal, predrawOverlay and closePortal.
 */
public interface IPortalSetup
{
    void definePortal();

    void openPortal();

    void predrawOverlay();

    void closePortal();
}
