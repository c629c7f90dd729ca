/*
 * Implements a cracker that, used on another living entity within reach, consumes one cracker,
 * puts every cracker item on a shared cooldown and bursts at a point between the two. The burst
 * spawns particles and a sound and throws a paper crown from a tag plus a joke item whose contents
 * hold a random joke and its matching response. explodeCracker is called only from the guarded
 * branch of the interaction method, which its cast to ServerWorld depends on.
 */
package com.quasaren.common.item;

import com.quasaren.common.init.DMItems;
import com.quasaren.common.init.DMParticleTypes;
import com.quasaren.common.init.DMTags;
import com.quasaren.common.init.DMTranslationKeys;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.ListNBT;
import net.minecraft.nbt.StringNBT;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class ChristmasCrackerItem extends Item {
    public ChristmasCrackerItem()
    {
        super(new Properties().func_200916_a(ItemGroup.field_78026_f));
    }

    public void explodeCracker(Entity target, Vector3d position)
    {
        List<ItemStack> items = new ArrayList<>();
        // force runs from the burst position toward the entity passed as target, so thrown items
        // head toward that entity.
        Vector3d force = target.func_213303_ch().func_178788_d(position).func_72432_b();
        items.add(((Item) DMTags.Items.PAPER_CROWNS.func_205596_a(Item.field_77697_d)).func_190903_i());

        ItemStack joke = DMItems.CRACKER_JOKE.get().func_190903_i();
        ListNBT lines = new ListNBT();

        // The same index reads JOKES and JOKE_RESPONSES, so the arrays must be parallel and
        // JOKE_RESPONSES at least as long as JOKES.
        int i = field_77697_d.nextInt(DMTranslationKeys.JOKES.length);

        StringTextComponent joke_text = new StringTextComponent(TextFormatting.RED + DMTranslationKeys.JOKES[i].getString());
        StringTextComponent response_text = new StringTextComponent(TextFormatting.GREEN + DMTranslationKeys.JOKE_RESPONSES[i].getString());

        lines.add(StringNBT.func_229705_a_(ITextComponent.Serializer.func_150696_a(joke_text)));
        lines.add(StringNBT.func_229705_a_(ITextComponent.Serializer.func_150696_a(response_text)));
        // Both lines are stored as serialized text components under the contents key, the joke
        // prefixed red and the response green.
        joke.func_196082_o().func_218657_a("contents", lines);
        items.add(joke);

        ((ServerWorld) target.field_70170_p).func_195598_a(ParticleTypes.field_197613_f, position.field_72450_a, position.field_72448_b, position.field_72449_c, 15, 0.0, 0.0, 0.0, 0.1);
        ((ServerWorld) target.field_70170_p).func_195598_a(DMParticleTypes.CONFETTI.get(), position.field_72450_a, position.field_72448_b, position.field_72449_c, 100, 0.0, 0.0, 0.0, 1.0);

        target.field_70170_p.func_184148_a(null, position.field_72450_a, position.field_72448_b, position.field_72449_c, SoundEvents.field_187619_bk, SoundCategory.PLAYERS, 1f, 1f);

        items.forEach((item) -> {
            ItemEntity itemEntity = new ItemEntity(EntityType.field_200765_E, target.field_70170_p);
            itemEntity.func_242281_f(position.field_72450_a, position.field_72448_b, position.field_72449_c);
            // Each item gets its own random offset, x and z in [-0.9, 0.9) and y in [0, 0.8),
            // added to force before scaling, so drops scatter and lift instead of following one
            // line.
            Vector3d myForce = force.func_178787_e(new Vector3d(Math.random() * 1.8 - 0.9, Math.random() * 0.8, Math.random() * 1.8 - 0.9)).func_72432_b();
            // Speed factor is in [0.25, 0.5); for example Math.random() returning 0.6 gives 1.6 *
            // 0.25 = 0.4.
            myForce = myForce.func_186678_a((Math.random() + 1.0) * 0.25);
            itemEntity.func_70024_g(myForce.field_72450_a, myForce.field_72448_b, myForce.field_72449_c);
            itemEntity.func_92058_a(item);
            target.field_70170_p.func_217376_c(itemEntity);
        });

    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        return super.func_77659_a(world, player, hand);
    }

    @Override
    public ActionResultType func_111207_a(ItemStack itemStack, PlayerEntity player, LivingEntity target, Hand hand) {
        // A cracker still on cooldown does nothing, which blocks repeat pulls during the 20-tick
        // window set below.
        if(player.func_184811_cZ().func_185141_a(this)) return ActionResultType.PASS;
        if(!player.field_70170_p.field_72995_K && !target.field_70170_p.field_72995_K)
        {
            Vector3d difference = player.func_174824_e(1f).func_72444_a(target.func_174824_e(1f));
            // Pulls are refused when the two positions are more than 3 blocks apart.
            if(difference.func_72433_c() > 3) return ActionResultType.PASS;

            // The stack is shrunk only when this ability flag is clear; with it set the cracker is
            // kept.
            if(!player.field_71075_bZ.field_75098_d)
            {
                //Shrink Cracker
                itemStack.func_190918_g(1);
                player.func_184611_a(hand, itemStack);
            }

            // Every item in the cracker tag gets the cooldown, not just this one, so switching to
            // another cracker does not skip it.
            DMTags.Items.CHRISTMAS_CRACKERS.func_230236_b_().forEach((cracker) -> player.func_184811_cZ().func_185145_a(cracker, 20));

            // A coin flip picks the side: the point lies 0.3 of difference away from the player or
            // from the target, and that entity is the one thrown toward.
            if(field_77697_d.nextBoolean())
            {
                Vector3d midpoint = player.func_174824_e(1f).func_178787_e(difference.func_186678_a(0.3));
                explodeCracker(player, midpoint);
            }
            else {
                Vector3d midpoint = target.func_174824_e(1f).func_178788_d(difference.func_186678_a(0.3));
                explodeCracker(target, midpoint);
            }
            return ActionResultType.CONSUME;
        }

        return ActionResultType.PASS;
    }
}
