/*
 * Builds a fixed console model as a tree of ModelRenderer parts in the constructor, and draws it
 * in func_78088_a. For each part the constructor places it with func_78793_a, sets its three
 * angles through setRotationAngle, fills it with ModelBox cuboids, and attaches it under a parent
 * with func_78792_a. Ten parts are left without a parent, and func_78088_a draws only those ten,
 * so every other part reaches the screen through the root above it. Much of the shape comes from
 * repeating one box at steps of π/3 (1.0472) or 2π/3 (2.0944) about the second angle. Nothing
 * outside the constructor changes a part, so the pose is the same on every frame, whatever entity
 * or animation values are passed in.
 */
package com.quasaren.client.model.tardis.decoration;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Holds 75 final part fields. Each one is either one of the ten roots drawn in func_78088_a or is
 * attached, directly or through other parts, under one of them.
 */
public class ModelHudolinConsole extends ModelBase {
	/**
	 * Root of the tabletop. It has its own slabs, plus cube_r2 and cube_r3, which hold the same
	 * slabs turned by 2π/3 and π/3. A box centred on the pivot looks the same after a half turn,
	 * so the three copies give an outline that repeats every π/3.
	 */
	private final ModelRenderer table;
	private final ModelRenderer cube_r1;
	private final ModelRenderer cube_r2;
	private final ModelRenderer cube_r3;
	/**
	 * Root for the six panels, the six dividers and LAMP. It carries no boxes of its own, so
	 * turning or moving it would carry all of them together.
	 */
	private final ModelRenderer panels;
	private final ModelRenderer LAMP;
	private final ModelRenderer cube_r4;
	private final ModelRenderer cube_r5;
	private final ModelRenderer cube_r6;
	private final ModelRenderer panel1;
	private final ModelRenderer panelramp1;
	private final ModelRenderer BRAKE;
	private final ModelRenderer cube_r7;
	private final ModelRenderer cube_r8;
	private final ModelRenderer panel2;
	private final ModelRenderer panelramp2;
	private final ModelRenderer cube_r9;
	private final ModelRenderer cube_r10;
	private final ModelRenderer LAMP2;
	private final ModelRenderer cube_r11;
	private final ModelRenderer panel3;
	private final ModelRenderer panelramp3;
	private final ModelRenderer ROOFLEVER;
	private final ModelRenderer panel4;
	private final ModelRenderer panelramp4;
	private final ModelRenderer bone7;
	private final ModelRenderer WhiteLevers2_r1;
	private final ModelRenderer WhiteLevers1_r1;
	private final ModelRenderer panel5;
	private final ModelRenderer panelramp5;
	private final ModelRenderer panel6;
	private final ModelRenderer panelramp6;
	private final ModelRenderer cube_r12;
	private final ModelRenderer cube_r13;
	private final ModelRenderer paneldivider1;
	private final ModelRenderer cube_r14;
	private final ModelRenderer paneldivider2;
	private final ModelRenderer cube_r15;
	private final ModelRenderer paneldivider3;
	private final ModelRenderer cube_r16;
	private final ModelRenderer paneldivider4;
	private final ModelRenderer cube_r17;
	private final ModelRenderer paneldivider5;
	private final ModelRenderer cube_r18;
	private final ModelRenderer paneldivider6;
	private final ModelRenderer cube_r19;
	/**
	 * Both rotor roots are drawn directly. Neither hangs under table or panels, so each is placed
	 * only by its own pivot.
	 */
	private final ModelRenderer rotorglass;
	private final ModelRenderer cube_r20;
	private final ModelRenderer cube_r21;
	private final ModelRenderer rotorinside;
	private final ModelRenderer cube_r22;
	private final ModelRenderer cube_r23;
	/**
	 * centerofconsole and centerofconsole2 are separate roots with different pivots, and only the
	 * second one is given a half turn.
	 */
	private final ModelRenderer centerofconsole;
	private final ModelRenderer cube_r24;
	private final ModelRenderer cube_r25;
	private final ModelRenderer topofconsole;
	private final ModelRenderer cube_r26;
	private final ModelRenderer cube_r27;
	private final ModelRenderer divider;
	private final ModelRenderer cube_r28;
	private final ModelRenderer cube_r29;
	/**
	 * Root of three slanted struts. Its own turn of -π/2 adds to each child's turn, which puts the
	 * struts 2π/3 apart, worked out at supports below.
	 */
	private final ModelRenderer supports;
	private final ModelRenderer bone5;
	private final ModelRenderer bone6;
	private final ModelRenderer bone3;
	private final ModelRenderer bone4;
	private final ModelRenderer bone2;
	private final ModelRenderer bone;
	/**
	 * Root of three feet that are not turned as a group. Each foot's own angle alone sets its
	 * direction.
	 */
	private final ModelRenderer legs;
	private final ModelRenderer bone9;
	private final ModelRenderer bone10;
	private final ModelRenderer bone11;
	private final ModelRenderer centerofconsole2;
	private final ModelRenderer cube_r30;
	private final ModelRenderer cube_r31;

