/*
 * Reads Wavefront OBJ text into a Model and draws it with immediate-mode OpenGL. The File,
 * InputStream and ResourceLocation overloads of loadModel each wrap their source in a Scanner and
 * pass it to loadModel(Scanner). That method fills the Model's vertex, texture-coordinate, normal
 * and face lists line by line. render then walks the faces and turns each 1-based index into a
 * list lookup, and createDisplayList records that same drawing into a GL display list.
 * Model.render reaches this code through the shared INSTANCE.
 */
package com.quasaren.mdl.obj;

import com.quasaren.mdl.MDLData;
import com.quasaren.mdl.MDLLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Scanner;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.vector.Vector2f;
import org.lwjgl.util.vector.Vector3f;

public class OBJLoader {
	
	// TESTING
	public static void main(String args[]) {
		
		// Builds a sample MDLData with one object at zero offset and zero transform, then prints
		// its JSON form through MDLLoader.GSON. It reads no OBJ data.
		MDLData data = new MDLData();
		
		data.textures = new String[] {"tex"};
		
		MDLData.ObjectData objectData = new MDLData.ObjectData();
		objectData.name = "model_test";
		objectData.texture_index = 0;
		
		objectData.xOffset = 0;
		objectData.yOffset = 0;
		objectData.zOffset = 0;
		
		objectData.xTransform = 0;
		objectData.yTransform = 0;
		objectData.zTransform = 0;
		
		data.object_data = new MDLData.ObjectData[] {objectData};
		
		System.out.println(MDLLoader.GSON.toJson(data));
	}

	
	/**
	 * Needs a current GL context. The GL calls that render makes between glNewList and glEndList
	 * go into the new list, and the list's id is returned so glCallList can use it later.
	 */
	public int createDisplayList(Model model)
    {
        int displayList = GL11.glGenLists(1);
        GL11.glNewList(displayList, 4864);

        render(model);

        GL11.glEndList();

        return displayList;
    }

    public void render(Model model)
    {
        GlStateManager.func_179094_E();
        for (Model.Face face : model.getFaces())
        {
            List<Vector3f> normals = model.getNormals();
            List<Vector2f> texCoords = model.getTextureCoordinates();
            List<Vector3f> vertices = model.getVertices();
            
            // A face with more than three corners is drawn as a quad, and any other face as a
            // triangle. The corner count comes from the normal-index array, so a face's three
            // index arrays must be the same length.
            if (face.getNormals().length > 3) {
            	GL11.glBegin(GL11.GL_QUADS);
            } else {
            	GL11.glBegin(GL11.GL_TRIANGLES);
            }

            for (int i = 0; i < face.getNormals().length; i++)
            {
                // OBJ indices start at 1, so index 1 reads element 0 of each list.
                GL11.glNormal3f(normals.get(face.getNormals()[i] - 1).getX(), normals.get(face.getNormals()[i] - 1).getY(), normals.get(face.getNormals()[i] - 1).getZ());
                // The V coordinate is flipped to 1 - y, so a stored 0.25 is sent as 0.75.
                GL11.glTexCoord2f(texCoords.get(face.getTextureCoords()[i] - 1).getX(), 1 - texCoords.get(face.getTextureCoords()[i] - 1).getY());
                GL11.glVertex3f(vertices.get(face.getVertices()[i] - 1).getX(), vertices.get(face.getVertices()[i] - 1).getY(), vertices.get(face.getVertices()[i] - 1).getZ());
            }
            GL11.glEnd();
        }
        GlStateManager.func_179121_F();
    }

    /**
     * Closing the Scanner in finally also closes the file, whether parsing returns or throws.
     */
    public Model loadModel(File file) throws FileNotFoundException {
        Scanner s = new Scanner(file);
        try {
            return loadModel(s);
        } finally {
            s.close();
        }
    }

    /**
     * Leaves the Scanner, and with it the stream, open. The caller must close the stream, as the
     * ResourceLocation overload does.
     */
    public Model loadModel(InputStream stream) {
        Scanner scanner = new Scanner(stream);
        return loadModel(scanner);
    }

