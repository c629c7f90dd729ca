/*
 * Builds death messages for custom damage. A message carrying the marker prefix is filled in
 * directly; otherwise the usual death translation keys are used. setMessage adds the marker,
 * setSource and setOverrideSource supply the text for &s, and the causing-entity getter returns
 * the stored source.
 */
package com.quasaren.common.damage;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.translation.I18n;

/* Damage source with a custom death message: "&s" is replaced by the source's name
 * (or the override source), "&p" by the name of the entity that died */

public class DMDamageSource extends DamageSource {
	/**
	 * The default already carries the marker, so without setMessage the literal "Died..." is shown
	 * rather than a translation.
	 */
	public String message = "%DMDAMAGESOURCE%Died...";
	public Entity source;
	public String overrideSource = "";

	public DMDamageSource(String damageTypeIn) {
		super(damageTypeIn);
	}
	
	public ITextComponent func_151519_b(EntityLivingBase entityLivingBaseIn) {
		EntityLivingBase entitylivingbase = entityLivingBaseIn.func_94060_bK();
		String deathKey = "death.attack." + this.field_76373_n;
		String playerDeathKey = deathKey + ".player";

		// Only a message that lacks the marker, which can only happen by assigning the public
		// field directly, reaches the translation fallback below.
		if(this.message.contains("%DMDAMAGESOURCE%")) {
			String msg = this.message;
			// replaceAll treats the marker as a regular expression, but it holds no special
			// characters, so every copy is removed as plain text.
			msg = msg.replaceAll("%DMDAMAGESOURCE%", "");
			// &s gets the source entity's name when a source is set; with no source the override
			// text is used, so "&p was hit by &s" with override "a bolt" reads "<victim name> was
			// hit by a bolt".
			if(msg.contains("&s") && this.func_76346_g() != null) {
				msg = msg.replace("&s", this.func_76346_g().func_70005_c_());
			}else{
				msg = msg.replace("&s", this.overrideSource);
			}
			
			if(msg.contains("&p")) {
				msg = msg.replace("&p", entityLivingBaseIn.func_70005_c_());
			}
			return new TextComponentString(msg);
		}
		
		// The ".player" key, which also names the second entity, is used only when that entity
		// exists and the key has a translation.
		return entitylivingbase != null && I18n.func_94522_b(playerDeathKey) ?
							new TextComponentTranslation(playerDeathKey, new Object[]{entityLivingBaseIn.func_145748_c_(), entitylivingbase.func_145748_c_()}) :
							new TextComponentTranslation(deathKey, new Object[]{entityLivingBaseIn.func_145748_c_()});
	}
	
	public DMDamageSource setOverrideSource(String source) {
		this.overrideSource = source;
		return this;
	}
	
	@Override
	@Nullable
	public Entity func_76346_g() {
		return this.source;
	}
	
	/**
	 * The marker is prepended here, so any marker already in the given text is stripped along with
	 * it.
	 */
	public DMDamageSource setMessage(String message) {
		this.message = "%DMDAMAGESOURCE%"+message;
		return this;
	}
	
	public DMDamageSource setSource(Entity source) {
		this.source = source;
		return this;
	}
}
