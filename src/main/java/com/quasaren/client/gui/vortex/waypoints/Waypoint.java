package com.quasaren.client.gui.vortex.waypoints;

import java.io.File;

/**
 * A place saved with the vortex manipulator. Stored as one JSON file per waypoint; the file it
 * was read from is kept so the waypoint can be deleted.
 */
public class Waypoint
{
	private String name = "";
	private String user = "";
	private int x;
	private int y;
	private int z;
	private int dimension;
	private String created = "";
	private String biome = "";
	private transient File fileLocation;

	public String getName() { return name; }
	public void setName(String name) { this.name = name; }

	public String getUser() { return user; }
	public void setUser(String user) { this.user = user; }

	public int getX() { return x; }
	public void setX(int x) { this.x = x; }

	public int getY() { return y; }
	public void setY(int y) { this.y = y; }

	public int getZ() { return z; }
	public void setZ(int z) { this.z = z; }

	public int getDimension() { return dimension; }
	public void setDimension(int dimension) { this.dimension = dimension; }

	public String getCreated() { return created; }
	public void setCreated(String created) { this.created = created; }

	public String getBiome() { return biome; }
	public void setBiome(String biome) { this.biome = biome; }

	public File getFileLocation() { return fileLocation; }
	public void setFileLocation(File fileLocation) { this.fileLocation = fileLocation; }
}
