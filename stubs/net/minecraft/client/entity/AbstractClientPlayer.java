// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public abstract class AbstractClientPlayer extends EntityPlayer {
    private NetworkPlayerInfo field_175157_a;

    public AbstractClientPlayer(World worldIn, GameProfile playerProfile) {
        super(worldIn, playerProfile);
        // This stub makes the entry here from the profile, so it is never null, while the game
        // looks it up from the network connection.
        this.field_175157_a = new NetworkPlayerInfo(playerProfile);
    }

    @Override
    public boolean func_175149_v() {
        // This is fixed at false here, while the game checks for spectator mode.
        return false;
    }

    public boolean func_152122_n() {
        return this.field_175157_a != null;
    }

    public boolean func_184833_s() {
        return this.field_175157_a != null;
    }

    public ResourceLocation func_110306_p() {
        return this.field_175157_a == null ? DefaultPlayerSkin.func_177334_a(this.func_110124_au()) : this.field_175157_a.func_178837_g();
    }

    public ResourceLocation func_110303_q() {
        return this.field_175157_a == null ? null : this.field_175157_a.func_178861_h();
    }

    public ResourceLocation func_184834_t() {
        return this.field_175157_a == null ? null : this.field_175157_a.func_187106_i();
    }

    public String func_175154_l() {
        return this.field_175157_a == null ? DefaultPlayerSkin.func_177332_b(this.func_110124_au()) : this.field_175157_a.func_178851_f();
    }
}
