/*
 * Runs a client-side chat screen that keeps one conversation per player name in static state, so
 * threads survive closing and reopening the screen. The constructor rebuilds the player list from
 * the names it is given plus anyone with stored messages, then restores the previous selection by
 * name and points textLines at that player's MessageBox list. Rendering draws up to 11 wrapped
 * lines and a strip of up to 11 clickable heads, recording the hovered head for the click handler
 * to read. Pressing Enter echoes the text locally and sends a PacketSendPsychicMessage, while the
 * static addtextLines appends incoming lines, may play a sound and flags the thread unread.
 */
package com.quasaren.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;
import com.quasaren.client.gui.elements.TextFieldWidgetNoShadow;
import com.quasaren.common.init.DMItems;
import com.quasaren.network.NetworkHandler;
import com.quasaren.network.packets.PacketSendPsychicMessage;
import com.quasaren.util.Graphics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SimpleSound;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class GuiPsychicPaper extends Screen {

	/**
	 * Tooltip lines for the head under the mouse; cleared at the start of every frame and drawn
	 * after the widgets.
	 */
	private List<ITextComponent> tags = new ArrayList<>();
	
	/**
	 * Zero or negative: how many lines the view is shifted back from the newest message; the
	 * scroll handler keeps it between -(textLines.size() - 11) and 0.
	 */
	public static int scrollOffset = 0;
	
	/**
	 * One conversation per player name, shared by every screen instance; entries are created on
	 * the first message or the first time that name is selected.
	 */
	public static Map<String, MessageBox> LINES = new HashMap<String, MessageBox>();
	
	/**
	 * Set to the same list object as the selected MessageBox's messages, so lines appended through
	 * addtextLines show in the open view without reassigning it.
	 */
	public static List<IReorderingProcessor> textLines = new ArrayList<IReorderingProcessor>();
	protected TextFieldWidgetNoShadow commandEdit;
	
	public static ResourceLocation BACKGROUND = new ResourceLocation("dalekmod", "textures/gui/psychic_paper.png");
	
	/**
	 * Static so the constructor can read the old selection by index before clearing and rebuilding
	 * the list.
	 */
	private static List<String> players = new ArrayList<String>();
	/**
	 * First name shown in the head strip; the arrow buttons move it one name at a time.
	 */
	private static int playerIndex = 0;
	
	/**
	 * Index into players of the open conversation, -1 until a screen has been built.
	 */
	private static int selected = -1;
	/**
	 * Head under the mouse during the last frame, -1 when none; the click handler reads it.
	 */
	private static int hovered = -1;
	
	/**
	 * Returns every static field to its starting value and drops all stored conversations.
	 */
	public static void reset() {
		scrollOffset = 0;
		LINES.clear();
		textLines.clear();
		playerIndex = 0;
		players.clear();
		selected = -1;
		hovered = -1;
		
	}
	
	/**
	 * Holds one thread's wrapped lines and an unread flag; alert() is called when lines arrive and
	 * read() when the thread is opened or the local player sends in it.
	 */
	public static class MessageBox {
		private boolean unreadMessages = false;
		private List<IReorderingProcessor> messages;
		
		public MessageBox() {
			this.messages = new ArrayList<IReorderingProcessor>();
		}
		
		public List<IReorderingProcessor> getMessages() {
			return messages;
		}
		
		public boolean hasUnreadMessages() {
			return unreadMessages;
		}
		
		public void read() {
			this.unreadMessages = false;
		}
		
		public void alert() {
			this.unreadMessages = true;
		}
	}
	
	public GuiPsychicPaper(String[] players) {
		
		super(new StringTextComponent("Psychic Paper"));
		
		GuiPsychicPaper.playerIndex = 0;
		
		// Defaults to the local player's own name, so a first screen opens their own thread.
		String sel = Minecraft.func_71410_x().field_71439_g.func_146103_bH().getName();
		
		// selected still indexes the list left by the previous screen, so the name is read before
		// that list is cleared.
		if(selected != -1) {
			sel = this.players.get(selected);
		}
		
		this.players.clear();
		for(int i = 0; i < players.length; i++) {
			this.addPlayer(players[i]);
		}		
		
		// Keep anyone we already have messages from in the list
		for(Map.Entry<String, MessageBox> entry : LINES.entrySet()) {
			String key = entry.getKey();
			MessageBox value = entry.getValue();
			
			if(value == null)
				continue;
			
			if(value.getMessages().size() <= 0)
				continue;
			
			if(this.players.contains(key))
				continue;
			
			this.addPlayer(key);
		}
		
		// Finds the old selection again by name because the rebuilt order can differ; falls back
		// to the first head.
		if(this.players.contains(sel)) {
			selected = this.players.indexOf(sel);
		}else {
			selected = 0;
		}
		
		
		// Creates an empty thread so the textLines assignment and read() below have a box to use.
		if(!LINES.containsKey(this.players.get(selected))) {
			LINES.put(this.players.get(selected), new MessageBox());
		}
	
		
		
		textLines = LINES.get(this.players.get(selected)).getMessages();
		
		scrollOffset = 0;
		
		// Opening a thread clears its unread highlight.
		LINES.get(this.players.get(selected)).read();
		
	}
	
	private void addPlayer(String s) {
		this.players.add(s);
	}
	
	
    @Override
    protected void func_231160_c_() {
        // Input field sits below the text area, 216 px wide, borderless and unable to lose focus,
        // so keystrokes go to it.
        this.commandEdit = new TextFieldWidgetNoShadow(this.field_230712_o_, this.field_230708_k_ / 2 - 107,  field_230709_l_ / 2 + 78, 216, 20, new StringTextComponent(""));
        this.commandEdit.setMaxLength(32500);
        this.func_230481_d_(this.commandEdit);
        this.commandEdit.setBordered(false);
        this.commandEdit.setCanLoseFocus(false);
        this.commandEdit.setTextColor(0xFF000000);
        
        // The < button moves the head strip left, stopping at the first name.
        this.func_230480_a_(new Button(field_230708_k_ / 2 - 140, field_230709_l_ / 2 - 109, 16, 20, new StringTextComponent("<"), (button) -> {
        	if(playerIndex + -1 >= 0) {
        		playerIndex--;
			}
        }));

        // The > button stops once the last name is in view: with 15 names playerIndex reaches at
        // most 4, showing names 4 to 14.
        this.func_230480_a_(new Button(field_230708_k_ / 2 + 122, field_230709_l_ / 2 - 109, 16, 20, new StringTextComponent(">"), (button) -> {
        	if(playerIndex + 1 < players.size() - 10) {
        		playerIndex++;
        	}
        }));
        
        this.func_212928_a(this.commandEdit);
        super.func_231160_c_();
    }

    /**
     * Carries the typed text across the rebuild done by func_231158_b_ at the new size, since
     * setup creates a fresh input field.
     */
    public void func_231152_a_(Minecraft p_231152_1_, int p_231152_2_, int p_231152_3_) {
        String s = this.commandEdit.getValue();
        this.func_231158_b_(p_231152_1_, p_231152_2_, p_231152_3_);
        this.setChatLine(s);
    }
	
    private void setChatLine(String p_238627_1_) {
       this.commandEdit.setValue(p_238627_1_);
    }
	
	@Override
	public void func_230430_a_(MatrixStack stack, int mouseX, int mouseY, float partialTicks) {
		// Hover state is rebuilt each frame, so a click acts on whatever head was under the mouse
		// at the last render.
		tags.clear();
		hovered = -1;
        this.func_231035_a_(this.commandEdit);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(BACKGROUND);
        func_238474_b_(stack, field_230708_k_ / 2 - 128, field_230709_l_ / 2 - 87, 0, 0, 256, 174);
        
        //Draw Text        
        int max = 11;

        // At most 11 rows; fewer when the thread is shorter.
        if(max > textLines.size()) {
        	max = textLines.size();
        }
        
        for(int i = 0; i < max; i++){
        	if(i == 0 && this.scrollOffset != -(textLines.size() - max)) {
        		this.field_230712_o_.func_238421_b_(stack, System.currentTimeMillis() / 500 % 2 == 0 ? "^" : "", field_230708_k_ / 2 - 108, field_230709_l_ / 2 - 63 + (i * 11), 0xFF000000);
        	}else {
        		this.field_230712_o_.func_238422_b_(stack, textLines.get(textLines.size() - max + i + scrollOffset), field_230708_k_ / 2 - 108, field_230709_l_ / 2 - 65 + (i * 11), 0xFF000000);
        	}
        }
              
        // Moves the input field to just under the last drawn row.
        this.commandEdit.field_230691_m_ = field_230709_l_ / 2 - 65 + (max * 11);

        this.commandEdit.func_230430_a_(stack, mouseX, mouseY, partialTicks);
        
        int maxHeads = 11;
        
        
        
        // Index i + playerIndex stays inside players because the > button keeps playerIndex at or
        // below size - 11, and at 0 when there are fewer than 11 names.
        if(this.players.size() < maxHeads) {
        	maxHeads = this.players.size();
        }
        
        for(int i = 0; i < maxHeads; i++) {
        	String profile = this.players.get(i + playerIndex);
        	
        	int x = field_230708_k_ / 2 - 119 + (i * 22);
        	int y = field_230709_l_ / 2 - 107;
        	
        	MessageBox box = LINES.get(profile);
        	
        	// Frame colour: white for the open thread, yellow for unread messages, grey otherwise.
        	func_238467_a_(stack, x - 1, y - 1, x + 17, y + 17, i + playerIndex == selected ? 0xFFFFFFFF : (box == null || !box.hasUnreadMessages()) ? 0xFF999999 : 0xFFF7D511);
        	
        	RenderSystem.color3f(1, 1, 1);
            ResourceLocation tex = Graphics.getPlayerHead(profile);
        	Minecraft.func_71410_x().field_71446_o.func_110577_a(tex);
        	
        	func_238463_a_(stack, x, y, 0, 0, 16, 16, 16, 16);
        	
        	// Hit test covers the 16 px head, inclusive on both edges.
        	if(mouseX >= x && mouseX <= x + 16) {
        		if(mouseY >= y && mouseY <= y + 16) {
        			tags.add(new StringTextComponent(profile));
        			hovered = i + playerIndex;
        		}
        	}
        }
                
        super.func_230430_a_(stack, mouseX, mouseY, partialTicks);
        
        if(!tags.isEmpty()) {
        	this.func_243308_b(stack, tags, mouseX, mouseY);
        }
	}
	
    @Override
    public void func_231023_e_() {
    	this.commandEdit.tick();
        super.func_231023_e_();
    }
    
    @Override
    public boolean func_231046_a_(int p_231046_1_, int p_231046_2_, int p_231046_3_) {
        // 257 and 335 are the GLFW codes for Enter and keypad Enter; every other key goes straight
        // to the default handling.
        if (p_231046_1_ != 257 && p_231046_1_ != 335) {
        } else {
        	// Empty input is ignored. The line is stored with a You: prefix and the thread is then
        	// marked read, because addtextLines flags it unread.
        	if(this.commandEdit.getValue().length() > 0) {
                this.scrollOffset = 0;
                
                this.addtextLines(this.players.get(this.selected), new StringTextComponent("You: " + this.commandEdit.getValue()));
                LINES.get(this.players.get(this.selected)).read();
                
                // No packet is sent when the open thread is the local player's own name; otherwise
                // the packet text carries the sender's name as a prefix.
                if(!this.players.get(this.selected).equalsIgnoreCase(this.field_230706_i_.field_71439_g.func_146103_bH().getName())) {
                    NetworkHandler.sendServerPacket(new PacketSendPsychicMessage(this.players.get(this.selected), new StringTextComponent(field_230706_i_.field_71439_g.func_146103_bH().getName() + ": " + this.commandEdit.getValue())));        		
                }
                this.commandEdit.setValue("");
        	}
        }
        
        return super.func_231046_a_(p_231046_1_, p_231046_2_, p_231046_3_);
    }
    
    public void addtextLines(String username, String s) {
    	this.addtextLines(username, new StringTextComponent(s));
    }
    
    /**
     * Static so messages can be stored while no screen is open; wraps the component into 220 px
     * lines and appends them to that name's thread, creating the thread if needed.
     */
    public static void addtextLines(String username, ITextComponent comp) {
    	List<IReorderingProcessor> lines = Minecraft.func_71410_x().field_71466_p.func_238425_b_(comp, 220);
    	
        // The sound plays only for other names and only when the local inventory holds a psychic
        // paper item.
        if(!username.equalsIgnoreCase(Minecraft.func_71410_x().field_71439_g.func_146103_bH().getName())) {
            if(Minecraft.func_71410_x().field_71439_g.field_71071_by.func_70431_c(new ItemStack(DMItems.PSYCHIC_PAPER.get()))) {
                Minecraft.func_71410_x().func_147118_V().func_147682_a(SimpleSound.func_194007_a( SoundEvents.field_189107_dL, 1.0F, 0.3F));
            }        	
        }

    	
    	if(!LINES.containsKey(username)) {
    		LINES.put(username, new MessageBox());
    	}
    	
    	LINES.get(username).getMessages().addAll(lines);
    	// Marks the thread unread, which turns its head frame yellow until it is opened.
    	LINES.get(username).alert();
    }

    @Override
    public boolean func_231044_a_(double p_231044_1_, double p_231044_3_, int p_231044_5_) {
            this.commandEdit.func_231044_a_(p_231044_1_, p_231044_3_, p_231044_5_);
            
            // A left click on a head switches the open thread, creating its box if needed,
            // resetting scroll and clearing its unread flag.
            if(p_231044_5_ == 0) {
            	if(hovered != -1) {
            		selected = hovered;
            		
            		if(!LINES.containsKey(this.players.get(selected))) {
                		LINES.put(this.players.get(selected), new MessageBox());
                	}
            		
            		textLines = LINES.get(this.players.get(selected)).getMessages();
            		
            		scrollOffset = 0;
            		
            		LINES.get(this.players.get(selected)).read();
            	}
            }
            
            return super.func_231044_a_(p_231044_1_, p_231044_3_, p_231044_5_);
    }
    
    @Override
    public boolean func_231043_a_(double mouseX, double mouseY, double delta) {
    	// Scrolling only applies past 11 lines: up lowers scrollOffset to at least -(size - 11),
    	// down raises it back to 0, so 15 lines give a range of -4 to 0.
    	if(textLines.size() > 11) {
        	int max = textLines.size() - 11;
        	
        	if(delta > 0) { //UP
    			if(scrollOffset - 1 >= -max) {
    				scrollOffset--;
    			}
    		}
        	
        	if(delta < 0) { //DOWN
        		if(scrollOffset < 0) {
        			scrollOffset++;
        		}
        	}
    	}
    	
    	return super.func_231043_a_(mouseX, mouseY, delta);
    }
}