	/**
	 * Both values are set to 256 before any part is built from this model. The highest texture
	 * rows used fit that size: the 7x4x1 boxes at v 251 need depth plus height, 1 + 4 = 5 rows,
	 * which ends exactly at 256.
	 */
	public ModelHudolinConsole() {
		field_78090_t = 256;
		field_78089_u = 256;

		table = new ModelRenderer(this);
		table.func_78793_a(0.0F, 22.5F, 0.0F);
		// After the part come the texture offset (0,0), the corner (-12.5,-12.99,-21.5), the size
		// 25x2x43 and an inflation of -0.2. The inflation pulls each face in by 0.2, so the slab
		// spans 24.6 by 1.6 by 42.6.
		table.field_78804_l.add(new ModelBox(table, 0, 0, -12.5F, -12.99F, -21.5F, 25, 2, 43, -0.2F, false));
		table.field_78804_l.add(new ModelBox(table, 119, 5, -13.0F, -11.49F, -21.5F, 26, 1, 43, -1.4F, false));
		table.field_78804_l.add(new ModelBox(table, 1, 142, -6.5F, -13.45F, 15.75F, 7, 1, 5, 0.0F, false));
		table.field_78804_l.add(new ModelBox(table, 0, 134, -6.5F, -14.85F, 15.75F, 7, 2, 5, -0.5F, false));

		cube_r1 = new ModelRenderer(this);
		cube_r1.func_78793_a(6.75F, -12.45F, 15.75F);
		table.func_78792_a(cube_r1);
		// -0.1309 rad is about -7.5°, so this small plate leans slightly instead of lying flat on
		// the table.
		setRotationAngle(cube_r1, -0.1309F, 0.0F, 0.0F);
		cube_r1.field_78804_l.add(new ModelBox(cube_r1, 0, 126, -4.0F, -1.0F, 0.0F, 4, 1, 4, 0.0F, false));

		cube_r2 = new ModelRenderer(this);
		// With this pivot of 0.1 and a box top at -13.1, the copy's top sits at -13.0. The table's
		// own slab is at -12.99 and cube_r3's at 0.1 - 13.11 = -13.01, so the overlapping top
		// faces lie 0.01 apart in three separate planes.
		cube_r2.func_78793_a(0.0F, 0.1F, 0.0F);
		table.func_78792_a(cube_r2);
		// 2.0944 is 2π/3. cube_r3 below uses π/3, so together with the table's own slab the copies
		// sit at 0, π/3 and 2π/3.
		setRotationAngle(cube_r2, 0.0F, 2.0944F, 0.0F);
		cube_r2.field_78804_l.add(new ModelBox(cube_r2, 119, 5, -13.0F, -11.6F, -21.5F, 26, 1, 43, -1.4F, false));
		cube_r2.field_78804_l.add(new ModelBox(cube_r2, 0, 0, -12.5F, -13.1F, -21.5F, 25, 2, 43, -0.2F, false));

		cube_r3 = new ModelRenderer(this);
		cube_r3.func_78793_a(0.0F, 0.1F, 0.0F);
		table.func_78792_a(cube_r3);
		setRotationAngle(cube_r3, 0.0F, 1.0472F, 0.0F);
		cube_r3.field_78804_l.add(new ModelBox(cube_r3, 119, 5, -13.0F, -11.61F, -21.5F, 26, 1, 43, -1.4F, false));
		cube_r3.field_78804_l.add(new ModelBox(cube_r3, 0, 0, -12.5F, -13.11F, -21.5F, 25, 2, 43, -0.2F, false));

		panels = new ModelRenderer(this);
		// The pivot at y 25, plus each ramp's y of -15, puts every panel hinge at y 10 and z 15
		// before the ramp tilts. That is just under the table top, which is at 22.5 - 12.99 =
		// 9.51.
		panels.func_78793_a(0.0F, 25.0F, 0.0F);


		LAMP = new ModelRenderer(this);
		// LAMP hangs straight off panels and has no turn. Its positive z of 9.7125 keeps it on the
		// same side as panel1, the panel that is not turned.
		LAMP.func_78793_a(-2.3087F, -22.9431F, 9.7125F);
		panels.func_78792_a(LAMP);


		cube_r4 = new ModelRenderer(this);
		cube_r4.func_78793_a(0.0087F, -1.1569F, 0.0875F);
		LAMP.func_78792_a(cube_r4);
		setRotationAngle(cube_r4, -0.2618F, -0.0262F, 0.0F);
		cube_r4.field_78804_l.add(new ModelBox(cube_r4, 20, 176, -1.3F, -1.1F, -2.65F, 7, 1, 3, 0.0F, false));

		cube_r5 = new ModelRenderer(this);
		cube_r5.func_78793_a(-3.6837F, -3.2169F, -2.4525F);
		LAMP.func_78792_a(cube_r5);
		// A turn of -π/3 lines this 3x1x1 bar up with the edge between panel1 and panel2. cube_r6
		// keeps only a slight -0.0262 turn.
		setRotationAngle(cube_r5, 0.0F, -1.0472F, 0.0F);
		cube_r5.field_78804_l.add(new ModelBox(cube_r5, 20, 182, -2.0077F, -0.49F, -0.51F, 3, 1, 1, 0.0F, false));

		cube_r6 = new ModelRenderer(this);
		cube_r6.func_78793_a(-0.1048F, -3.2169F, -1.7447F);
		LAMP.func_78792_a(cube_r6);
		setRotationAngle(cube_r6, 0.0F, -0.0262F, 0.0F);
		cube_r6.field_78804_l.add(new ModelBox(cube_r6, 20, 182, -3.4865F, -0.49F, -0.4678F, 7, 1, 1, 0.0F, false));

		// panel1 gets no angle, so its ramp faces +z. panel2 to panel6 reuse the same ramp at
		// -π/3, -2π/3, π, 2π/3 and π/3, which covers each of the six multiples of π/3 once.
		panel1 = new ModelRenderer(this);
		panel1.func_78793_a(0.0F, 0.0F, 0.0F);
		panels.func_78792_a(panel1);


		panelramp1 = new ModelRenderer(this);
		// Every panelramp uses this pivot (0,-15,15), this tilt of -0.6807 (about -39°) and the
		// same 23x1x14 plate, so the panels differ only in the controls added after the plate.
		panelramp1.func_78793_a(0.0F, -15.0F, 15.0F);
		panel1.func_78792_a(panelramp1);
		setRotationAngle(panelramp1, -0.6807F, 0.0F, 0.0F);
		panelramp1.field_78804_l.add(new ModelBox(panelramp1, 0, 46, -11.5F, -0.8076F, -13.7552F, 23, 1, 14, 0.0F, false));
		panelramp1.field_78804_l.add(new ModelBox(panelramp1, 9, 188, -1.0F, -1.1326F, -10.3552F, 2, 1, 2, 0.0F, false));
		panelramp1.field_78804_l.add(new ModelBox(panelramp1, 10, 192, -3.0F, -0.8326F, -9.7552F, 1, 1, 1, 0.2F, false));
		panelramp1.field_78804_l.add(new ModelBox(panelramp1, 10, 192, 2.0F, -0.8326F, -9.7552F, 1, 1, 1, 0.2F, false));
		panelramp1.field_78804_l.add(new ModelBox(panelramp1, 10, 197, 2.9F, -0.8826F, -7.2552F, 1, 1, 1, 0.2F, false));
		panelramp1.field_78804_l.add(new ModelBox(panelramp1, 10, 197, -2.7F, -0.8826F, -7.2552F, 5, 1, 1, 0.2F, false));
		panelramp1.field_78804_l.add(new ModelBox(panelramp1, 20, 189, -4.2F, -0.8826F, -7.5552F, 1, 1, 4, 0.0F, false));
		panelramp1.field_78804_l.add(new ModelBox(panelramp1, 0, 207, 2.6F, -1.0826F, -5.3552F, 3, 1, 2, -0.1F, false));
		panelramp1.field_78804_l.add(new ModelBox(panelramp1, 10, 197, -2.7F, -0.8826F, -4.8552F, 5, 1, 1, 0.2F, false));
		panelramp1.field_78804_l.add(new ModelBox(panelramp1, 13, 206, -6.0F, -0.8826F, -2.3552F, 12, 1, 1, 0.2F, false));

		BRAKE = new ModelRenderer(this);
		// BRAKE is an empty group whose two children are the lever's pieces. Any angle set on
		// BRAKE would swing both pieces about this one point.
		BRAKE.func_78793_a(-3.7F, 1.1094F, -4.7852F);
		panelramp1.func_78792_a(BRAKE);


		cube_r7 = new ModelRenderer(this);
		cube_r7.func_78793_a(0.0F, -1.361F, -1.2889F);
		BRAKE.func_78792_a(cube_r7);
		// 1.1345 is about 65° and cube_r8 uses 0.7854 (45°), so the two lever pieces sit 20°
		// apart, each about its own pivot.
		setRotationAngle(cube_r7, 1.1345F, 0.0F, 0.0F);
		cube_r7.field_78804_l.add(new ModelBox(cube_r7, 0, 189, -0.5F, -3.5786F, 0.226F, 1, 2, 1, -0.2F, false));

		cube_r8 = new ModelRenderer(this);
		cube_r8.func_78793_a(0.0F, 0.0F, 0.0F);
		BRAKE.func_78792_a(cube_r8);
		setRotationAngle(cube_r8, 0.7854F, 0.0F, 0.0F);
		cube_r8.field_78804_l.add(new ModelBox(cube_r8, 28, 195, -0.5F, -5.6934F, -0.3746F, 1, 4, 1, -0.2F, false));

		panel2 = new ModelRenderer(this);
		panel2.func_78793_a(0.0F, 0.0F, 0.0F);
		panels.func_78792_a(panel2);
		// -1.0472 is -π/3, the panel next to panel1 on one side.
		setRotationAngle(panel2, 0.0F, -1.0472F, 0.0F);


		panelramp2 = new ModelRenderer(this);
		panelramp2.func_78793_a(0.0F, -15.0F, 15.0F);
		panel2.func_78792_a(panelramp2);
		setRotationAngle(panelramp2, -0.6807F, 0.0F, 0.0F);
		panelramp2.field_78804_l.add(new ModelBox(panelramp2, 0, 46, -11.5F, -0.8076F, -13.7552F, 23, 1, 14, 0.0F, false));
		panelramp2.field_78804_l.add(new ModelBox(panelramp2, 31, 202, -3.0F, -1.5F, -2.45F, 6, 1, 2, 0.0F, false));
		panelramp2.field_78804_l.add(new ModelBox(panelramp2, 20, 230, -3.0F, -1.4326F, -9.6552F, 6, 1, 6, -0.5F, false));
		panelramp2.field_78804_l.add(new ModelBox(panelramp2, 10, 220, 1.5F, -1.1326F, -3.7552F, 1, 1, 1, 0.0F, false));
		panelramp2.field_78804_l.add(new ModelBox(panelramp2, 10, 220, -2.5F, -1.1326F, -3.7552F, 1, 1, 1, 0.0F, false));
		panelramp2.field_78804_l.add(new ModelBox(panelramp2, 10, 220, -5.6F, -1.1326F, -2.0552F, 1, 1, 1, 0.0F, false));
		panelramp2.field_78804_l.add(new ModelBox(panelramp2, 12, 220, 4.6F, -1.1326F, -2.0552F, 1, 1, 1, 0.0F, false));
		panelramp2.field_78804_l.add(new ModelBox(panelramp2, 11, 220, -0.5F, -1.1326F, -3.7552F, 1, 1, 1, 0.0F, false));
		panelramp2.field_78804_l.add(new ModelBox(panelramp2, 49, 223, -1.0F, -1.1326F, -10.9552F, 2, 1, 1, 0.0F, false));
		panelramp2.field_78804_l.add(new ModelBox(panelramp2, 9, 227, -0.5F, -1.2326F, -7.1552F, 1, 1, 1, -0.1F, false));
		// Inflation of -0.5 on a 14x2x4 box leaves a 13x1x3 bar. A size-2 dimension drops to 1,
		// which is why the inflation is so large here.
		panelramp2.field_78804_l.add(new ModelBox(panelramp2, 174, 168, -7.0F, -1.5326F, -3.5552F, 14, 2, 4, -0.5F, false));

		cube_r9 = new ModelRenderer(this);
		cube_r9.func_78793_a(0.0F, -0.6F, -0.2F);
		panelramp2.func_78792_a(cube_r9);
		// cube_r9 and cube_r10 share the pivot (0,-0.6,-0.2) and differ only in tilt: -0.0873
		// (-5°) against 0.4363 (25°). So their two 7x4x1 plates fan out 30° apart from one hinge.
		setRotationAngle(cube_r9, -0.0873F, 0.0F, 0.0F);
		cube_r9.field_78804_l.add(new ModelBox(cube_r9, 13, 251, -3.5F, -2.9132F, -2.2336F, 7, 4, 1, -0.9F, false));

		cube_r10 = new ModelRenderer(this);
		cube_r10.func_78793_a(0.0F, -0.6F, -0.2F);
		panelramp2.func_78792_a(cube_r10);
		setRotationAngle(cube_r10, 0.4363F, 0.0F, 0.0F);
		cube_r10.field_78804_l.add(new ModelBox(cube_r10, 11, 251, -3.5F, -3.4644F, -1.6903F, 7, 4, 1, -0.9F, false));

		LAMP2 = new ModelRenderer(this);
		// LAMP2 shifts its child by -0.4 in x. cube_r11 then adds 2.2, so the 1x5x1 stalk is
		// centred at x 1.8 on this ramp, tilted 0.48 (about 27.5°).
		LAMP2.func_78793_a(-0.4F, 0.0F, 0.0F);
		panelramp2.func_78792_a(LAMP2);


		cube_r11 = new ModelRenderer(this);
		cube_r11.func_78793_a(2.2F, -0.3F, -9.25F);
		LAMP2.func_78792_a(cube_r11);
		setRotationAngle(cube_r11, 0.48F, 0.0F, 0.0F);
		cube_r11.field_78804_l.add(new ModelBox(cube_r11, 36, 181, -0.5F, -4.8F, -0.65F, 1, 5, 1, 0.0F, false));

		panel3 = new ModelRenderer(this);
		panel3.func_78793_a(0.0F, 0.0F, 0.0F);
		panels.func_78792_a(panel3);
		// -2.0944 is -2π/3, two steps from panel1.
		setRotationAngle(panel3, 0.0F, -2.0944F, 0.0F);


		panelramp3 = new ModelRenderer(this);
		panelramp3.func_78793_a(0.0F, -15.0F, 15.0F);
		panel3.func_78792_a(panelramp3);
		setRotationAngle(panelramp3, -0.6807F, 0.0F, 0.0F);
		// The three 2x2x2 knobs start at x -3.4, -1.0 and 1.4, each 2.4 apart. Their -0.3
		// inflation shrinks each to 1.4 wide, which leaves gaps of 1.0 between them.
		panelramp3.field_78804_l.add(new ModelBox(panelramp3, 73, 126, -1.0F, -2.4326F, -10.2552F, 2, 2, 2, -0.3F, false));
		panelramp3.field_78804_l.add(new ModelBox(panelramp3, 33, 137, -4.0F, -1.1326F, -7.7552F, 8, 2, 3, 0.0F, false));
		panelramp3.field_78804_l.add(new ModelBox(panelramp3, 108, 158, -3.0F, -1.1326F, -3.6552F, 6, 2, 3, 0.0F, false));
		panelramp3.field_78804_l.add(new ModelBox(panelramp3, 73, 126, 1.4F, -2.4326F, -10.2552F, 2, 2, 2, -0.3F, false));
		panelramp3.field_78804_l.add(new ModelBox(panelramp3, 73, 126, -3.4F, -2.4326F, -10.2552F, 2, 2, 2, -0.3F, false));
		panelramp3.field_78804_l.add(new ModelBox(panelramp3, 0, 46, -11.5F, -0.8076F, -13.7552F, 23, 1, 14, 0.0F, false));
		panelramp3.field_78804_l.add(new ModelBox(panelramp3, 82, 201, -5.2F, -1.3F, -4.0F, 1, 1, 3, 0.0F, false));
		panelramp3.field_78804_l.add(new ModelBox(panelramp3, 190, 152, 3.4F, -1.4F, -3.6F, 3, 1, 3, -0.4F, false));

		ROOFLEVER = new ModelRenderer(this);
		ROOFLEVER.func_78793_a(0.0F, -0.1326F, -6.2552F);
		panelramp3.func_78792_a(ROOFLEVER);
		// The third angle of π/3 (60°) leans the lever sideways across the ramp rather than along
		// its slope.
		setRotationAngle(ROOFLEVER, 0.0F, 0.0F, 1.0472F);
		ROOFLEVER.field_78804_l.add(new ModelBox(ROOFLEVER, 135, 194, -0.5F, -3.9674F, -0.4948F, 1, 5, 1, -0.2F, false));
		// This box shares the shaft's corner but has no inflation, so it is 1 wide against the
		// shaft's 1 - 2 × 0.2 = 0.6. It shows as a knob on the shaft's end at y -3.9674.
		ROOFLEVER.field_78804_l.add(new ModelBox(ROOFLEVER, 128, 194, -0.5F, -3.9674F, -0.4948F, 1, 1, 1, 0.0F, false));

		panel4 = new ModelRenderer(this);
		panel4.func_78793_a(0.0F, 0.0F, 0.0F);
		panels.func_78792_a(panel4);
		// 3.1416 is π, so this panel faces the opposite way from panel1.
		setRotationAngle(panel4, 0.0F, 3.1416F, 0.0F);


		panelramp4 = new ModelRenderer(this);
		panelramp4.func_78793_a(0.0F, -15.0F, 15.0F);
		panel4.func_78792_a(panelramp4);
		setRotationAngle(panelramp4, -0.6807F, 0.0F, 0.0F);
		panelramp4.field_78804_l.add(new ModelBox(panelramp4, 0, 46, -11.5F, -0.8076F, -13.7552F, 23, 1, 14, 0.0F, false));
		panelramp4.field_78804_l.add(new ModelBox(panelramp4, 142, 64, 2.0F, -1.5F, -4.0F, 4, 1, 4, 0.0F, false));
		panelramp4.field_78804_l.add(new ModelBox(panelramp4, 183, 67, -5.8F, -1.5F, -3.5F, 3, 1, 3, 0.0F, false));
		panelramp4.field_78804_l.add(new ModelBox(panelramp4, 183, 67, -4.8F, -3.4326F, -2.5552F, 1, 2, 1, 0.0F, false));

		bone7 = new ModelRenderer(this);
		bone7.func_78793_a(0.0F, -0.55F, -2.9667F);
		panelramp4.func_78792_a(bone7);
		// A quarter turn of -π/2 inside the ramp makes the x offsets of bone7's boxes run along
		// the ramp's depth instead of its width.
		setRotationAngle(bone7, 0.0F, -1.5708F, 0.0F);
		bone7.field_78804_l.add(new ModelBox(bone7, 43, 191, -3.7552F, -0.9826F, -1.5333F, 6, 1, 3, 0.0F, false));
		// The three 2x2 buttons start at z -3.5333, -1.0333 and 1.4667, a step of 2.5 each.
		bone7.field_78804_l.add(new ModelBox(bone7, 58, 178, -6.6F, -0.65F, -3.5333F, 2, 1, 2, 0.0F, false));
		bone7.field_78804_l.add(new ModelBox(bone7, 58, 178, -6.6F, -0.75F, -1.0333F, 2, 1, 2, 0.0F, false));
		bone7.field_78804_l.add(new ModelBox(bone7, 58, 178, -6.6F, -0.75F, 1.4667F, 2, 1, 2, 0.0F, false));
		bone7.field_78804_l.add(new ModelBox(bone7, 75, 197, -3.8F, -0.65F, -5.0333F, 2, 1, 3, 0.0F, false));
		bone7.field_78804_l.add(new ModelBox(bone7, 79, 197, -3.8F, -0.65F, 1.9667F, 2, 1, 3, 0.0F, false));

		WhiteLevers2_r1 = new ModelRenderer(this);
		WhiteLevers2_r1.func_78793_a(-0.2F, -0.05F, 1.3667F);
		bone7.func_78792_a(WhiteLevers2_r1);
		// The two white lever plates tilt in opposite directions, -0.4363 (-25°) and 0.48 (about
		// 27.5°), from pivots 0.5 apart in z.
		setRotationAngle(WhiteLevers2_r1, -0.4363F, 0.0F, 0.0F);
		WhiteLevers2_r1.field_78804_l.add(new ModelBox(WhiteLevers2_r1, 39, 251, -4.3F, -2.4F, -2.4F, 7, 4, 1, -0.9F, false));

		WhiteLevers1_r1 = new ModelRenderer(this);
		WhiteLevers1_r1.func_78793_a(-0.2F, -0.05F, 0.8667F);
		bone7.func_78792_a(WhiteLevers1_r1);
		setRotationAngle(WhiteLevers1_r1, 0.48F, 0.0F, 0.0F);
		WhiteLevers1_r1.field_78804_l.add(new ModelBox(WhiteLevers1_r1, 38, 251, -4.3F, -3.4F, -1.4F, 7, 4, 1, -0.9F, false));

		panel5 = new ModelRenderer(this);
		panel5.func_78793_a(0.0F, 0.0F, 0.0F);
		panels.func_78792_a(panel5);
		// 2.0944 is 2π/3, the mirror of panel3's -2π/3.
		setRotationAngle(panel5, 0.0F, 2.0944F, 0.0F);


		panelramp5 = new ModelRenderer(this);
		panelramp5.func_78793_a(0.0F, -15.0F, 15.0F);
		panel5.func_78792_a(panelramp5);
		setRotationAngle(panelramp5, -0.6807F, 0.0F, 0.0F);
		panelramp5.field_78804_l.add(new ModelBox(panelramp5, 0, 46, -11.5F, -0.8076F, -13.7552F, 23, 1, 14, 0.0F, false));
		panelramp5.field_78804_l.add(new ModelBox(panelramp5, 84, 126, -1.0F, -2.5F, -8.25F, 2, 2, 2, -0.2F, false));
		panelramp5.field_78804_l.add(new ModelBox(panelramp5, 190, 152, -6.8F, -1.4F, -3.25F, 3, 1, 3, -0.5F, false));
		panelramp5.field_78804_l.add(new ModelBox(panelramp5, 190, 152, 3.8F, -1.4F, -3.25F, 3, 1, 3, -0.5F, false));
		panelramp5.field_78804_l.add(new ModelBox(panelramp5, 115, 123, -2.0F, -1.3326F, -11.1552F, 4, 1, 2, 0.0F, false));
		panelramp5.field_78804_l.add(new ModelBox(panelramp5, 155, 122, -4.0F, -1.0326F, -5.5552F, 8, 1, 5, 0.0F, false));
		panelramp5.field_78804_l.add(new ModelBox(panelramp5, 98, 125, -4.0F, -1.1326F, -8.2552F, 8, 1, 2, -0.2F, false));

		panel6 = new ModelRenderer(this);
		panel6.func_78793_a(0.0F, 0.0F, 0.0F);
		panels.func_78792_a(panel6);
		setRotationAngle(panel6, 0.0F, 1.0472F, 0.0F);


		panelramp6 = new ModelRenderer(this);
		panelramp6.func_78793_a(0.0F, -15.0F, 15.0F);
		panel6.func_78792_a(panelramp6);
		setRotationAngle(panelramp6, -0.6807F, 0.0F, 0.0F);
		// Only this ramp takes its base plate texture from (0,101). The other five use (0,46) with
		// the same 23x1x14 box.
		panelramp6.field_78804_l.add(new ModelBox(panelramp6, 0, 101, -11.5F, -0.8076F, -13.7552F, 23, 1, 14, 0.0F, false));
		panelramp6.field_78804_l.add(new ModelBox(panelramp6, 72, 138, -1.0F, -1.3326F, -8.0552F, 2, 1, 2, -0.1F, false));
		panelramp6.field_78804_l.add(new ModelBox(panelramp6, 107, 137, -3.5F, -0.6F, -5.15F, 7, 1, 4, 0.4F, false));
		panelramp6.field_78804_l.add(new ModelBox(panelramp6, 122, 133, -7.0F, -1.5F, -3.0F, 14, 2, 3, -0.5F, false));
		panelramp6.field_78804_l.add(new ModelBox(panelramp6, 138, 142, -6.0F, -1.1326F, -2.0552F, 12, 2, 1, 0.0F, false));

		cube_r12 = new ModelRenderer(this);
		// cube_r12 and cube_r13 differ only in x, +2.4 and -2.4, so the two 2x1x3 pieces mirror
		// each other across the ramp's centre line.
		cube_r12.func_78793_a(2.4F, 0.42F, -7.7533F);
		panelramp6.func_78792_a(cube_r12);
		setRotationAngle(cube_r12, 0.3578F, 0.0F, 0.0F);
		cube_r12.field_78804_l.add(new ModelBox(cube_r12, 87, 136, -1.0F, -1.838F, -1.8808F, 2, 1, 3, 0.0F, false));

		cube_r13 = new ModelRenderer(this);
		cube_r13.func_78793_a(-2.4F, 0.42F, -7.7533F);
		panelramp6.func_78792_a(cube_r13);
		setRotationAngle(cube_r13, 0.3578F, 0.0F, 0.0F);
		cube_r13.field_78804_l.add(new ModelBox(cube_r13, 87, 136, -1.0F, -1.838F, -1.8808F, 2, 1, 3, 0.0F, false));

		paneldivider1 = new ModelRenderer(this);
		paneldivider1.func_78793_a(0.0F, 0.0F, 0.0F);
		panels.func_78792_a(paneldivider1);
		// -0.5236 is -π/6, halfway between panel1 at 0 and panel2 at -π/3. The six dividers at
		// ±π/6, ±π/2 and ±5π/6 each fall between two neighbouring panels.
		setRotationAngle(paneldivider1, 0.0F, -0.5236F, 0.0F);


		cube_r14 = new ModelRenderer(this);
		cube_r14.func_78793_a(0.0F, -15.0F, 20.0F);
		paneldivider1.func_78792_a(cube_r14);
		// Dividers tilt at -0.6109 (about -35°) from z 20, while the ramps tilt at -0.6807 from z
		// 15, so each strip lies at its own slope along the seam.
		setRotationAngle(cube_r14, -0.6109F, 0.0F, 0.0F);
		cube_r14.field_78804_l.add(new ModelBox(cube_r14, 88, 88, -1.0F, 0.617F, -16.4133F, 2, 1, 15, 0.0F, false));

		paneldivider2 = new ModelRenderer(this);
		// This divider has a pivot z of -0.1 and a box that starts at x -0.9. Those are the two
		// values in which it differs from paneldivider1, 4, 5 and 6.
		paneldivider2.func_78793_a(0.0F, 0.0F, -0.1F);
		panels.func_78792_a(paneldivider2);
		setRotationAngle(paneldivider2, 0.0F, -1.5708F, 0.0F);


		cube_r15 = new ModelRenderer(this);
		cube_r15.func_78793_a(0.0F, -15.0F, 20.0F);
		paneldivider2.func_78792_a(cube_r15);
		setRotationAngle(cube_r15, -0.6109F, 0.0F, 0.0F);
		cube_r15.field_78804_l.add(new ModelBox(cube_r15, 88, 88, -0.9F, 0.617F, -16.4133F, 2, 1, 15, 0.0F, false));

		paneldivider3 = new ModelRenderer(this);
		// The pivot y of -1 plus cube_r16's -14 gives -15, the same height as the other dividers.
		// Its box, though, starts at z -15.4133 instead of -16.4133, and it is the only box in the
		// model with the mirror flag set to true.
		paneldivider3.func_78793_a(0.0F, -1.0F, 0.0F);
		panels.func_78792_a(paneldivider3);
		setRotationAngle(paneldivider3, 0.0F, 1.5708F, 0.0F);


		cube_r16 = new ModelRenderer(this);
		cube_r16.func_78793_a(0.0F, -14.0F, 20.0F);
		paneldivider3.func_78792_a(cube_r16);
		setRotationAngle(cube_r16, -0.6109F, 0.0F, 0.0F);
		cube_r16.field_78804_l.add(new ModelBox(cube_r16, 88, 88, -1.0F, 0.617F, -15.4133F, 2, 1, 15, 0.0F, true));

		paneldivider4 = new ModelRenderer(this);
		paneldivider4.func_78793_a(0.0F, 0.0F, 0.0F);
		panels.func_78792_a(paneldivider4);
		// -2.618 is -5π/6, between panel3 at -2π/3 and panel4 at π.
		setRotationAngle(paneldivider4, 0.0F, -2.618F, 0.0F);


		cube_r17 = new ModelRenderer(this);
		cube_r17.func_78793_a(0.0F, -15.0F, 20.0F);
		paneldivider4.func_78792_a(cube_r17);
		setRotationAngle(cube_r17, -0.6109F, 0.0F, 0.0F);
		cube_r17.field_78804_l.add(new ModelBox(cube_r17, 88, 88, -1.0F, 0.617F, -16.4133F, 2, 1, 15, 0.0F, false));

		paneldivider5 = new ModelRenderer(this);
		paneldivider5.func_78793_a(0.0F, 0.0F, 0.0F);
		panels.func_78792_a(paneldivider5);
		setRotationAngle(paneldivider5, 0.0F, 2.618F, 0.0F);


		cube_r18 = new ModelRenderer(this);
		cube_r18.func_78793_a(0.0F, -15.0F, 20.0F);
		paneldivider5.func_78792_a(cube_r18);
		setRotationAngle(cube_r18, -0.6109F, 0.0F, 0.0F);
		cube_r18.field_78804_l.add(new ModelBox(cube_r18, 88, 88, -1.0F, 0.617F, -16.4133F, 2, 1, 15, 0.0F, false));

		paneldivider6 = new ModelRenderer(this);
		paneldivider6.func_78793_a(0.0F, 0.0F, 0.0F);
		panels.func_78792_a(paneldivider6);
		setRotationAngle(paneldivider6, 0.0F, 0.5236F, 0.0F);


		cube_r19 = new ModelRenderer(this);
		cube_r19.func_78793_a(0.0F, -15.0F, 20.0F);
		paneldivider6.func_78792_a(cube_r19);
		setRotationAngle(cube_r19, -0.6109F, 0.0F, 0.0F);
		cube_r19.field_78804_l.add(new ModelBox(cube_r19, 88, 88, -1.0F, 0.617F, -16.4133F, 2, 1, 15, 0.0F, false));

		rotorglass = new ModelRenderer(this);
		rotorglass.func_78793_a(0.0F, -1.5F, 0.0F);
		// The 7x27x10 box with -1.4 inflation comes out 4.2 by 24.2 by 7.2. The two copies below
		// turn it by -2π/3 and -π/3 to fill out the rotor's outline.
		rotorglass.field_78804_l.add(new ModelBox(rotorglass, 0, 62, -3.5F, -26.44F, -5.0F, 7, 27, 10, -1.4F, false));

		cube_r20 = new ModelRenderer(this);
		cube_r20.func_78793_a(0.0F, 0.55F, 0.0F);
		rotorglass.func_78792_a(cube_r20);
		setRotationAngle(cube_r20, 0.0F, -2.0944F, 0.0F);
		// Pivot 0.55 under a parent pivot of -1.5, with a box top of -27.01, puts this top at
		// -27.96. The parent's own top is at -1.5 - 26.44 = -27.94 and cube_r21's is at -27.95, so
		// the three tops sit 0.01 apart.
		cube_r20.field_78804_l.add(new ModelBox(cube_r20, 0, 62, -3.5F, -27.01F, -5.0F, 7, 27, 10, -1.4F, false));

		cube_r21 = new ModelRenderer(this);
		cube_r21.func_78793_a(0.0F, 0.55F, 0.0F);
		rotorglass.func_78792_a(cube_r21);
		setRotationAngle(cube_r21, 0.0F, -1.0472F, 0.0F);
		cube_r21.field_78804_l.add(new ModelBox(cube_r21, 0, 62, -3.5F, -27.0F, -5.0F, 7, 27, 10, -1.4F, false));

		rotorinside = new ModelRenderer(this);
		rotorinside.func_78793_a(0.0F, 1.5F, 0.0F);
		// -1.5 inflation on 6x27x8 leaves 3 by 24 by 5, narrower than the glass's 4.2 by 7.2, so
		// the inside fits within the glass. Its top is at 1.5 - 29.45 = -27.95.
		rotorinside.field_78804_l.add(new ModelBox(rotorinside, 35, 62, -3.0F, -29.45F, -4.0F, 6, 27, 8, -1.5F, false));

		cube_r22 = new ModelRenderer(this);
		// 1.5 - 2.45 = -0.95 for the pivot, and a box top of -27.0 then gives -27.95, the same as
		// the parent box.
		cube_r22.func_78793_a(0.0F, -2.45F, 0.0F);
		rotorinside.func_78792_a(cube_r22);
		setRotationAngle(cube_r22, 0.0F, -2.0944F, 0.0F);
		cube_r22.field_78804_l.add(new ModelBox(cube_r22, 35, 62, -3.0F, -27.0F, -4.0F, 6, 27, 8, -1.5F, false));

		cube_r23 = new ModelRenderer(this);
		cube_r23.func_78793_a(0.0F, -2.45F, 0.0F);
		rotorinside.func_78792_a(cube_r23);
		setRotationAngle(cube_r23, 0.0F, -1.0472F, 0.0F);
		cube_r23.field_78804_l.add(new ModelBox(cube_r23, 35, 62, -3.0F, -27.0F, -4.0F, 6, 27, 8, -1.5F, false));

		centerofconsole = new ModelRenderer(this);
		centerofconsole.func_78793_a(0.0F, -0.8F, 0.0F);
		// Inflation of -0.775 turns 7x26x11 into 5.45 by 24.45 by 9.45. Its top is at -0.8 - 2.45
		// = -3.25.
		centerofconsole.field_78804_l.add(new ModelBox(centerofconsole, 0, 0, -3.5F, -2.45F, -5.5F, 7, 26, 11, -0.775F, false));
		centerofconsole.field_78804_l.add(new ModelBox(centerofconsole, 64, 82, -3.5F, 20.85F, -6.0F, 7, 3, 12, -0.1F, false));
		centerofconsole.field_78804_l.add(new ModelBox(centerofconsole, 61, 48, -4.0F, 23.84F, -7.0F, 8, 1, 14, 0.1F, false));

		cube_r24 = new ModelRenderer(this);
		// -0.8 + 1.35 = 0.55 for the pivot, and the box top of -3.79 gives -3.24. cube_r25 uses
		// -3.81 and gives -3.26, so again the three copies sit 0.01 apart.
		cube_r24.func_78793_a(0.0F, 1.35F, 0.0F);
		centerofconsole.func_78792_a(cube_r24);
		setRotationAngle(cube_r24, 0.0F, -1.0472F, 0.0F);
		cube_r24.field_78804_l.add(new ModelBox(cube_r24, 61, 48, -4.0F, 22.46F, -7.0F, 8, 1, 14, 0.1F, false));
		cube_r24.field_78804_l.add(new ModelBox(cube_r24, 64, 82, -3.5F, 19.51F, -6.0F, 7, 3, 12, -0.1F, false));
		cube_r24.field_78804_l.add(new ModelBox(cube_r24, 0, 0, -3.5F, -3.79F, -5.5F, 7, 26, 11, -0.775F, false));

		cube_r25 = new ModelRenderer(this);
		cube_r25.func_78793_a(0.0F, 1.35F, 0.0F);
		centerofconsole.func_78792_a(cube_r25);
		setRotationAngle(cube_r25, 0.0F, -2.0944F, 0.0F);
		cube_r25.field_78804_l.add(new ModelBox(cube_r25, 61, 48, -4.0F, 22.5F, -7.0F, 8, 1, 14, 0.1F, false));
		cube_r25.field_78804_l.add(new ModelBox(cube_r25, 64, 82, -3.5F, 19.49F, -6.0F, 7, 3, 12, -0.1F, false));
		cube_r25.field_78804_l.add(new ModelBox(cube_r25, 0, 0, -3.5F, -3.81F, -5.5F, 7, 26, 11, -0.775F, false));

		topofconsole = new ModelRenderer(this);
		topofconsole.func_78793_a(0.0F, 0.55F, 0.0F);
		// Starts at 0.55 + 0.4 = 0.95. Both children reach the same y through 0.55 + 3.9 - 3.5 =
		// 0.95.
		topofconsole.field_78804_l.add(new ModelBox(topofconsole, 64, 64, -2.8F, 0.4F, -6.5F, 6, 4, 13, -0.2F, false));

		cube_r26 = new ModelRenderer(this);
		cube_r26.func_78793_a(0.0F, 3.9F, 0.0F);
		topofconsole.func_78792_a(cube_r26);
		setRotationAngle(cube_r26, 0.0F, -1.0472F, 0.0F);
		cube_r26.field_78804_l.add(new ModelBox(cube_r26, 64, 64, -2.8F, -3.5F, -6.5F, 6, 4, 13, -0.2F, false));

		cube_r27 = new ModelRenderer(this);
		cube_r27.func_78793_a(0.0F, 3.9F, 0.0F);
		topofconsole.func_78792_a(cube_r27);
		setRotationAngle(cube_r27, 0.0F, -2.0944F, 0.0F);
		cube_r27.field_78804_l.add(new ModelBox(cube_r27, 64, 64, -2.8F, -3.5F, -6.5F, 6, 4, 13, -0.2F, false));

		divider = new ModelRenderer(this);
		divider.func_78793_a(0.0F, 66.0F, 0.0F);
		// The large pivot and box offset cancel: 66 - 65 puts this bar's top at y 1. The children
		// land there too, through 66 - 64.5 - 0.5 = 1.
		divider.field_78804_l.add(new ModelBox(divider, 0, 38, -7.0F, -65.0F, -1.0F, 14, 1, 2, 0.0F, false));

		cube_r28 = new ModelRenderer(this);
		cube_r28.func_78793_a(0.0F, -64.5F, 0.0F);
		divider.func_78792_a(cube_r28);
		setRotationAngle(cube_r28, 0.0F, -2.0944F, 0.0F);
		cube_r28.field_78804_l.add(new ModelBox(cube_r28, 0, 38, -7.0F, -0.5F, -1.0F, 14, 1, 2, 0.0F, false));

		cube_r29 = new ModelRenderer(this);
		cube_r29.func_78793_a(0.0F, -64.5F, 0.0F);
		divider.func_78792_a(cube_r29);
		setRotationAngle(cube_r29, 0.0F, -1.0472F, 0.0F);
		cube_r29.field_78804_l.add(new ModelBox(cube_r29, 0, 38, -7.0F, -0.5F, -1.0F, 14, 1, 2, 0.0F, false));

		supports = new ModelRenderer(this);
		supports.func_78793_a(0.0F, 25.0F, 0.0F);
		// This -π/2 adds to each child's turn. bone5 nets -π/2 + π/2 = 0, bone3 nets -π/2 - π/6 =
		// -2π/3, and bone2 nets -π/2 - 5π/6 = -4π/3, which gives three struts 2π/3 apart.
		setRotationAngle(supports, 0.0F, -1.5708F, 0.0F);


		bone5 = new ModelRenderer(this);
		bone5.func_78793_a(0.0F, 0.0F, 0.0F);
		supports.func_78792_a(bone5);
		setRotationAngle(bone5, 0.0F, 1.5708F, 0.0F);


		bone6 = new ModelRenderer(this);
		// bone6, bone4 and bone share this pivot and the -0.6109 tilt about the third angle. Each
		// 15-long strut therefore leans the same way from its own direction.
		bone6.func_78793_a(5.5F, -3.134F, 0.0F);
		bone5.func_78792_a(bone6);
		setRotationAngle(bone6, 0.0F, 0.0F, -0.6109F);
		bone6.field_78804_l.add(new ModelBox(bone6, 90, 64, -0.5F, -4.866F, -1.0F, 15, 3, 2, 0.0F, false));

		bone3 = new ModelRenderer(this);
		bone3.func_78793_a(0.0F, 0.0F, 0.0F);
		supports.func_78792_a(bone3);
		setRotationAngle(bone3, 0.0F, -0.5236F, 0.0F);


		bone4 = new ModelRenderer(this);
		bone4.func_78793_a(5.5F, -3.134F, 0.0F);
		bone3.func_78792_a(bone4);
		setRotationAngle(bone4, 0.0F, 0.0F, -0.6109F);
		bone4.field_78804_l.add(new ModelBox(bone4, 90, 64, -0.5F, -4.866F, -1.0F, 15, 3, 2, 0.0F, false));

		bone2 = new ModelRenderer(this);
		bone2.func_78793_a(0.0F, 0.0F, 0.0F);
		supports.func_78792_a(bone2);
		setRotationAngle(bone2, 0.0F, -2.618F, 0.0F);


		bone = new ModelRenderer(this);
		bone.func_78793_a(5.5F, -3.134F, 0.0F);
		bone2.func_78792_a(bone);
		setRotationAngle(bone, 0.0F, 0.0F, -0.6109F);
		bone.field_78804_l.add(new ModelBox(bone, 90, 64, -0.5F, -4.866F, -1.0F, 15, 3, 2, 0.0F, false));

		legs = new ModelRenderer(this);
		legs.func_78793_a(0.0F, 24.0F, 0.0F);


		bone9 = new ModelRenderer(this);
		bone9.func_78793_a(0.0F, 0.0F, 0.0F);
		legs.func_78792_a(bone9);
		// The feet turn by π/2, -π/6 and -5π/6, which are 2π/3 apart and a quarter turn off from
		// the struts' 0, -2π/3 and -4π/3.
		setRotationAngle(bone9, 0.0F, 1.5708F, 0.0F);
		// The foot's three boxes run end to end along x: 5.9 to 9.9, 9.9 to 12.9 and 12.9 to 14.9.
		// Each one is lower than the last, with tops at -3.9, -1.9 and -1.9 (the last one inflated
		// by 0.2).
		bone9.field_78804_l.add(new ModelBox(bone9, 26, 0, 5.9F, -3.9F, -1.0F, 4, 4, 2, 0.0F, false));
		bone9.field_78804_l.add(new ModelBox(bone9, 0, 0, 9.9F, -1.9F, -1.0F, 3, 2, 2, 0.0F, false));
		bone9.field_78804_l.add(new ModelBox(bone9, 0, 5, 12.9F, -1.9F, -1.0F, 2, 2, 2, 0.2F, false));

		bone10 = new ModelRenderer(this);
		bone10.func_78793_a(0.0F, 0.0F, 0.0F);
		legs.func_78792_a(bone10);
		setRotationAngle(bone10, 0.0F, -0.5236F, 0.0F);
		bone10.field_78804_l.add(new ModelBox(bone10, 26, 0, 5.9F, -3.9F, -1.0F, 4, 4, 2, 0.0F, false));
		bone10.field_78804_l.add(new ModelBox(bone10, 0, 0, 9.9F, -1.9F, -1.0F, 3, 2, 2, 0.0F, false));
		bone10.field_78804_l.add(new ModelBox(bone10, 0, 5, 12.9F, -1.9F, -1.0F, 2, 2, 2, 0.2F, false));

		bone11 = new ModelRenderer(this);
		bone11.func_78793_a(0.0F, 0.0F, 0.0F);
		legs.func_78792_a(bone11);
		setRotationAngle(bone11, 0.0F, -2.618F, 0.0F);
		bone11.field_78804_l.add(new ModelBox(bone11, 26, 0, 5.9F, -3.9F, -1.0F, 4, 4, 2, 0.0F, false));
		bone11.field_78804_l.add(new ModelBox(bone11, 0, 0, 9.9F, -1.9F, -1.0F, 3, 2, 2, 0.0F, false));
		bone11.field_78804_l.add(new ModelBox(bone11, 0, 5, 12.9F, -1.9F, -1.0F, 2, 2, 2, 0.2F, false));

		centerofconsole2 = new ModelRenderer(this);
		centerofconsole2.func_78793_a(0.0F, -25.7F, 0.0F);
		// A third angle of -π turns the whole column half a turn. Its boxes, which are laid out at
		// positive y offsets from 1.86 to 20.76, therefore end up on the negative-y side of the
		// pivot at -25.7, and x is mirrored as well.
		setRotationAngle(centerofconsole2, 0.0F, 0.0F, -3.1416F);
		centerofconsole2.field_78804_l.add(new ModelBox(centerofconsole2, 131, 82, -3.5F, -1.26F, -5.5F, 7, 24, 11, -0.775F, false));
		centerofconsole2.field_78804_l.add(new ModelBox(centerofconsole2, 64, 82, -3.5F, 4.75F, -6.0F, 7, 3, 12, -0.1F, false));
		centerofconsole2.field_78804_l.add(new ModelBox(centerofconsole2, 156, 75, -4.0F, 7.74F, -7.0F, 8, 4, 14, 0.1F, false));
		centerofconsole2.field_78804_l.add(new ModelBox(centerofconsole2, 61, 48, -4.0F, 1.86F, -7.0F, 8, 1, 14, 0.1F, false));
		centerofconsole2.field_78804_l.add(new ModelBox(centerofconsole2, 61, 48, -4.0F, 13.71F, -7.0F, 8, 1, 14, 0.1F, false));
		centerofconsole2.field_78804_l.add(new ModelBox(centerofconsole2, 61, 48, -4.0F, 16.76F, -7.0F, 8, 1, 14, 0.1F, false));
		centerofconsole2.field_78804_l.add(new ModelBox(centerofconsole2, 61, 48, -4.0F, 19.76F, -7.0F, 8, 1, 14, 0.1F, false));

		cube_r30 = new ModelRenderer(this);
		// 1.25 + 0.59 = 1.84 puts this copy's top ring 0.02 off the parent's 1.86. cube_r31, at
		// 1.25 + 0.6 = 1.85, sits between them.
		cube_r30.func_78793_a(0.0F, 1.25F, 0.0F);
		centerofconsole2.func_78792_a(cube_r30);
		setRotationAngle(cube_r30, 0.0F, -1.0472F, 0.0F);
		cube_r30.field_78804_l.add(new ModelBox(cube_r30, 61, 48, -4.0F, 18.49F, -7.0F, 8, 1, 14, 0.1F, false));
		cube_r30.field_78804_l.add(new ModelBox(cube_r30, 61, 48, -4.0F, 15.49F, -7.0F, 8, 1, 14, 0.1F, false));
		cube_r30.field_78804_l.add(new ModelBox(cube_r30, 61, 48, -4.0F, 12.44F, -7.0F, 8, 1, 14, 0.1F, false));
		cube_r30.field_78804_l.add(new ModelBox(cube_r30, 61, 48, -4.0F, 0.59F, -7.0F, 8, 1, 14, 0.1F, false));
		cube_r30.field_78804_l.add(new ModelBox(cube_r30, 156, 75, -4.0F, 6.51F, -7.0F, 8, 4, 14, 0.1F, false));
		cube_r30.field_78804_l.add(new ModelBox(cube_r30, 64, 82, -3.5F, 3.5F, -6.0F, 7, 3, 12, -0.1F, false));
		cube_r30.field_78804_l.add(new ModelBox(cube_r30, 131, 82, -3.5F, -2.5F, -5.5F, 7, 24, 11, -0.775F, false));

		cube_r31 = new ModelRenderer(this);
		cube_r31.func_78793_a(0.0F, 1.25F, 0.0F);
		centerofconsole2.func_78792_a(cube_r31);
		setRotationAngle(cube_r31, 0.0F, -2.0944F, 0.0F);
		cube_r31.field_78804_l.add(new ModelBox(cube_r31, 61, 48, -4.0F, 18.5F, -7.0F, 8, 1, 14, 0.1F, false));
		cube_r31.field_78804_l.add(new ModelBox(cube_r31, 61, 48, -4.0F, 15.5F, -7.0F, 8, 1, 14, 0.1F, false));
		cube_r31.field_78804_l.add(new ModelBox(cube_r31, 61, 48, -4.0F, 12.45F, -7.0F, 8, 1, 14, 0.1F, false));
		cube_r31.field_78804_l.add(new ModelBox(cube_r31, 61, 48, -4.0F, 0.6F, -7.0F, 8, 1, 14, 0.1F, false));
		cube_r31.field_78804_l.add(new ModelBox(cube_r31, 156, 75, -4.0F, 6.5F, -7.0F, 8, 4, 14, 0.1F, false));
		cube_r31.field_78804_l.add(new ModelBox(cube_r31, 64, 82, -3.5F, 3.5F, -6.0F, 7, 3, 12, -0.1F, false));
		cube_r31.field_78804_l.add(new ModelBox(cube_r31, 131, 82, -3.5F, -2.49F, -5.5F, 7, 24, 11, -0.775F, false));
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// Each call draws one root together with everything attached under it. Together these ten
		// calls reach all 75 parts.
		table.func_78785_a(scale);
		panels.func_78785_a(scale);

		rotorglass.func_78785_a(scale);

		rotorinside.func_78785_a(scale);

		centerofconsole.func_78785_a(scale);
		topofconsole.func_78785_a(scale);
		divider.func_78785_a(scale);
		supports.func_78785_a(scale);

		legs.func_78785_a(scale);
		centerofconsole2.func_78785_a(scale);
	}

	/**
	 * Stores the three angles and replaces any earlier values. Nothing is clamped, so 3.1416 and
	 * -3.1416 are kept exactly as passed. All parts are private fields, so only this class has a
	 * part to pass in.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
