package com.quasaren.client.model.entities.cybermen;

/**
 * The Tenth Planet Cyberman under the name the older skinpack list uses.
 */
public class ModelTenthPlanetCyberman extends ModelCybermanTenthPlanet {
}
