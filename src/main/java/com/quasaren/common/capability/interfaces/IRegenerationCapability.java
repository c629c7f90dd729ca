package com.quasaren.common.capability.interfaces;

import com.quasaren.common.capability.CapabilityRegeneration;
import com.quasaren.common.regeneration.skinchanging.SkinChangingHandler;

import net.minecraft.nbt.NBTTagCompound;

/**
 * A player's Time Lord state: how many regenerations are left and where the current one is
 * (the pre-regeneration countdown, the regeneration itself counted by ticksExisted, and the
 * post-regeneration phase), plus the skin-change settings and the skin gained.
 */
public interface IRegenerationCapability {

	void update();

	void syncToPlayer();

	NBTTagCompound writeNBT();

	void readNBT(NBTTagCompound nbt);

	boolean canPlayerRegenerate();

	void setCanRegen(boolean canRegen);

	int getRegenAmount();

	void setRegenCount(int count);

	int getTicksExisted();

	void setTicksExisted(int ticks);

	int getPreRegenTicks();

	void setPreRegenTicks(int ticks);

	boolean isPreRegen();

	void setPreRegen(boolean preRegen);

	int getPostRegenTicks();

	void setPostRegenTicks(int ticks);

	boolean isPostRegen();

	void setPostRegen(boolean postRegen);

	boolean isPostponed();

	void setPostponed(boolean postponed);

	boolean canSkinChange();

	void canSkinChange(boolean canChange);

	SkinChangingHandler.SkinChoice getPreferredType();

	void setPreferredType(SkinChangingHandler.SkinChoice type);

	CapabilityRegeneration.SkinData getSkinData();

	boolean hasChangedSkin();

	void setSkinChanged(boolean changed);

	boolean isSkinUpdate();

	void skinUpdate();

	void resetSkinUpdate();
}
