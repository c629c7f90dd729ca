/*
 * Builds an MDL from a zip archive read through the game's resource manager. Each .obj entry
 * becomes a Model and each .png becomes an image, both keyed by the entry name without its
 * extension, while data_mdl.json is parsed as MDLData. That JSON then drives the assembly. Its
 * texture names choose images in listed order, and its object_data entries choose models and copy
 * their texture index, offsets and transforms. Its children names link models into their parents'
 * lists and mark the linked models. A missing JSON file, missing object_data or an IOException
 * gives null, and JSON that parses to null throws.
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

public class MDLLoader {

	public static Gson GSON = new Gson();
	
	public static MDL loadMDL(ResourceLocation location) throws Exception
	{
	    InputStream inputstream = null;
	    BufferedReader reader = null;
	    
	    try {
	    	// The stream is closed in the finally block, on success and on failure.
	    	inputstream =  Minecraft.func_71410_x().func_110442_L().func_110536_a(location).func_110527_b();
	    	
	    	MDL model = new MDL();
	    	
	    	Map<String, Model> models = new HashMap<String, Model>();
	    	Map<String, BufferedImage> textures = new HashMap<String, BufferedImage>();
	    	
	    	ZipInputStream stream = new ZipInputStream(inputstream);
	    	ZipEntry e = null;
	    	
	    	MDLData mdld = null;
	    	
	    	while ((e = stream.getNextEntry()) != null) {
	    		// The whole entry name is compared, ignoring case, so a data_mdl.json inside a
	    		// folder of the archive is not picked up.
	    		if(e.getName().equalsIgnoreCase("data_mdl.json")) {
	    			// The zip stream reports end of input at the end of the current entry, so the
	    			// reader reads only this entry. Lines are joined without separators.
	    			reader = new BufferedReader(new InputStreamReader(stream));
	    			StringBuilder sb = new StringBuilder();
	    			
	    			String line = null;
	    			while ((line = reader.readLine()) != null) {
	    				sb.append(line);
	    			}
	    			
	    			// Gson returns null for an empty entry, which takes the exception path below.
	    			mdld = GSON.fromJson(sb.toString(), MDLData.class);

	    			if(mdld == null) {
	    				reader.close();
	    				throw new Exception("MDL Data is missing...");
	    			}
	    		}
	    		
	    		if(e.getName().toUpperCase().endsWith(".OBJ")) {
	    			Model obj = OBJLoader.INSTANCE.loadModel(stream);
	    			// The key keeps any folder path, so parts/arm.obj is stored as parts/arm.
	    			// Lookups by JSON names are case-sensitive.
	    			obj.objName = e.getName().substring(0, e.getName().length() - 4);
	    			models.put(obj.objName, obj);
	    		}
	    		
	    		if(e.getName().toUpperCase().endsWith(".PNG")) {
	    			BufferedImage image = ImageIO.read(stream);
	    			textures.put(e.getName().substring(0, e.getName().length() - 4), image);
	    		}
	    	}

	    	// A null here means the archive had no data_mdl.json, or the file had no object_data.
	    	if(mdld == null || mdld.object_data == null) return null;
	    	
	    	List<BufferedImage> img = new ArrayList<BufferedImage>();
	    	List<Model> mdls = new ArrayList<Model>();
	    	
	    	// Names with no matching .png are skipped, so later images move down one place. With
	    	// textures [a, b, c] and no b.png, img holds [a, c] and index 1 means c.
	    	for(int i = 0; mdld.textures != null && i < mdld.textures.length; i++) {
	    		if(textures.containsKey(mdld.textures[i]))
	    			img.add(textures.get(mdld.textures[i]));
	    	}
	    	
	    	for(int i = 0; i < mdld.object_data.length; i++) {
	    		MDLData.ObjectData data = mdld.object_data[i];
	    		
	    		// Object names not found in the archive are dropped without error.
	    		if(models.containsKey(data.name)) {
	    			Model obj = models.get(data.name);
	    			
	    			if(data.name.equalsIgnoreCase(obj.objName)) {
	    				obj.textureIndex = data.texture_index;
	    				
	    				obj.xOffset = data.xOffset;
	    				obj.yOffset = data.yOffset;
	    				obj.zOffset = data.zOffset;
	    				obj.xTransform = data.xTransform;
	    				obj.yTransform = data.yTransform;
	    				obj.zTransform = data.zTransform;
	    				
	    				mdls.add(obj);
	    			}
	    		}
	    	}
	    	
	    	// Linking needs a second pass so that every named model has been looked up first.
	    	// children must be non-null for each object whose name was found.
	    	for(int i = 0; i < mdld.object_data.length; i++) {
	    		MDLData.ObjectData data = mdld.object_data[i];
	    		
	    		if(models.containsKey(data.name)){
	    			for(int j = 0; j < data.children.length; j++) {
		    			if(models.containsKey(data.children[j])) {
		    				// A child listed in object_data also lands in mdls, but isChild makes
		    				// MDL.render skip it at top level.
		    				models.get(data.name).children.add(models.get(data.children[j]));
		    				models.get(data.children[j]).isChild = true;
		    			}
		    		}
	    		}
	    	}

	    	model.setTextures(img.toArray(new BufferedImage[img.size()]));
	    	model.setModels(mdls.toArray(new Model[mdls.size()]));
	    	
	        return model;
	    } catch (IOException e) {
	    	e.printStackTrace();
	    } finally {
	        if (inputstream != null) {
	            inputstream.close();
	        }
	 
	        if (reader != null) {
	            reader.close();
	        }
	    }
	    return null;
	}
}
