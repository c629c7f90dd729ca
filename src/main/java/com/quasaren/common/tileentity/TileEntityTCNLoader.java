/*
 * Stores display settings for a loaded block model: a name, a source kind, scale, rotation and
 * rotation speed. The same NBT writer feeds world saves and the update packet, and onDataPacket
 * passes the received compound to the reader, so clients get every stored setting. The reader only
 * changes fields whose keys are present, leaving defaults or earlier values otherwise.
 */
package com.quasaren.common.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class TileEntityTCNLoader extends DMTileEntityBase {

  /**
   * Where the model is looked up; stored by constant name and restored with valueOf.
   */
  public enum ModelPath {
    MODELS, CDN;
  }

  private ModelPath modelPath = ModelPath.MODELS;
  
  /**
   * Empty means no model; an empty name is not written, so the reader keeps whatever name it had
   * before.
   */
  private String modelName = "";
  private float scale = 1;

  private float rotation = 0;
  private float rotation_speed = 0;

  
  public String getModelName() {
	  return modelName;
  }
  
  public ModelPath getModelPath() {
	return modelPath;
  }
  
  public void setModelPath(ModelPath modelPath) {
	this.modelPath = modelPath;
  }
  
  public void setModelName(String modelName) {
    this.modelName = modelName;
  }

  @Override
  @SideOnly(Side.CLIENT)
  public AxisAlignedBB getRenderBoundingBox() {
    // Grows the default box by 8 in every direction so a large or scaled model stays drawn when
    // the block itself is off screen.
    return super.getRenderBoundingBox().func_186662_g(8.0D);
  }

  @Override
  public SPacketUpdateTileEntity func_189518_D_() {
    NBTTagCompound nbttagcompound = new NBTTagCompound();
    this.func_189515_b(nbttagcompound);
    // The packet carries the full writer output for this block position.
    return new SPacketUpdateTileEntity(this.field_174879_c, 2, nbttagcompound);
  }

  @Override
  public NBTTagCompound func_189515_b(NBTTagCompound compound) {
    super.func_189515_b(compound);

    if (modelName.length() > 0)
      compound.func_74778_a("blockModel", modelName);
    
    // Rotation, scale, speed and path are always written, so a save from this writer restores all
    // of them.
    compound.func_74776_a("rotation", rotation);
    compound.func_74776_a("scale", scale);
    compound.func_74776_a("rotation_speed", rotation_speed);
    compound.func_74778_a("model_path", modelPath.name());
    
    System.out.println(modelPath.name());
    return compound;
  }

  @Override
  public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
    // Feeding the packet through the normal reader keeps client and saved values in one format.
    func_145839_a(pkt.func_148857_g());
  }

  @Override
  public void func_145839_a(NBTTagCompound compound) {
    super.func_145839_a(compound);
    
    if (compound.func_74764_b("blockModel"))
      setModelName(compound.func_74779_i("blockModel"));
    
    if (compound.func_74764_b("rotation"))
      setRotation(compound.func_74760_g("rotation"));
    
    if (compound.func_74764_b("rotation_speed"))
      setRotationSpeed(compound.func_74760_g("rotation_speed"));
    
    if (compound.func_74764_b("model_path"))
        setModelPath(ModelPath.valueOf(compound.func_74779_i("model_path")));
    
    // Without the key, scale stays at its prior value, 1 for a new block.
    if (compound.func_74764_b("scale"))
      setScale(compound.func_74760_g("scale"));
  }

  public float getRotation() {
    return rotation;
  }

  public float getRotationSpeed() {
    return rotation_speed;
  }

  public float getScale() {
    return scale;
  }
  
  public void setRotation(float rotation) {
    this.rotation = rotation;
  }

  public void setRotationSpeed(float rotationSpeed) {
    this.rotation_speed = rotationSpeed;
  }

  public void setScale(float scale) {
    this.scale = scale;
  }

}
