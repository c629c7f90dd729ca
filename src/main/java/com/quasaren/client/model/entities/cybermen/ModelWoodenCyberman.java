/*
 * Reshapes the inherited biped by replacing its head, body, arm and leg parts with new boxes on a
 * 64x64 texture. It then renders through the biped's own render path, which draws those replaced
 * fields. The inherited field_178720_f part is not replaced, and it is hidden on every render
 * call.
 */
package com.quasaren.client.model.entities.cybermen;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelWoodenCyberman extends ModelBiped {
    public ModelWoodenCyberman() {
        field_78090_t = 64;
        field_78089_u = 64;

        field_78116_c = new ModelRenderer(this);
        field_78116_c.func_78793_a(0.0F, 0.0F, 0.0F);
        // A yaw of 0.1745 radians, about 10 degrees, turns the head slightly to one side.
        setRotationAngle(field_78116_c, 0.0F, 0.1745F, 0.0F);
        field_78116_c.field_78804_l.add(new ModelBox(field_78116_c, 0, 0, -3.5F, -9.0F, -4.0F, 7, 9, 8, 0.0F, false));
        field_78116_c.field_78804_l.add(new ModelBox(field_78116_c, 0, 17, -1.0F, -3.0F, -4.1F, 2, 3, 1, 0.0F, false)); // gap
        field_78116_c.field_78804_l.add(new ModelBox(field_78116_c, 40, 40, -2.0F, -10.0F, -3.0F, 4, 1, 6, 0.0F, false)); // wart on forehead
        field_78116_c.field_78804_l.add(new ModelBox(field_78116_c, 46, 9, -1.5F, -12.0F, -1.5F, 3, 2, 3, 0.0F, false)); // antennae
        field_78116_c.field_78804_l.add(new ModelBox(field_78116_c, 32, 24, -6.5F, -11.5F, -0.5F, 13, 1, 1, 0.0F, false)); // ear knobs
        field_78116_c.field_78804_l.add(new ModelBox(field_78116_c, 0, 0, 5.5F, -11.0F, -0.5F, 1, 6, 1, 0.0F, false)); // left ear
        field_78116_c.field_78804_l.add(new ModelBox(field_78116_c, 0, 0, -6.5F, -11.0F, -0.5F, 1, 6, 1, 0.0F, false)); // right ear
        field_78116_c.field_78804_l.add(new ModelBox(field_78116_c, 0, 17, -4.5F, -8.5F, -3.5F, 9, 7, 7, 0.0F, false)); //chin
        field_78116_c.field_78804_l.add(new ModelBox(field_78116_c, 22, 0, -5.5F, -7.0F, -2.0F, 11, 4, 4, 0.0F, false)); // side head

        field_78115_e = new ModelRenderer(this);
        field_78115_e.func_78793_a(0.0F, 0.0F, 0.0F);
        field_78115_e.field_78804_l.add(new ModelBox(field_78115_e, 16, 31, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F, false)); // body
        field_78115_e.field_78804_l.add(new ModelBox(field_78115_e, 0, 21, -1.0F, 3.0F, -2.5F, 2, 2, 1, 0.0F, false)); //gap

        field_178723_h = new ModelRenderer(this);
        // The arms pivot 5 pixels either side of the centre at height 2, right on negative X.
        // Their Z rolls of ±0.1745 mirror each other, and their box X ranges (-3..1 and -1..3)
        // extend away from the body.
        field_178723_h.func_78793_a(-5.0F, 2.0F, 0.0F);
        setRotationAngle(field_178723_h, 0.0F, 0.0F, 0.1745F);
        field_178723_h.field_78804_l.add(new ModelBox(field_178723_h, 30, 8, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false)); // right arm

        field_178724_i = new ModelRenderer(this);
        field_178724_i.func_78793_a(5.0F, 2.0F, 0.0F);
        setRotationAngle(field_178724_i, 0.0F, 0.0F, -0.1745F);
        field_178724_i.field_78804_l.add(new ModelBox(field_178724_i, 30, 8, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false)); // left arm

        field_178721_j = new ModelRenderer(this);
        field_178721_j.func_78793_a(-1.9F, 12.0F, 0.0F);
        // The legs pivot at hip height 12, 1.9 either side of the centre. The right leg is tilted
        // +0.2182 and the left -0.1745 radians about X, so they begin in a stride with one leg
        // forward and one back.
        setRotationAngle(field_178721_j, 0.2182F, 0.0F, 0.0F);
        field_178721_j.field_78804_l.add(new ModelBox(field_178721_j, 0, 31, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false)); // right leg

        field_178722_k = new ModelRenderer(this);
        field_178722_k.func_78793_a(1.9F, 12.0F, 0.0F);
        setRotationAngle(field_178722_k, -0.1745F, 0.0F, 0.0F);
        field_178722_k.field_78804_l.add(new ModelBox(field_178722_k, 0, 31, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false)); // left leg
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // The hidden flag is set before delegating so the inherited render skips that part in this
        // same call; because it is set on every call, anything that clears it between frames is
        // undone.
        field_178720_f.field_78807_k = true;
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    }


    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
