/*
 * Makes a block-category sound follow an EntityTardis and sets its field_147662_b from how fast
 * the Tardis moves sideways. Each func_73660_a call copies the entity's coordinates into the
 * sound's position fields and recomputes field_147662_b. Once the entity's field_70128_L is set,
 * the call sets field_147668_j and leaves the position alone.
 */
package com.quasaren.client.sound;

import com.quasaren.common.entity.EntityTardis;

import net.minecraft.client.audio.MovingSound;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class MovingSoundTardis extends MovingSound
{
    /**
     * The entity whose position and motion drive every update; it is fixed at construction.
     */
    private final EntityTardis Tardis;
    private float distance = 0.0F;

    public MovingSoundTardis(SoundEvent soundEvent, EntityTardis TardisIn)
    {
        super(soundEvent, SoundCategory.BLOCKS);
        this.Tardis = TardisIn;
        // Starting value only, since the first update sets field_147662_b again from the entity's
        // speed.
        this.field_147662_b = 1.0F;
        this.field_147663_c = 1.0F;
    }

    public void func_73660_a()
    {
        if (this.Tardis.field_70128_L)
        {
            this.field_147668_j = true;
        }
        else
        {
            this.field_147660_d = (float)this.Tardis.field_70165_t;
            this.field_147661_e = (float)this.Tardis.field_70163_u;
            this.field_147658_f = (float)this.Tardis.field_70161_v;
            // Only the x and z motion count, so vertical motion has no effect; for example,
            // motions of 0.3 and 0.4 give 0.5.
            float horizontalSpeed = MathHelper.func_76133_a(this.Tardis.field_70159_w * this.Tardis.field_70159_w + this.Tardis.field_70179_y * this.Tardis.field_70179_y);
            // A horizontalSpeed below 0.01 resets distance to zero. Each call at or above it adds 0.0025, so
            // 400 calls reach the upper bound of 1.
            if ((double)horizontalSpeed >= 0.01D)
            {
                this.distance = MathHelper.func_76131_a(this.distance + 0.0025F, 0.0F, 1.0F);
                // The speed is capped at 0.5 before scaling, so field_147662_b never exceeds 0.35;
                // a speed of 0.2 gives 0.14.
                this.field_147662_b = 0.0F + MathHelper.func_76131_a(horizontalSpeed, 0.0F, 0.5F) * 0.7F;
            }
            else
            {
                this.distance = 0.0F;
                this.field_147662_b = 0.0F;
            }
        }
    }
}
