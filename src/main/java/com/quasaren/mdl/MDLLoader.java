/*
 * Builds an MDL from a zip archive holding a JSON description, OBJ meshes and PNG images. The
 * archive is read in one pass, collecting meshes and images keyed by entry name minus its
 * four-character extension. After the pass, the parsed JSON picks which meshes become parts, sets
 * their placement, texture index and flags, links children to parents, and selects texture images
 * in listed order. Returns null when the archive has no object_data.
 */
package com.quasaren.mdl;

import com.google.gson.Gson;
import com.quasaren.mdl.obj.Model;
import com.quasaren.mdl.obj.OBJLoader;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class MDLLoader
{
	public static Gson GSON = new Gson();

	/**
	 * Any exception from the lookup or load is printed and null is returned instead of thrown.
	 */
	public static MDL loadMDL(String mod, String location)
	{
		try
		{
			return loadMDL(new ResourceLocation(mod, location));
		}
		catch (Exception e){e.printStackTrace();}
		return null;
	}
	
	public static MDL loadMDL(ResourceLocation location) throws Exception
	{
		// Resolves the location through the Minecraft chain and passes the result to the stream
		// overload, which closes it.
		return loadMDL(Minecraft.func_71410_x().func_110442_L().func_110536_a(location).func_110527_b());
	}
	
	/**
	 * IOExceptions are printed and yield null, while other exceptions propagate; the input stream
	 * and reader are closed in every case.
	 */
	public static MDL loadMDL(InputStream inputstream) throws Exception
	{
		BufferedReader reader = null;
		try
		{
			MDL model = new MDL();

			Map<String, Model> models = new HashMap<String, Model>();
			Map<String, BufferedImage> textures = new HashMap<String, BufferedImage>();
			ZipInputStream stream = new ZipInputStream(inputstream);
			ZipEntry entry = null;
			
			MDLData mdlData = null;
			
			while ((entry = stream.getNextEntry()) != null)
			{
				if(entry.getName().equalsIgnoreCase("data_mdl.json"))
				{
					reader = new BufferedReader(new InputStreamReader(stream));

					StringBuilder sb = new StringBuilder();
					String line = null;
					{
					    // Reads until the entry ends; line breaks are dropped, which JSON
					    // tolerates between tokens.
					    while ((line = reader.readLine()) != null)
						{
					        sb.append(line);
					     }
					}

					// Gson maps the text onto MDLData; a null result, as for an empty entry,
					// aborts the load.
					mdlData = GSON.fromJson(sb.toString(), MDLData.class);

					if(mdlData == null)
					{
						reader.close();
						throw new Exception("MDL Data is missing...");
					}
				}

				// Extension checks ignore case; the key drops the last four characters, so
				// "arm.obj" is stored as "arm", keeping any folder prefix.
				if(entry.getName().toUpperCase().endsWith(".OBJ"))
				{
					Model obj = OBJLoader.INSTANCE.loadModel(stream);
					obj.objName = entry.getName().substring(0, entry.getName().length() -4);
					models.put(obj.objName, obj);
				}
				
				// Any PNG whose name starts with MDL_ICO is kept out of the texture map; only the
				// exact name MDL_ICO.PNG, in any case, becomes the icon.
				if(!entry.getName().toUpperCase().startsWith("MDL_ICO"))
				{
					if(entry.getName().toUpperCase().endsWith(".PNG"))
					{
						BufferedImage image = ImageIO.read(stream);
						textures.put(entry.getName().substring(0, entry.getName().length() -4), image);	
					}	
				}

				if(entry.getName().toUpperCase().equals("MDL_ICO.PNG"))
				{
					BufferedImage image = ImageIO.read(stream);
					model.MDLIcon = image;
				}

			}

				// Without object_data the method returns null even when meshes and images were
				// found.
				if(mdlData != null && mdlData.object_data != null)
				{
					List<BufferedImage> img = new ArrayList<BufferedImage>();
					List<Model> mdls = new ArrayList<Model>();
					
					// Only listed names that match a PNG are kept, in listed order, so a part's
					// texture_index refers to this filtered list.
					for(int i = 0; mdlData.textures != null && i < mdlData.textures.length; i++)
					{
						if(textures.containsKey(mdlData.textures[i]))
						{
							img.add(textures.get(mdlData.textures[i]));
						}
					}
					
					for (int i = 0; i < mdlData.object_data.length; i++)
					{

                        MDLData.ObjectData data = mdlData.object_data[i];
						
						// Meshes not named in object_data are dropped, and parts are added in the
						// order object_data lists them.
						if(models.containsKey(data.name))
						{
							Model obj = models.get(data.name);
							if(!data.name.equalsIgnoreCase(obj.objName))
							{
								continue;
							}

							// offset, transform, rotate, scale and origin are read as
							// three-element arrays in X, Y, Z order.
							obj.textureIndex = data.texture_index;
							obj.xOffset = data.offset[0];
							obj.yOffset = data.offset[1];
							obj.zOffset = data.offset[2];

							obj.xTransform = data.transform[0];
							obj.yTransform = data.transform[1];
							obj.zTransform = data.transform[2];

							obj.xRotation = data.rotate[0];
							obj.yRotation = data.rotate[1];
							obj.zRotation = data.rotate[2];

							obj.xScale = data.scale[0];
							obj.yScale = data.scale[1];
							obj.zScale = data.scale[2];
							
							obj.xOrigin = data.origin[0];
							obj.yOrigin = data.origin[1];
							obj.zOrigin = data.origin[2];
							
							obj.hidden = data.hidden;
							obj.disable_shading = data.disable_shading;
							obj.glow = data.glow;
							mdls.add(obj);
						}
					}
					
					// Marking isChild makes MDL.render skip the part at top level, so a linked
					// child is drawn only through its parent's renderAll.
					for (int i = 0; i < mdlData.object_data.length; i++)
					{
						MDLData.ObjectData data = mdlData.object_data[i];
						
						if(models.containsKey(data.name))
						{
							for(int j = 0; j < data.children.length; j++)
							{
								if(models.containsKey(data.children[j]))
								{
									models.get(data.name).children.add(models.get(data.children[j]));
									models.get(data.children[j]).isChild = true;
								}
							}
						}
					}
					
					// Both arrays are sized to what was actually matched, not to the counts listed
					// in the JSON.
					model.setTextures(img.toArray(new BufferedImage[img.size()]));
					model.setModels(mdls.toArray(new Model[mdls.size()]));
					
					return model;
				}
			
			return null;
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}

		finally
		{
			if (inputstream != null)
			{
				inputstream.close();
			}
			
			if(reader != null)
			{
				reader.close();
			}
		}

		return null;	
	}	
}
