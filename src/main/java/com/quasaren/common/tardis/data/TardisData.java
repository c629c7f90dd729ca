/*
 * Holds the saved state of one TARDIS: its ID, owner fields, companions, positions and dimensions,
 * door, lock, flight, hum, fuel, health and display settings, and renders itself as JSON in
 * toString. Most members are plain accessors. The ones with logic keep the companion list non-null
 * before use, skip duplicate companions by UUID, clear the left door whenever the door is closed,
 * and clamp fuel to 0–100. The constructor fixes the ID, and ID 0 marks the data as the default.
 * tardisSkin is transient, so Java serialization leaves it out and it comes back null.
 */
package com.quasaren.common.tardis.data;

import com.quasaren.common.data.PlayerData;
import com.quasaren.common.tardis.data.chameleon.ChameleonCircuitBase;
import com.quasaren.common.tileentity.tardis.perms.TardisPermission;
import com.quasaren.main.TheDalekMod;
import com.quasaren.utils.Vector3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;

public class TardisData implements Serializable {

    public enum InteriorState{
        GENERATED,
        PENDING
    }

    /**
     * New data starts as GENERATED, and setInteriorState is the only member that changes it.
     */
    private InteriorState interiorState = InteriorState.GENERATED;

    /**
     * The constructor sets this for ID 0 and otherwise leaves it false, though any caller can
     * write it.
     */
    public boolean isDefault = false;

    private int exteriorID;

    private float travelRotation = 0;

    private String currentLocationName = "MISSINGNO";
    private Vector3 travelToLocation;
    private float ActualLandRotation = 0;
    private boolean isRemoved = false;
    private UUID currentOwner;

    private float doorRotation = 0;

    private float spawnFacing = 0;

    private float spawnFacingY = 0;
    private float scale = 1;
    private boolean hum = true;
    private int humID = -1;

    private boolean hads = false;
    public boolean cloak = false;

    private int tardisID = 0;

    //Relates to x, z location in interior
    private int[] tardisInteriorPosition = new int[]{0, 0};

    /**
     * This is a plain string kept apart from the currentOwner UUID, and setting one never updates
     * the other.
     */
    private String owner = "";

    //Exterior stuff
    public long lastSummoned = 0;

    private boolean isInFlight = false;

    /**
     * Starts empty; removeCompanion, addCompanion and isCompanion replace a null list with an
     * empty one before use, while getCompanions returns the field as it is.
     */
    private List<PlayerData> companions = new ArrayList<>();

    /**
     * Not deduplicated: addExterior appends an ID even when it is already present.
     */
    private List<Integer> unlocked_exteriors = new ArrayList<>();

    private TardisPermission tardisPermissions = TardisPermission.NOBODY;

    private boolean forcefieldsEnabled = false;
    private boolean isLocked = false;

    private Vector3 tardisInteriorDoorLocation;

    private int tardisDestinationDimension = 0;

    private Vector3 currentTardisPosition = new Vector3(0,0,0);

    private int tardisCurrentDimensionLocation = 0;

    private boolean doorOpen = false;
    public boolean leftDoorOpen = false;
    private boolean inFlightMode = false;
    private final boolean isDisabled = false;
    private transient ChameleonCircuitBase tardisSkin;
    /**
     * Unlike fuel, health has no bounds check.
     */
    private int health = 1000;
    /**
     * Starts full at 100, the top of the range setFuel allows.
     */
    private float fuel = 100;
    public boolean fn = false;
    private float brightness = 0.5f;
    public int getTardisHealth(){
        return health;
    }
    public void setTardisHealth(int h){ health = h;}

    /**
     * Matches by username ignoring case and removes only the first match; returning right after
     * remove keeps the for-each loop from advancing over the changed list. Returns false when
     * nothing matches, which includes an empty list.
     */
    public boolean removeCompanion(String username){
        if (companions == null) {
            companions = new ArrayList<>();
        }
        for(PlayerData data: companions){
            String companionName = data.getUsername();

            if(companionName.equalsIgnoreCase(username)){
                companions.remove(data);
                    return true;
            }
        }
        //Failed to find companion and remove them, probably not a companion
        return false;
    }

