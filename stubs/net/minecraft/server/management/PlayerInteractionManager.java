// Plain stand-in for the host (game): not the real code.
package net.minecraft.server.management;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.GameType;
import net.minecraft.world.World;

public class PlayerInteractionManager {
    public World field_73092_a;
    public EntityPlayerMP field_73090_b;
    private GameType gameType = GameType.NOT_SET;

    public PlayerInteractionManager(World world) {
        this.field_73092_a = world;
    }

    public GameType func_73081_b() { return gameType; }
    public boolean func_73083_d() { return gameType.func_77145_d(); }
    public boolean func_180239_c() { return gameType.func_77144_e(); }
    public void func_73080_a(World world) { this.field_73092_a = world; }
}
