package simf;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

//The start: shows the game and starts its loop
public final class Midlet extends MIDlet
{
	//The highest open level
	static int lastLevelValue = 1;

	protected void startApp()
	{
		Game game = new Game();
		Display.getDisplay(this).setCurrent(game);
		new Thread(game).start();
	}

	protected void pauseApp()
	{
	}

	protected void destroyApp(boolean unconditional)
	{
	}

}