    /**
     * A null player is ignored, and a player whose UUID is already listed is not added twice;
     * otherwise a new PlayerData is built from the UUID and func_70005_c_.
     */
    public void addCompanion(EntityPlayer player) {
        if (companions == null) {
            companions = new ArrayList<>();
        }

        if(player != null){
            UUID uuid = player.func_110124_au();
            for(PlayerData data: companions){
                UUID companionUUID = data.getPlayerUUID();
                if(companionUUID.equals(uuid)){
                    return;
                }
            }
            companions.add(new PlayerData(player.func_110124_au(),player.func_70005_c_()));
        }
    }

    public void setScale(float s){scale = s;}
    public float getScale(){return scale;}

    public void setCurrentTardisPosition(Vector3 currentTardisPosition) {
        this.currentTardisPosition = currentTardisPosition;
    }

    /**
     * Closing the main door also clears leftDoorOpen, so a closed door doesn't leave it set;
     * opening the door leaves leftDoorOpen unchanged.
     */
    public void setDoorOpen(boolean doorOpen) {
        this.doorOpen = doorOpen;
        if(doorOpen == false){
            leftDoorOpen = false;
        }
    }

    public boolean isDoorOpen(){
        return doorOpen;
    }

    public void setForcefieldsEnabled(boolean forcefieldsEnabled) {
        this.forcefieldsEnabled = forcefieldsEnabled;
    }

