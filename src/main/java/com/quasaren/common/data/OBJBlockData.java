/*
 * Pairs a model name and its SWDJInfo with a ModelOBJ that exists only on the client.
 */
package com.quasaren.common.data;

import com.quasaren.client.init.DMObjViewer;
import com.quasaren.client.model.obj.ModelOBJ;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class OBJBlockData {
	/**
	 * This field and its accessors are stripped outside the client, so shared code may use only
	 * the name and the model data; the model stays null until setModel is called.
	 */
	@SideOnly(Side.CLIENT)
	private ModelOBJ model;
	public String modelName = "";
	private final DMObjViewer.SWDJInfo modelData;

	public OBJBlockData(String name, DMObjViewer.SWDJInfo modelData) {
		this.modelName = name;
		this.modelData = modelData;
	}

	@SideOnly(Side.CLIENT)
	public void setModel(ModelOBJ model) {
		this.model = model;
	}
	
	@SideOnly(Side.CLIENT)
	public ModelOBJ getModel() {
		return this.model;
	}

	public DMObjViewer.SWDJInfo getModelData() {
		return modelData;
	}
}