    /**
     * Opens the resource stream through a Minecraft client call chain and closes the stream after
     * parsing.
     */
    public Model loadModel(ResourceLocation resource) {
        try {
            InputStream stream = Minecraft.func_71410_x().func_110442_L().func_110536_a(resource).func_110527_b();
            try {
                return loadModel(stream);
            } finally {
                stream.close();
            }
        }catch (IOException e) {
            // An IOException while opening or closing the stream yields null instead of a Model.
            // Parse errors are not caught here and propagate to the caller.
            return null;
        }

    }


    /**
     * Skips blank lines and lines starting with #. The lists are only ever appended to, so the
     * indices on face lines refer to entries in the order they appear in the file.
     */
    public Model loadModel(Scanner sc) {
        Model model = new Model();
        while (sc.hasNextLine()) {
            String line = sc.nextLine();
            String[] split;
            if(line == null || line.equals("") ||  line.startsWith("#")) {
                continue;
            }
            // The line is split on single spaces, so repeated spaces produce empty tokens. For "v
            // 1 2 3", split[1] is empty and Float.parseFloat throws.
            split = line.split(" ");
            switch (split[0]) {
                case "f":
                    // Only faces with 3 or 4 corners are kept; any other count fails both checks
                    // and is dropped. Each corner must have three slash-separated parts, v/vt/vn.
                    // For "5/7/2", vertex 5, texture 7 and normal 2 go to the three arrays. "5//2"
                    // stores texture index 0, and "5/7" throws on the missing third part.
                    if (split.length == 4) {
                        model.getFaces().add(new Model.Face(new int[] {parseInt(split[1].split("/")[0]), parseInt(split[2].split("/")[0]), parseInt(split[3].split("/")[0])},
                                new int[] {parseInt(split[1].split("/")[1]), parseInt(split[2].split("/")[1]), parseInt(split[3].split("/")[1])},
                                new int[] {parseInt(split[1].split("/")[2]), parseInt(split[2].split("/")[2]), parseInt(split[3].split("/")[2])}));
                    }
                    if (split.length == 5) {
                        model.getFaces().add(new Model.Face(new int[] {parseInt(split[1].split("/")[0]), parseInt(split[2].split("/")[0]), parseInt(split[3].split("/")[0]), parseInt(split[4].split("/")[0])},
                                new int[] {parseInt(split[1].split("/")[1]), parseInt(split[2].split("/")[1]), parseInt(split[3].split("/")[1]), parseInt(split[4].split("/")[1])},
                                new int[] {parseInt(split[1].split("/")[2]), parseInt(split[2].split("/")[2]), parseInt(split[3].split("/")[2]), parseInt(split[4].split("/")[2])}));
                    }
                    break;
                case "v":
                    model.getVertices().add(new org.lwjgl.util.vector.Vector3f(Float.parseFloat(split[1]), Float.parseFloat(split[2]), Float.parseFloat(split[3])));
                    break;
                case "vt":
                    model.getTextureCoordinates().add(new org.lwjgl.util.vector.Vector2f(Float.parseFloat(split[1]), Float.parseFloat(split[2])));
                    break;
                case "vn":
                    model.getNormals().add(new org.lwjgl.util.vector.Vector3f(Float.parseFloat(split[1]), Float.parseFloat(split[2]), Float.parseFloat(split[3])));
                    break;
                case "s":
                    // Any s line without "off" turns smooth shading on. So "s 1" enables it, "s
                    // off" disables it, and the last such line in the file wins.
                    model.setSmoothShadingEnabled(!line.contains("off"));
                    break;
                default:
                    // Keywords such as o, g or usemtl end up here and are only logged.
                    System.out.println("[OBJ] Unknown Line: " + line);
                    break;
            }
        }
        return model;
    }

    /**
     * Any failure, such as an empty or non-numeric string, returns 0 instead of throwing.
     */
    public int parseInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            return 0;
        }
    }

	
	/**
	 * The shared instance that Model.render draws through.
	 */
	public static OBJLoader INSTANCE = new OBJLoader();

}