    public void setLocked(boolean isLocked) {
        this.isLocked = isLocked;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setHads(boolean hads){
        this.hads = hads;
    }
    public void setCloak(boolean cloak){
        this.cloak = cloak;
    }
    public boolean isCloak(){
        return cloak;
    }

    public boolean getHads(){
        return hads;
    }

    /**
     * Returns the array itself, so writes by the caller change this data; index 0 is x and index 1
     * is z, which is how getInteriorX and getInteriorZ read it.
     */
    public int[] getTardisInteriorPosition() {
        return this.tardisInteriorPosition;
    }

    public int getInteriorX(){
        return tardisInteriorPosition[0];
    }

    public int getInteriorZ(){
        return tardisInteriorPosition[1];
    }

    public void setTardisDestinationDimension(int tardisDestinationDimension) {
        this.tardisDestinationDimension = tardisDestinationDimension;
    }

    public void setTardisInteriorDoorLocation(Vector3 tardisInteriorDoorLocation) {
        this.tardisInteriorDoorLocation = tardisInteriorDoorLocation;
    }

    public void setTardisCurrentDimensionLocation(int tardisCurrentDimensionLocation) {
        this.tardisCurrentDimensionLocation = tardisCurrentDimensionLocation;
    }

    public List<PlayerData> getCompanions() {
        return this.companions;
    }

    /**
     * Unlike removeCompanion, this matches by UUID, comparing the string forms ignoring case; the
     * player must not be null.
     */
    public boolean isCompanion(EntityPlayer player) {
        if (companions == null) {
            companions = new ArrayList<>();
        }
        UUID uuid = player.func_110124_au();
        for(PlayerData data: companions){
            UUID companionUUID = data.getPlayerUUID();
            if(companionUUID.toString().equalsIgnoreCase(uuid.toString())){
                return true;
            }
        }
        return false;
    }

    public Vector3 getCurrentTardisPosition() {
        return this.currentTardisPosition;
    }

    public String getOwner() {
        return this.owner;
    }

    public int getTardisDestinationDimension() {
        return this.tardisDestinationDimension;
    }

    public Vector3 getTardisInteriorDoorLocation() {
        return this.tardisInteriorDoorLocation;
    }

    public int getTardisCurrentdimension() {
        return this.tardisCurrentDimensionLocation;
    }

    /**
     * Private, so the ID is set only once, through the constructor.
     */
    private void setTardisID(int tardisID) {
        this.tardisID = tardisID;
    }

    public int getTardisID() {
        return this.tardisID;
    }
    public void setHumID(int humID) {
        this.humID = humID;
    }

    public int getHumID() {
        return this.humID;
    }

    public boolean isHum() {
        return this.hum;
    }

    public void setHum(boolean hum) {
        this.hum = hum;
    }

    /**
     * Stores the caller's array rather than a copy; it needs at least two entries for getInteriorX
     * and getInteriorZ.
     */
    public void setTardisInteriorPosition(int[] tardisInteriorPosition) {
        this.tardisInteriorPosition = tardisInteriorPosition;
    }

    public float getDoorRotation() {
        return doorRotation;
    }

    public void setDoorRotation(float doorRotation) {
        this.doorRotation = doorRotation;
    }

    public boolean isLocked() {
        return this.isLocked;
    }

    public void setInFlight(boolean isInFlight) {
        this.isInFlight = isInFlight;
    }

    public boolean isInFlight() {
        return this.isInFlight;
    }

    public UUID getCurrentOwner() {
        return this.currentOwner;
    }

    public void setCurrentOwner(UUID currentOwner) {
        this.currentOwner = currentOwner;
    }

    /**
     * A null field is replaced with NOBODY and stored, so this getter never returns null.
     */
    public TardisPermission getTardisPermissions() {
        if (tardisPermissions == null) {
            tardisPermissions = TardisPermission.NOBODY;
        }
        return this.tardisPermissions;
    }

    public void setTardisPermissions(TardisPermission tardisPermissions) {
        this.tardisPermissions = tardisPermissions;
    }

    public String getCurrentLocationName() {
        return currentLocationName;
    }

    public void setCurrentLocationName(String previousLocationName) {
        this.currentLocationName = previousLocationName;
    }


    public float getSpawnFacing() {
        return this.spawnFacing;
    }

    public void setSpawnFacing(float spawnFacing) {
        this.spawnFacing = spawnFacing;
    }

    public float getSpawnFacingY() {
        return spawnFacingY;
    }

    public void setSpawnFacingY(float spawnFacingY) {
        this.spawnFacingY = spawnFacingY;
    }


    public Vector3 getTravelToLocation() {
        return travelToLocation;
    }

    public void setTravelToLocation(Vector3 travelToLocation) {
        this.travelToLocation = travelToLocation;
    }

    public int getExteriorID() {
        return exteriorID;
    }

    public boolean isRemoved() {
        return isRemoved;
    }

    public void setRemoved(boolean removed) {
        isRemoved = removed;
    }


    public void setExteriorID(int exteriorID) {
        this.exteriorID = exteriorID;
    }

    /**
     * ID 0 marks this as the default TARDIS; any other ID leaves isDefault false.
     */
    public TardisData(int tardisID) {
        this.setTardisID(tardisID);
        if(tardisID == 0){
            isDefault = true;
        }
    }

    /**
     * Kept apart from isInFlight, and neither setter touches the other flag.
     */
    public void setInFlightMode(boolean inFlightMode) {
        this.inFlightMode = inFlightMode;
    }

    public boolean isInFlightMode() {
        return inFlightMode;
    }

    @Override
    public String toString() {
        // Serializes the fields through TheDalekMod.GSON, so the output depends on how that
        // instance is configured.
        return TheDalekMod.GSON.toJson(this);
    }

    @Deprecated
    public ChameleonCircuitBase getTardisSkin() {
        return tardisSkin;
    }

    public void setTardisSkin(ChameleonCircuitBase tardisSkin) {
        this.tardisSkin = tardisSkin;
    }

    public List<Integer> getUnlockedExteriors(){
        return unlocked_exteriors;
    }

    public void addExterior(int id){
        unlocked_exteriors.add(id);
    }

    public void setTravelRotation(float travelRotation) {
        this.travelRotation = travelRotation;
    }

    public float getTravelRotation() {
        return travelRotation;
    }

    public float getActualLandRotation() {
        return ActualLandRotation;
    }

    public void setActualLandRotation(float actualLandRotation) {
        ActualLandRotation = actualLandRotation;
    }

    public boolean areForcefieldsEnabled() {
        return forcefieldsEnabled;
    }

    public InteriorState getInteriorState(){
        return interiorState;
    }

    public void setInteriorState(InteriorState interiorState){
        this.interiorState = interiorState;
    }

    public float getFuel() {
        return fuel;
    }

    /**
     * Clamps to 0–100 before storing: -5 becomes 0, 150 becomes 100 and 42.5 is kept. NaN passes
     * both checks and is stored as it is.
     */
    public void setFuel(float fuel) {
        if(fuel <= 0){fuel = 0;}
        if(fuel >= 100){fuel = 100;}
        this.fuel = fuel;
    }
    public float getBrightness(){return brightness;}
    public void setBrightness(float brightness){this.brightness = brightness;}
}
