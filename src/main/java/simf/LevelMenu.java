/*
 * Level-selection screen whose state lives in static fields shared by every instance: the
 * highlighted level, a scroll offset for the eight visible rows, and an input cooldown.
 * drawLevelMenu paints eight rows starting at levelOffset + 1, each with an open or closed icon
 * set by Midlet.lastLevelValue. handleInput moves the highlight with up and down and, on fire,
 * sends SETCURRENTLEVEL with the level as text. It is meant to be called once per frame.
 */
package simf;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;

import com.jarbull.efw.manager.Message;

import unnamed.TextRenderer;
import unnamed.ImageLoader;

public final class LevelMenu 
{	
	private static int maxLevel = 30;
	private static int currentLevel = 1;
	private static int cooldown = 4;
	/**
	 * Stays equal to max(0, currentLevel - 8); for example, level 12 gives offset 4, so rows show
	 * levels 5 to 12.
	 */
	private static int levelOffset = 0;
	
	//Draws the level menu
	public static void drawLevelMenu(Graphics graphics) {
		graphics.drawImage(ImageLoader.getInstance().getImage("/res/framework/images/sound_menu.png"), 0, 0, Graphics.TOP | Graphics.LEFT);
		if (currentLevel < 8) {
			graphics.drawImage(ImageLoader.getInstance().getImage("/res/framework/images/gameImages/ActiveLevel.png"), 35, 15 + (currentLevel
					* 30) - 18, Graphics.TOP | Graphics.LEFT);
		}
		// From level 8 on, the highlight stays on the last row while the list scrolls beneath it.
		if (currentLevel >= 8) {
			graphics.drawImage(ImageLoader.getInstance().getImage("/res/framework/images/gameImages/ActiveLevel.png"), 35, 242,
					Graphics.TOP | Graphics.LEFT);
		}
		for (int i = 0; i < 8; i++) {
			if (i + 1 + levelOffset <= Midlet.lastLevelValue) {
				// The icon's x is 69 minus its width, so it ends just left of the text at x 70.
				graphics.drawImage(ImageLoader.getInstance().getImage("/res/framework/images/gameImages/level_open.png"), 69 - ImageLoader.getInstance()
				.getImage("/res/framework/images/gameImages/level_open.png").getWidth(), 15 + ((i + 1) * 30), Graphics.TOP | Graphics.LEFT);
			} else {
				graphics.drawImage(ImageLoader.getInstance().getImage("/res/framework/images/gameImages/level_close.png"), 69 - ImageLoader.getInstance()
				.getImage("/res/framework/images/gameImages/level_open.png").getWidth(), 15 + ((i + 1) * 30), Graphics.TOP | Graphics.LEFT);
			}
			TextRenderer.getInstance().drawString(graphics, "level " + (i + 1 + levelOffset) + " - " + Game.getLevelInfo((i + 1 + levelOffset)),
					70, 15 + ((i + 1) * 30) + 5);
		}
	}


	//Handles level selection input
	public final void handleInput(int keys) 
	{
		// After a handled key sets cooldown to 5, the decrement below brings it to 4 in the same
		// call, so the next four calls are ignored.
		if (cooldown == 0) {
			//fire key
			if ((keys & GameCanvas.FIRE_PRESSED) != 0) {
				String str = "";
				// Only levels up to Midlet.lastLevelValue can be chosen; locked levels ignore
				// fire.
				if (Midlet.lastLevelValue >= currentLevel) {
					if (currentLevel > 0) {
						str = str + currentLevel;
					} else {
						str = str + 0;
					}
					Message msg = new Message(this, "SETCURRENTLEVEL", str);
					msg.send();
					cooldown = 5;
				}
			}

			//down key
			if ((keys & GameCanvas.DOWN_PRESSED) != 0) {
				if (currentLevel == maxLevel) {
					// Returning here also skips the cooldown decrement for this call.
					return;
				}
				if (currentLevel < maxLevel) {
					currentLevel += 1;
					if (currentLevel > 8) {
						levelOffset += 1;
					}
				}
				cooldown = 5;
			}
			//up key
			if ((keys & GameCanvas.UP_PRESSED) != 0) {
				if (currentLevel > 1) {
					currentLevel -= 1;
					if (levelOffset > 0) {
						levelOffset -= 1;
					}
				}
				cooldown = 5;
			}
		}
		if (cooldown > 0) {
			cooldown--;
		}
	}

}
