/*
 * Declares the draw operations a TARDIS exterior model offers: whole-box, door, lamp and per-face
 * calls, each taking partialTicks, a door call that also takes rotation, and access to the door's
 * MDLData.
 */
package com.quasaren.client.model.tardis;

import com.quasaren.client.model.mdl.MDLData;

public interface ITardisModelData {
	public void renderDoors(float partialTicks, float rotation);
	public void renderTardis(float partialTicks);
	public void renderTardisLamp(float partialTicks);
	public void renderRoof(float partialTicks);
	public void renderBack(float partialTicks);
	public void renderLeft(float partialTicks);
	public void renderRight(float partialTicks);
	public void renderFront(float partialTicks);
	public void renderBase(float partialTicks);
	public void renderAll(float partialTicks);

	MDLData getDoordata();
}
