package com.quasaren.utils.model.obj;

import com.quasaren.mdl.obj.Model;

/**
 * A plain Wavefront mesh drawn on its own, with whatever texture is bound.
 */
public class Obj {

	private final Model model;

	public Obj(Model model) {
		this.model = model;
	}

	public void renderAll() {
		this.model.smoothShading();
		com.quasaren.mdl.obj.OBJLoader.INSTANCE.render(this.model);
	}
}
