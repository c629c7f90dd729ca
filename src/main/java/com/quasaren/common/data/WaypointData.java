/*
 * A Serializable value holding a waypoint's name, position, dimension and rotation; only the name
 * and the file name have setters.
 */
package com.quasaren.common.data;

import com.quasaren.utils.Vector3;

import java.io.Serializable;

/**
 * A saved TARDIS destination: name, position, dimension and landing rotation. The file name is
 * the waypoint's id on the server.
 */
public class WaypointData implements Serializable {

	private String waypointName;
	/**
	 * Vector3 must also be Serializable, or Java serialization of a WaypointData throws.
	 */
	private Vector3 pos;
	private int dimension;
	private float rotation;
	/**
	 * Starts empty rather than null until a file name is set.
	 */
	private String waypointFileName = "";

	public WaypointData(String waypointName, Vector3 pos, int dimension, float rotation) {
		this.waypointName = waypointName;
		this.pos = pos;
		this.dimension = dimension;
		this.rotation = rotation;
	}

	public String getWaypointName() {
		return waypointName;
	}

	public void setWaypointName(String waypointName) {
		this.waypointName = waypointName;
	}

	public Vector3 getPos() {
		return pos;
	}

	public int getDimension() {
		return dimension;
	}

	public float getRotation() {
		return rotation;
	}

	public String getWaypointFileName() {
		return waypointFileName;
	}

	public void setWaypointFileName(String waypointFileName) {
		this.waypointFileName = waypointFileName;
	}
}
