/*
 * Holds the string keys under which the mod's saved and synced values are stored, such as TARDIS
 * state, ownership, models, particles and shop data. Code that writes a value and code that reads
 * it back must use the same constant. The stored text, not the constant's name, is what ends up in
 * saved data.
 */
package com.quasaren.common.init;

/**
 * A constant's value can't be changed without losing access to data already saved under the old
 * text, while the constant itself can be renamed freely.
 */
public class DMNBTKeys {

	public static final String PLAYER_PERSISTED = "player_persisted";
	public static final String AIR_LEVEL = "air_levels";
	public static final String TEX_BLOB = "texBlob";
	public static final String BLOB_UUID = "blobUUID";
	public static final String COLOR = "color";
	public static final String OVERLAY_GRAPHIC = "overlay_graphic";
	/**
	 * The stored key is the short form "hmid", so searching saved data for the constant's name
	 * finds nothing.
	 */
	public static final String HAT_MODEL_ID = "hmid";
	public static final String PARTICLES = "particles";
	public static final String UUID = "uuid";
	public static final String OWNER = "owner";
	public static final String OWNER_UUID = "ownerUUID";
	public static final String BOARD_DRAWING = "boardDrawing";

	public static final String IS_LOCKED = "isLocked";
	public static final String USES = "uses";
	public static final String DISTANCE_FALLEN = "distanceFallen";
	/**
	 * Same text as LAST_TARDIS_ENTERED further down, so both constants read and write one entry.
	 */
	public static final String LAST_TARDIS_ID = "last_tardis_ID";
	public static final String TARDIS_ID = "TardisID";
	public static final String IS_DEMAT = "isDemat";
	public static final String IS_REMAT = "isRemat";
	public static final String DEMAT_AMOUNT = "dematAmount";
	public static final String PULSES = "pulses";
	public static final String TICKS_ON_GROUND = "TicksOnGround";
	public static final String FIRST_FLIGHT = "firstFlight";
	public static final String CAN_EXIT_FLIGHT = "canExitFlight";
	public static final String PLAYER_UUID = "playerUUID";
	public static final String USERNAME = "username";
	public static final String SMALL_ARMS = "small_arms";
	public static final String ROTATION = "rotation";
	public static final String SCALE = "scale";
	public static final String SCALE_2D = "scale2D";
	public static final String CREATOR = "creator";
	public static final String MODEL = "model";
	public static final String MDL_NAME = "m_name";
	public static final String MDL_ROTATION = "m_rotation";
	public static final String MDL_STATE = "model_state";
	public static final String SCANS = "scans";
	public static final String READY = "ready";
	public static final String BLOCKS = "blocks";
	public static final String COOLDOWN = "cooldown";
	public static final String HIDE_MODEL = "hide_model";
	public static final String PARTICLE_ID = "pid";
	public static final String ENTITY_JSON = "entity_json";
	public static final String ENTITY_ID = "entityID";
	public static final String REFRESHED = "refreshed";

	public static final String SHOP_NAME = "shopName";
	public static final String TARDIS_TEXT = "tardisText";
	public static final String TARDIS_EXTERIOR_ID = "tardisExteriorID";
	public static final String COMMAND = "command";
	public static final String PERMS = "perms";

	public static final String BLOCK_MDL = "blockModel";

	/**
	 * The private constructor stops instances from being made, so the class serves only as a
	 * holder for the constants.
	 */
	private DMNBTKeys() {
	}

	/**
	 * Shares its value with LAST_TARDIS_ID, so a value written through either constant is read
	 * back through the other.
	 */
	public static final String LAST_TARDIS_ENTERED = "last_tardis_ID";

}
