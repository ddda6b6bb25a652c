/*
 * Draws the HUD strip at y 300: a bar image chosen by Game.currentLevel, the level number from
 * LevelManager, and the step count last passed to setStep.
 */
package simf;

import javax.microedition.lcdui.Graphics;

import unnamed.LevelManager;
import unnamed.TextRenderer;
import unnamed.ImageLoader;

public final class StatusBar 
{		
	
	private int step = 0;

	
	public final void setStep(int step) 
	{
		this.step = step;
	}


	//Draws the hud - bar image, level count and step count
	public final void drawHud(Graphics graphics) {
		// Levels below 11 use bar1, 11 to 20 use bar2, 21 to 30 use bar3; above 30 no bar is
		// drawn.
		if (Game.currentLevel < 11) {
			graphics.drawImage(ImageLoader.getInstance().getImage("/res/framework/images/gameImages/bar1.png"), 0, 300, 0);
		}
		if (Game.currentLevel < 21 && Game.currentLevel > 10) {
			graphics.drawImage(ImageLoader.getInstance().getImage("/res/framework/images/gameImages/bar2.png"), 0, 300, 0);
		}
		if (Game.currentLevel > 20 && Game.currentLevel <= 30) {
			graphics.drawImage(ImageLoader.getInstance().getImage("/res/framework/images/gameImages/bar3.png"), 0, 300, 0);
		}
		// The level text comes from LevelManager, while the bar choice above uses
		// Game.currentLevel.
		TextRenderer.getInstance().drawString(graphics, "Level : " + LevelManager.getInstance().getLevel(), 15, 302);
		TextRenderer.getInstance().drawString(graphics, "Step : " + step, 150, 302);
	}

}
